/*
 * Watches the clipboard when a screen returns to the foreground. When the clipboard holds new
 * text, it asks the server to unpack it and shows a popup from the reply. showIfNeeded and
 * showClipboardSearch first try the invitation popup and dismiss the last search dialog, then
 * schedule checkClipboard, which sends the text through unpackTaoKouling and records it in
 * ClipboardCache. A type 1 reply opens the search dialog, whose buttons lead to searchFromDialog,
 * openGoodsDetail or copyTkl. A type 2 reply opens the cut price dialog, which opens a jump. The
 * static dialog field and ClipboardCache are shared by all calls, and clearClipboardCache empties
 * the cache so that the same text counts as new again.
 */
package com.zenvaren.shoppingguide.widget.dialog.global.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.dao.cache.ClipboardCache;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.model.response.ResponseSearchProDialog;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.cache.PatternValidator;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.SearchNavigator;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.SearchProData;
import com.lordatix.lib_base.entity.SearchResultJdDataListItem;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_base.utinity.RebateCalculator;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.dialog.home.CutPriceDialogFragment;
import com.lordatix.lib_view.dialog.home.SearchDialogFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 全局智能搜索优化
 */
public class SearchProDialogHelper {
    /**
     * Holds the last search dialog made by showSearchDialog, and is replaced on each of its calls.
     * showClipboardSearch dismisses it before a new check starts.
     */
    private static SearchDialogFragment dialog;
    /**
     * Built with the no-argument constructor, so its posts run on the looper of the thread that
     * first loads this class.
     */
    private static Handler handler = new Handler();

    /**
     * 清除剪切板内容
     */
    static void resetClipboardState() {
        // Called by the search dialog's buttons, and only delegates to clearClipboardCache.
        clearClipboardCache();
    }

    /**
     * 页面回到前台时按需弹出剪贴板搜索
     */
    public static void showIfNeeded(FragmentActivity activity) {
        // Delegates to showClipboardSearch, so both public entry points run the same sequence.
        showClipboardSearch(activity);
    }

    /**
     * 智能弹窗
     */
    public static void showClipboardSearch(FragmentActivity activity) {
        // The invitation popup is tried on every call, before the clipboard check. Any exception
        // in this block is caught and dropped, and the remaining steps are then skipped.
        try {
            InvitationDialogs.showInvitationDialog(activity, activity.getSupportFragmentManager());
            // dialog stays null until the first showSearchDialog call.
            if (dialog != null) {
                dialog.dismiss();
            }
            // 指定页面不弹
            if (!ActivityCollector.getInstance().isLauncherAdActivity(activity)) {
                // On the launcher ad screen no check is scheduled, so no request is sent from
                // there.
                checkClipboard(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 监测剪切板
     *
     * @param activity activity
     */
    private static void checkClipboard(final FragmentActivity activity) {
        // The clipboard is read 500 ms after this call, on the handler's thread, using the
        // activity captured now.
        handler.postDelayed(() -> {
            // ClipboardCache holds the last text sent for unpacking. Comparing against it stops
            // the same clipboard text from being sent twice.
            String clipboardStrOri = ClipboardCache.getCachedText();
            String clipboardStrNow = ClipboardHelper.getClipboardText();
            Logger.debug("SearchDialogPro----clipboardStrOri--->" + activity.getLocalClassName() + "&&" + clipboardStrOri);
            Logger.debug("SearchDialogPro----clipboardStrNow--->" + activity.getLocalClassName() + "&&" + clipboardStrNow);
            // 内容为邀请码时不处理
            if (!PatternValidator.checkInviteCode(clipboardStrNow)) {
                try {
                    // Example: the cache holds "abc" and the clipboard holds "abc", so nothing is
                    // sent. If the clipboard changes to "xyz", a request goes out and "xyz"
                    // becomes the cached text. Empty or null current text is skipped.
                    if (!TextUtils.isEmpty(clipboardStrNow) && !clipboardStrNow.equals(clipboardStrOri)) {
                        // 调用拆解口令接口
                        unpackTaoKouling(activity, clipboardStrNow);
                        // Cached right after the request starts, not when its reply arrives. A
                        // second check while the request is in flight therefore sees equal text
                        // and sends nothing.
                        ClipboardCache.setCachedText(clipboardStrNow);
                    }
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    /**
     * 拆解口令
     *
     * @param activity     activity
     * @param keyword_word 口令
     */
    private static void unpackTaoKouling(final FragmentActivity activity, final String keyword_word) {
        // Builds a form POST whose "r" field names the unpack route and whose key_word field
        // carries the clipboard text, both URL-encoded. The call runs on the IO scheduler and the
        // reply is handled on the main thread.
        Map<String, String> params = new HashMap<>();
        params.put("r", RequestParams.urlEncode("list/unpack-kouling"));
        params.put("key_word", RequestParams.urlEncode(keyword_word + ""));
        ApiClient.getService("https://mapi.shopguide.example/")
                .postParams(RequestParams.createFormBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseSearchProDialog>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseSearchProDialog responseSearchProDialog) {
                        handleResponse(responseSearchProDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text was cached before the request, so after a failure the same
                        // clipboard text is not sent again until the cache is cleared.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(ResponseSearchProDialog responseSearchProDialog) {
                        // 页面已离开：不弹窗，回到前台时重新解析
                        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                            // Clearing the cache makes the next checkClipboard treat the same text
                            // as new. Returning here also means showSearchDialog's ordinary
                            // fragment show is reached only while state is not yet saved.
                            ClipboardCache.clear();
                            return;
                        }
                        // Only status 0 with non-null data is used, and a type other than 1 or 2
                        // is ignored.
                        if (responseSearchProDialog.getStatus() == 0) {
                            SearchProData searchProData = responseSearchProDialog.getData();
                            if (searchProData != null) {
                                int type = searchProData.getType();
                                // Type 1 adds the raw clipboard text and the cps switch from
                                // InitDataManager. It falls back to the clipboard text when the
                                // server sent no key_word, and stores a rebate on each goods item
                                // present before the search dialog opens.
                                if (type == 1) {
                                    searchProData.setKeywords(keyword_word);
                                    searchProData.setSearchCpsSwitchBean(InitDataManager.getInstance().getCpsSwitch());
                                    if (TextUtils.isEmpty(searchProData.getKey_word())) {
                                        searchProData.setKey_word(keyword_word);
                                    }
                                    if (searchProData.getGoods_info() != null) {
                                        // The rebate is computed from the item's original price
                                        // and coupon value as strings, its yongjin value and the
                                        // user's commission rate, then parsed and set on the item.
                                        String rebate = RebateCalculator.calculateRebate(searchProData.getGoods_info().getOriginal_price() + "",
                                                searchProData.getGoods_info().getCoupon_value() + "",
                                                searchProData.getGoods_info().getYongjin(),
                                                UserSession.getInstance().getCommissionRate(activity.getApplicationContext()));
                                        searchProData.getGoods_info().setRebateValue(PriceUtils.parseRebate(rebate));
                                    }
                                    if (searchProData.getJd_goods() != null) {
                                        // The second goods item gets its rebate from the item
                                        // object and the same commission rate.
                                        String rebate = RebateCalculator.calculateJdRebate(searchProData.getJd_goods(),
                                                UserSession.getInstance().getCommissionRate(activity.getApplicationContext()));
                                        searchProData.getJd_goods().setRebateValue(PriceUtils.parseRebate(rebate));
                                    }
                                    showSearchDialog(activity, searchProData);
                                } else if (type == 2) {
                                    // 跳转类型
                                    JumpBean jump = searchProData.getJump();
                                    // Type 2 carries a jump target instead of goods and opens the
                                    // cut price dialog with it.
                                    showCutPriceDialog(activity,jump);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 复制的替换关键字去搜索
     *
     * @param activity       FragmentActivity
     * @param searchProData searchProData
     */
    public static void showSearchDialog(final FragmentActivity activity, final SearchProData searchProData) {
        // Overwrites the shared field, so the next showClipboardSearch call dismisses this
        // instance. The close button, the three search buttons and the detail button reset the
        // clipboard state before dismissing.
        dialog = SearchDialogFragment.newInstance(searchProData);
        dialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetClipboardState();
                dialog.dismiss();
            }
        });

        // 搜大淘宝点击
        dialog.setOnSearchTbClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectFrom is the only argument that differs between the three search buttons.
                searchFromDialog(activity, searchProData, "intent_search_from_search_pro_dialog");
                resetClipboardState();
                dialog.dismiss();
            }
        });
        // 搜京东点击
        dialog.setOnSearchJdClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFromDialog(activity, searchProData, "intent_search_from_search_pro_dialog_jd");
                resetClipboardState();
                dialog.dismiss();
            }
        });
        // 搜拼多多点击
        dialog.setOnSearchPddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFromDialog(activity, searchProData, "intent_search_from_search_pro_dialog_pdd");
                resetClipboardState();
                dialog.dismiss();
            }
        });
        // 复制口令
        dialog.setOnCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy is the one button here that does not reset the clipboard state. copyTkl
                // writes the item's text to the clipboard instead.
                copyTkl(searchProData);
                dialog.dismiss();
            }
        });
        // 商品详情点击
        dialog.setOnGoodsDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGoodsDetail(activity, searchProData);

                resetClipboardState();

                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Shown with a normal FragmentManager commit. On the reply path, the finishing and
        // state-saved check in handleResponse runs just before this.
        dialog.show(activity.getSupportFragmentManager(), "dialog_fragment_flag");

    }

    /**
     * 跳转商品详情页
     */
    private static void openGoodsDetail(Activity activity, SearchProData searchProData) {
        // 跳转商品详情页
        SearchProData.SearchDialogGoodsBean mResponseSearchProDialogDataGoodsInfo = searchProData.getGoods_info();
        // Goods info takes priority. The second item is used only when goods info is null, and
        // with neither nothing opens. That branch sends the sku id as both the id and the tb goods
        // id, with detail type 1.
        SearchResultJdDataListItem goods_info_jd = searchProData.getJd_goods();
        if (mResponseSearchProDialogDataGoodsInfo != null) {
            IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
            detailBean.setId(mResponseSearchProDialogDataGoodsInfo.getId());
            detailBean.setImage(mResponseSearchProDialogDataGoodsInfo.getImage());
            detailBean.setFromType(20011);
            detailBean.setGoodsName(mResponseSearchProDialogDataGoodsInfo.getTitle());
            detailBean.setPrice(mResponseSearchProDialogDataGoodsInfo.getPrice() + "");
            detailBean.setCoupon_value(mResponseSearchProDialogDataGoodsInfo.getCoupon_value() + "");
            detailBean.setOrigin(mResponseSearchProDialogDataGoodsInfo.getOrigin());
            detailBean.setRelationId(mResponseSearchProDialogDataGoodsInfo.getRelation_id());
            detailBean.setSearchType(1);
            detailBean.setIntentFromStr("s");
            detailBean.setEventRoute("智能搜索弹窗");

            GoodsDetailNavigator.open(activity, detailBean);
        } else if (goods_info_jd != null) {//京东查询过来
            IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
            detailBean.setId(goods_info_jd.getSkuId() + "");
            detailBean.setTbGoodsId(goods_info_jd.getSkuId() + "");
            detailBean.setGoodsDetailType(1);
            detailBean.setSearchType(1);
            detailBean.setEventRoute("智能搜索弹窗");
            GoodsDetailNavigator.open(activity, detailBean);
        }
    }

    /**
     * 跳转搜索列表页
     *
     * @param activity      点击搜索的activity
     * @param searchProData 搜索数据
     * @param selectFrom    区分搜索来源
     */
    private static void searchFromDialog(Activity activity, SearchProData searchProData, String selectFrom) {
        // The entry's name and description are both key_word, which handleResponse fills from the
        // clipboard text when the server left it empty.
        Goods_Search_Hot_New el = new Goods_Search_Hot_New();
        el.setDescribe(searchProData.getKey_word());
        el.setName(searchProData.getKey_word());
        el.setType(0);
        el.setSearch_type(1);
        el.setAssign(1);
        TrackingEntity entity = new TrackingEntity();
        entity.setEventName("click");
        entity.setPageId("智能搜索弹窗");
        entity.setSource("");
        entity.setTitle("normal");
        // The click is recorded before navigating. The source is an empty string, and the same
        // source and page id are joined for the search call.
        TrackingUtil.trackClick(activity.getApplicationContext(), entity.getEventName(),
                entity.getPageId(), entity.getSource(), entity.getTitle(), entity.getExtras());
        SearchNavigator.search(activity, selectFrom,
                TrackingUtil.joinWithSeparator(false, entity.getSource(), entity.getPageId()), el);
    }

    /**
     * 复制口令
     */
    private static void copyTkl(SearchProData searchProData) {
        // Starts empty, so a missing goods item and a null or empty text both end in the failure
        // toast. TextUtils.isEmpty treats null and "" alike.
        String tkl = "";

        SearchProData.SearchDialogGoodsBean mResponseSearchProDialogDataGoodsInfo = searchProData.getGoods_info();
        if (mResponseSearchProDialogDataGoodsInfo != null) {
            tkl = mResponseSearchProDialogDataGoodsInfo.getTkl();
        }

        if (!TextUtils.isEmpty(tkl)) {
            ClipboardHelper.copyToClipboard(tkl);
            ToastUtil.showShort("领券口令复制成功");
        } else {
            ToastUtil.showShort("复制失败");
        }
    }

    /**
     * 清除剪切板内容
     */
    private static void clearClipboardCache() {
        // Passes null to the helper for the system clipboard and clears the cached last text, so
        // nothing from the previous check is kept.
        ClipboardHelper.copyToClipboard(null);
        ClipboardCache.clear();
    }

    private static void showCutPriceDialog(final FragmentActivity activity,final JumpBean bean){
        // Confirm opens the jump whether or not the user is logged in, but dismisses first only
        // when logged in. For a logged-out user the dialog stays open.
        final CutPriceDialogFragment fragment = CutPriceDialogFragment.newInstance();
        fragment.show(activity.getSupportFragmentManager(), "cutPriceDialogFragment");

        fragment.setOnCloseClickListener(v -> {
            fragment.dismiss();
        });

        fragment.setOnConfirmClickListener(v -> {
            if (UserSession.getInstance().isLoggedIn(activity.getApplicationContext())) {
                fragment.dismiss();
            }
            JumpHelper.openJump(activity,bean,"");
        });

        fragment.setOnDismissListener(dialog -> {
            // Runs on every dismissal, whether by close, confirm or otherwise, so each of them
            // clears the clipboard state.
            clearClipboardCache();
        });
    }
}
