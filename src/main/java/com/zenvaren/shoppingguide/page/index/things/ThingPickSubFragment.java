/*
 * Shows one child category of material posts (text, images or video) as a paged, pull-to-refresh
 * list inside a parent fragment, and runs the copy, save and share flows for each post. The
 * arguments from newInstance are read in loadData. The first page is requested only when the
 * fragment is visible, its view is built and the list is empty. The presenter answers through
 * showGoodsThings, which maps each post to a view type and advances the page counter, or through
 * onLoadError. Share taps pass through login, register and Wi-Fi checks, then a tip dialog, then
 * image or video downloads into savedImagePaths or a captured poster bitmap, and finally a channel
 * dialog. The shared mutable state is page, refreshing, shareChannel, savedImagePaths,
 * shareTipDialog and loadingDialog.
 */
package com.zenvaren.shoppingguide.page.index.things;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.model.GoodsThingMutiEntity;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.fragment.PosterShareFragment;
import com.zenvaren.shoppingguide.page.index.things.adapter.GoodsThingsMultiAdapter;
import com.zenvaren.shoppingguide.page.index.things.contract.GoodsThingsContract;
import com.zenvaren.shoppingguide.page.index.things.presenter.ThingsGoodsPresenter;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.video.VideoPlayFullActivity;
import com.zenvaren.shoppingguide.util.MediaScanner;
import com.zenvaren.shoppingguide.util.RxTimer;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.dialog.ThingShareChanelDialogFragment;
import com.zenvaren.shoppingguide.util.dialog.ThingSharePosterDialogFragment;
import com.zenvaren.shoppingguide.util.dialog.ThingShareTipDialogFragment;
import com.zenvaren.shoppingguide.util.download.ApkPathProvider;
import com.zenvaren.shoppingguide.util.download.UpdateApkChecker;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;
import com.zenvaren.shoppingguide.util.login.JumpNavigator;
import com.zenvaren.shoppingguide.util.recycler.LinertSpaceItemDecoration1;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.common.image_broser.ImageBroserActivity;
import com.lordatix.download.task.DownloadBuilder;
import com.lordatix.download.task.DownloadListener;
import com.lordatix.download.task.DownloadTask;
import com.lordatix.lib_base.AppConstants;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.ShareChanelLocalBean;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_base.utils.BitmapUtils;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.text.StringUtil;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_base.utinity.UrlUtil;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.share.ShareChannelHelper;
import com.lordatix.share.ShareManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks: showGoodsThings, showShareResult, showError,
 * showMessage and onLoadError. Every presenter call here casts to ThingsGoodsPresenter, so the
 * presenter built by createPresenter must be of that type.
 */
public class ThingPickSubFragment extends BaseMvpFragment implements GoodsThingsContract.View2 {

    /**
     * Vertical, non-reversed layout manager, created in initView and attached to swipeTarget.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Hidden container that receives the PosterShareFragment in showShareResult. sharePosterBitmap
     * later captures it into the bitmap that gets shared.
     */
    @Bind(R.id.layout_hint_poster)
    FrameLayout layout_hint_poster;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * 是否网络请求刷新,默认刷新
     */
    private boolean refreshing = true;
    /**
     * 默认起始页
     */
    private int startPage = 1;
    /**
     * 当前页数
     */
    private int page = startPage;
    /**
     * Sent with every page request together with the category id.
     */
    private String parentId;
    private GoodsThingsMultiAdapter adapter;
    /**
     * Filled by loadData from the arguments. requestPage reads its id, so it must be set before
     * any refresh, load-more or retry fires.
     */
    private ThingsCategoryBean.CategoriesBean.ChildBean category;
    /**
     * Created in initView and cancelled in onDestroyView. It drives the 1700 ms step of
     * showShareChannelAfterDelay.
     */
    private RxTimer delayTimer;
    /**
     * Last channel picked in any of the share dialogs. The delayed timer and its click listener
     * read it later, so a newer pick overwrites what they will use.
     */
    private ShareChanelLocalBean shareChannel;

    /**
     * Once the user confirms the non-Wi-Fi dialog, later share taps off Wi-Fi skip that dialog for
     * the life of this fragment instance.
     */
    private boolean wifiConfirmed = false;//下载的确认
    /**
     * Set on the first video tap off Wi-Fi, so the traffic warning toast appears only once per
     * fragment instance.
     */
    private boolean trafficWarned = false;

    /**
     * Most recent tip dialog from showShareTipDialog. showShareResult dismisses it, so that dialog
     * must have been shown before a poster result arrives.
     */
    private ThingShareTipDialogFragment shareTipDialog;

    /**
     * Single reused Toast. showToast swaps its text instead of queueing new toasts, and
     * cancelToast hides it early.
     */
    private Toast toast = null;

    /**
     * Prefix of the page id in all three tracking events, for example "X" becomes "X_分享".
     */
    private String eventRouterName;

    /**
     * 页面来源
     */
    private String biRoute;

    private String parentName;


    /**
     * newPresenter is protected, so a subclass can supply its own presenter. It must still be a
     * ThingsGoodsPresenter for the casts in this class to succeed.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Packs the category, parent id, route and event name into the arguments Bundle. loadData
     * reads them back under the same keys.
     */
    public static ThingPickSubFragment newInstance(String parentId, String eventRouterName, String biRoute, ThingsCategoryBean.CategoriesBean.ChildBean categoryBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.KEY_CHILD_BEAN, categoryBean);
        bundle.putString("parentId", parentId);
        bundle.putString("biRoute", biRoute);
        bundle.putString("eventRouterName", eventRouterName);
        ThingPickSubFragment fragment = new ThingPickSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Without arguments nothing is read and no request is made.
        if (getArguments() != null) {
            category = getArguments().getParcelable(AppConstants.KEY_CHILD_BEAN);
            parentId = getArguments().getString("parentId");
            eventRouterName = getArguments().getString("eventRouterName");
            biRoute = getArguments().getString("biRoute");
            parentName = getArguments().getString("parentName");

            if (category != null) {
                // userVisible and viewCreated are inherited flags. The request fires only when
                // both hold and the adapter holds no rows, so returning to a tab that already has
                // data does not reload it.
                if (userVisible) {

                    if (viewCreated) {
                        if (adapter.getData().isEmpty()) {
                            // The loading state shows only for this first-page request; later
                            // pages use the adapter's load-more footer.
                            loadStatusView.showLoading();
                            ((ThingsGoodsPresenter) presenter).shareToPlatform(getActivity(), page, parentId, category.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Default presenter factory used by createPresenter.
     */
    protected ThingsGoodsPresenter newPresenter() {
        return new ThingsGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_things_pick;
    }

    @Override
    protected void initView(View rootView) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initView calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        delayTimer = new RxTimer();
        // Starts with no data; rows arrive only through showGoodsThings.
        adapter = new GoodsThingsMultiAdapter(getActivity().getApplicationContext(), null);

        // Adds the 10 dp spacing only when the list has no decoration yet, so a second initView on
        // the same RecyclerView does not stack spacing. The dp value is converted to pixels for
        // the current screen.
        if (swipeTarget.getItemDecorationCount() == 0) {

            swipeTarget.addItemDecoration(new LinertSpaceItemDecoration1(getActivity(), UIUtil.dip2px(getActivity(), 10)));
        }

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        swipeTarget.setAdapter(adapter);
        // Load-more clears refreshing, so the next non-empty result is appended instead of
        // replacing the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshing = false;
                requestPage();
            }
        }, swipeTarget);

        // Keeps the load-more footer from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        // A pull resets page to startPage and clears the rows before asking again. With refreshing
        // set to true, showGoodsThings replaces the data rather than appending.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                page = startPage;
                adapter.setNewData(null);
                requestPage();
            }
        });

        // One listener for all child views of a row, dispatched on the clicked view's id; position
        // indexes the adapter's GoodsThingMutiEntity list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Share tap. It is tracked only when the post has linked goods. Not logged in
                // leads to login, not registered leads to registration, and otherwise the Wi-Fi
                // check runs. On mobile data the first tap shows the confirm dialog; after a
                // confirm, later taps go straight to the tip dialog.
                if (view.getId() == R.id.layout_share_count) {

                    if (((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods() != null) {
                        trackShareClick(((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getId());

                    }

                    if (!UserSession.getInstance().isLoggedIn(context)) {
                        context.startActivity(LoginActivity.createIntentWithGoodsDetail(context, null));
                    } else if (!UserSession.getInstance().isRegistered(context)) {
                        JumpNavigator.toRegister(context);
                    } else {
                        GoodsThingsBean.Data goodsThingsBean = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean();
                        if (isWifiConnected(getActivity())) {
                            showShareTipDialog(goodsThingsBean, getChildFragmentManager());
                        } else {
                            if (!wifiConfirmed) {
                                showNonWifiDownloadDialog(goodsThingsBean, getChildFragmentManager());
                            } else {
                                showShareTipDialog(goodsThingsBean, getChildFragmentManager());
                            }
                        }
                    }

                } else if (view.getId() == R.id.layout_video) {

                    // The player opens in both branches. Off Wi-Fi, the flow toast is shown only
                    // until trafficWarned is set.
                    if (isWifiConnected(getActivity())) {
                        startActivity(VideoPlayFullActivity.newIntent(getActivity(), ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getVideo_url()));
                    } else {
                        if (!trafficWarned) {
                            Toast.makeText(getActivity().getApplicationContext(), "当前处于非WIFI模式，请注意流量哦！", Toast.LENGTH_LONG).show();
                        }
                        trafficWarned = true;

                        startActivity(VideoPlayFullActivity.newIntent(getActivity(), ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getVideo_url()));
                    }

                } else if (view.getId() == R.id.tv_paste) {


                    // The copy tap is tracked before the login check, so it is recorded even for
                    // logged-out users.
                    trackCopyClick(((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getId());

                    if (!UserSession.getInstance().isLoggedIn(context)) {
                        context.startActivity(LoginActivity.createIntentWithGoodsDetail(context, null));
                    } else if (!UserSession.getInstance().isRegistered(context)) {
                        JumpNavigator.toRegister(context);
                    } else {
                        String share_type = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getShare_type();

                        // share_type "1" means the comment needs a generated token, and that
                        // happens only when goods are linked; with no goods nothing is copied. Any
                        // other value copies the raw comment.
                        if (!TextUtils.isEmpty(share_type) && TextUtils.equals("1", share_type)) {
                            if (((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods() != null) {// 有关联商品时
                                copyCommentWithKouling(((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getComment(), ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods().getId());
                            }
                        } else {
                            ClipboardHelper.copyToClipboard(((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getComment());
                            ToastUtil.showShort("评论复制成功");
                        }
                    }
                } else if (view.getId() == R.id.layout_things_goods) {

                    if (((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods() != null) {
                        trackGoodsInfoClick(((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getId());
                    }

                    if (!UserSession.getInstance().isLoggedIn(context)) {
                        context.startActivity(LoginActivity.createIntentWithGoodsDetail(context, null));
                    } else if (!UserSession.getInstance().isRegistered(context)) {
                        JumpNavigator.toRegister(context);
                    } else {
                        if (((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods() != null) {
                            GoodsThingsBean.Data.GoodsBean goodsBean = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getGoods();
                            IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                            detailBean.setId(goodsBean.getId());
                            detailBean.setFromType(20011);
                            detailBean.setEventRoute(biRoute);

                            GoodsDetailNavigator.toGoodsDetail(getActivity(), detailBean);

                        }
                    }
                } else if (view.getId() == R.id.img_one) {
                    List<String> vlist = new ArrayList<>();
                    String share_pic = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getShare_pic();
                    if (!TextUtils.isEmpty(share_pic)) {
                        vlist.add(share_pic.split(",")[0]);
                        getActivity().startActivity(ImageBroserActivity.newIntent(getActivity(), vlist, 0));
                    }
                }
            }
        });

        // Opens the full comma-split list at the tapped index i1. For "a,b,c" with i1 = 2, the
        // browser starts on c.
        adapter.setImageClickListener(new GoodsThingsMultiAdapter.ImageClickListener() {
            @Override
            public void onImageClick(BaseQuickAdapter adapter, int position, int i1) {
                String share_pic = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getShare_pic();
                String[] strings = share_pic.split(",");
                List<String> imgList = new ArrayList<String>();
                imgList.addAll(Arrays.asList(strings));
                getActivity().startActivity(ImageBroserActivity.newIntent(getActivity(), imgList, i1));
            }
        });

        // Long-press copies the description with the app placeholder replaced. It returns true to
        // consume the event only for tv_desc; other views fall through.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_desc) {
                    if (((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean() != null) {
                        String content = ((GoodsThingMutiEntity) adapter.getItem(position)).getGoodsThingsBean().getContent();
                        ClipboardHelper.copyToClipboard(StringUtil.replaceAppPlaceholder(getActivity(), content));
                        ToastUtil.showShort("已复制文案");

                    }
                    return true;
                } else
                    return false;
            }
        });

        // On API 24 and up, replaces the process-wide VM policy with one built with no detections
        // or penalties set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Wiring scroll reports and retry here means both exist before the first load.
        bindScrollListener();
        loadStatusView.setRetryClickListener(view -> requestPage());


        // Must be set before loadData, whose request condition checks viewCreated.
        viewCreated = true;
        loadData();

    }

    /**
     * Asks for the current page. page advances only on a non-empty result, so a retry after a
     * failure asks for the same page again.
     */
    private void requestPage() {

        ((ThingsGoodsPresenter) presenter).shareToPlatform(getActivity(), page, parentId, category.getId());
    }

    /**
     * Runs on the main thread for each LoginPoster event and rebinds every visible row, so rows
     * that depend on login state redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster message) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Goes through the shared Toast, so a newer message replaces an older one.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Stops the pull spinner and maps each post to a view type: a video URL gives 3; otherwise
     * share_pic with one comma entry gives 1, and more entries or none give 2. Examples: "u1"
     * gives 1, "u1,u2" gives 2, and an empty value without video gives 2.
     */
    @Override
    public void showGoodsThings(ArrayList<GoodsThingsBean.Data> goodsThingsBeens) {
        swipeToLoadLayout.setRefreshing(false);
        loadStatusView.showContent();
        if (goodsThingsBeens != null && !goodsThingsBeens.isEmpty()) {

            List<GoodsThingMutiEntity> list = new ArrayList<>();
            for (int i = 0; i < goodsThingsBeens.size(); i++) {
                GoodsThingsBean.Data data = goodsThingsBeens.get(i);
                if (!TextUtils.isEmpty(data.getVideo_url())) {
                    GoodsThingMutiEntity entity = new GoodsThingMutiEntity(3, data);
                    list.add(entity);
                } else {
                    String share_pic = data.getShare_pic();
                    if (!TextUtils.isEmpty(share_pic)) {
                        String[] img_strs = share_pic.split(",");
                        if (img_strs.length == 1) {
                            GoodsThingMutiEntity entity = new GoodsThingMutiEntity(1, data);
                            list.add(entity);
                        } else {
                            GoodsThingMutiEntity entity = new GoodsThingMutiEntity(2, data);
                            list.add(entity);
                        }
                    } else {
                        // 非视频类型 都是多图
                        GoodsThingMutiEntity entity = new GoodsThingMutiEntity(2, data);
                        list.add(entity);
                    }
                }
            }

            // The first result after a refresh or the initial load replaces the data. The flag is
            // then cleared so later pages append.
            if (refreshing) {
                refreshing = false;

                adapter.setNewData(list);
            } else {

                adapter.addData(list);
            }
            loadStatusView.showContent();
            adapter.loadMoreComplete();

            // Advances only after rows were added, so the next load-more asks for the following
            // page.
            page++;
        } else {
            // An empty first page shows the empty view; an empty later page ends load-more with a
            // "no more" footer.
            if (page == startPage) {
                adapter.loadMoreEnd();
                loadStatusView.showEmpty();
            } else {
                adapter.loadMoreEnd("没有更多了~");
            }
        }
    }

    /**
     * Confirm sets wifiConfirmed and continues to the tip dialog with the same post. Cancel only
     * closes the dialog and leaves the flag false, so the next tap asks again.
     */
    private void showNonWifiDownloadDialog(final GoodsThingsBean.Data data, final FragmentManager k1) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getActivity());
        builder.setMessage("非WIFI环境，确认要下载吗");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                wifiConfirmed = true;
                showShareTipDialog(data, k1);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * Reached after onPosterClick asks the presenter for goods text. The poster is built only when
     * goods are linked and share_pic is non-empty; otherwise nothing follows the loading dismissal
     * and toast.
     */
    @Override
    public void showShareResult(String smallUrl, GoodsThingsBean.Data data) {
        hideLoading();
        ToastUtil.showShort("生成海报成功");
        String share_pic = data.getShare_pic();

        GoodsThingsBean.Data.GoodsBean goodsBean = data.getGoods();
        GoodsShareBean bean = new GoodsShareBean();
        ArrayList<String> pics;

        if (goodsBean != null && !TextUtils.isEmpty(share_pic)) {// 当 有关联商品 并且 share_pic有内容时 合成的是 goods海报
            pics = new ArrayList<>();
            pics.add(data.getGoods().getPic());
            bean.setTitle(data.getGoods().getTitle());
            bean.setQuan_price(goodsBean.getQuan_jine());
            bean.setOriginal_price(goodsBean.getYuanjia());
            bean.setPrice(goodsBean.getJiage());
            bean.setGoods_price_type("券后价");
            bean.setGoods_price_text("券后价");
            try {
                // Stores the coupon end time in seconds by dividing the parsed millis by 1000, for
                // example 5000 ms becomes 5. A ParseException leaves it unset.
                bean.setGoods_end_time(DateUtil.parseDate(goodsBean.getQuan_time()).getTime() / 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An empty istmall gives 0. Integer.parseInt throws NumberFormatException on
            // non-numeric text, and nothing here catches it.
            bean.setIs_tmall(TextUtils.isEmpty(goodsBean.getIstmall()) ? 0 : Integer.parseInt(goodsBean.getIstmall()));

            PosterShareFragment fragment_one = PosterShareFragment.newInstance(bean, pics, smallUrl);
            // commitAllowingStateLoss lets the poster fragment go into the hidden container even
            // after state save. showPosterDialog then captures that container when a channel is
            // picked.
            getChildFragmentManager().beginTransaction().replace(R.id.layout_hint_poster, fragment_one, "PosterOneFragment").commitAllowingStateLoss();
            shareTipDialog.dismiss();
            showPosterDialog(data);
        }
    }

    /**
     * Presenter failure path for poster generation; it only informs the user and clears the
     * loading dialog.
     */
    @Override
    public void showError() {
        ToastUtil.showShort("生成海报失败");
        hideLoading();
    }

    // 显示分享提示
    private void showShareTipDialog(final GoodsThingsBean.Data data, final FragmentManager k1) {
        shareTipDialog = ThingShareTipDialogFragment.newInstance(data);
        shareTipDialog.setShareTipListener(new ThingShareTipDialogFragment.ShareTipListener() {
            @Override
            public void onPosterClick() {
                shareTipDialog.dismiss();
                if (data != null) {
                    showLoading(getActivity());
                    ((ThingsGoodsPresenter) getPresenter()).copyGoodsText(getActivity(), data);
                }
            }


            @Override
            public void onMultiPicClick() {
                shareTipDialog.dismiss();
                // An empty share_pic makes this option do nothing after the dialog closes.
                String share_pic = data.getShare_pic();
                if (!TextUtils.isEmpty(share_pic)) {
                    String[] strs = share_pic.split(",");
                    if (strs.length == 1) {
                        // 单图
                        downloadAndSharePoster(data, strs[0]);
                    } else {
                        // 多图
                        requestImagePermission(data, false, true, new DownloadCallback() {
                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                }
            }

            @Override
            public void onSaveVideoClick() {
                shareTipDialog.dismiss();
                // isShareVideo is false, so the video is only saved and no channel dialog follows.
                requestVideoPermission(data, data.getVideo_url(), false);
            }

            @Override
            public void onSavePicClick() {
                shareTipDialog.dismiss();
                // isVideo and isShareVideo are both false, so downloadShareImages only saves and
                // then runs this callback.
                requestImagePermission(data, false, false, new DownloadCallback() {
                    @Override
                    public void onComplete() {
                        ToastUtil.showShort("已保存素材");
                    }
                });
            }
        });
        shareTipDialog.show(k1, "ThingShareTipDialogFragment");
    }

    // 多图 视频分享 弹窗
    private void showShareChannelDialog(final GoodsThingsBean.Data data) {

        // Copies the content first, so the text is on the clipboard before any channel opens. The
        // channels share the files in savedImagePaths, which downloadShareImages filled.
        String content = data.getContent();
        ClipboardHelper.copyToClipboard(StringUtil.replaceAppPlaceholder(getActivity(), content));
        ThingSharePosterDialogFragment shareDialog = ThingSharePosterDialogFragment.newInstance();
        shareDialog.setCancelable(true);
        shareDialog.setOnChannelSelectedListener(new ThingSharePosterDialogFragment.PosterChannelListener() {

            @Override
            public void onPassValue(ShareChanelLocalBean value) {
                shareChannel = value;
                // Labels are compared as exact strings, so they must match what the dialog
                // supplies. An unmatched label only closes the dialog.
                if (shareChannel.getLabel().equals("微信好友")) {
                    ShareChannelHelper.shareToWechatFriend(getActivity(), savedImagePaths);
                    showMessage("已复制文案");

                } else if (shareChannel.getLabel().equals("微信朋友圈")) {
                    // 微信朋友圈
                    showShareChannelAfterDelay(data);
                } else if (shareChannel.getLabel().equals("微博")) {
                    final String text = StringUtil.replaceAppPlaceholder(getActivity(), data.getContent());

                    ShareManager.getInstance().shareImagesToSina(getActivity(), text, savedImagePaths, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.showShort("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                } else if (shareChannel.getLabel().equals("QQ")) {
                    showMessage("已复制文案");
                    ShareChannelHelper.shareToQQ(getActivity(), savedImagePaths);
                }

                // Runs after every branch, including unmatched labels.
                shareDialog.dismiss();
            }


        });
        shareDialog.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");


    }

    // 单图渠道分享
    private void sharePosterImage(final GoodsThingsBean.Data data, final Bitmap bitmap) {

        String content = data.getContent();
        ClipboardHelper.copyToClipboard(StringUtil.replaceAppPlaceholder(getActivity(), content));

        ThingSharePosterDialogFragment shareDialog = ThingSharePosterDialogFragment.newInstance();
        shareDialog.setCancelable(true);
        shareDialog.setOnChannelSelectedListener(new ThingSharePosterDialogFragment.PosterChannelListener() {

            @Override
            public void onPassValue(ShareChanelLocalBean value) {
                shareChannel = value;
                int type = 1;

                if (shareChannel.getLabel().equals("微信好友")) {
                    // 微信好友
                    showMessage("已复制文案");
                } else if (shareChannel.getLabel().equals("微信朋友圈")) {
                    // 微信朋友圈
                    type = 2;
                    showMessage("已复制文案");

                } else if (shareChannel.getLabel().equals("微博")) {
                    // 微博
                    type = 4;
                } else if (shareChannel.getLabel().equals("QQ")) {
                    // QQ
                    type = 3;
                    showMessage("已复制文案");
                }
                if (type == 4) {
                    final String text = StringUtil.replaceAppPlaceholder(getActivity(), data.getContent());
                    ShareManager.getInstance().shareImageToPlatform(getActivity(), type, bitmap, text, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.showShort("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                } else {
                    ShareManager.getInstance().shareImageToPlatformNoText(getActivity(), type, bitmap, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            ToastUtil.showShort("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                }

                shareDialog.dismiss();
            }


        });
        shareDialog.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");


    }

    // 海报渠道分享
    private void showPosterDialog(final GoodsThingsBean.Data data) {
        // The dialog is shown before its listener is attached; the listener is in place by the
        // time a channel is tapped.
        ThingSharePosterDialogFragment posterDialogFragment = ThingSharePosterDialogFragment.newInstance();
        posterDialogFragment.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");
        posterDialogFragment.setCancelable(true);
        posterDialogFragment.setOnChannelSelectedListener(new ThingSharePosterDialogFragment.PosterChannelListener() {
            @Override
            public void onPassValue(ShareChanelLocalBean value) {
                shareChannel = value;
                // Captures and shares the poster that showShareResult placed in
                // layout_hint_poster.
                sharePosterBitmap(shareChannel, data);

                posterDialogFragment.dismiss();
            }
        });
    }

    // 海报分享照片
    private void sharePosterBitmap(final ShareChanelLocalBean channelBean, final GoodsThingsBean.Data data) {
        showLoading(getActivity());
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(((ThingsGoodsPresenter) getPresenter()).captureView(layout_hint_poster));
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        hideLoading();
                        String content = data.getContent();
                        final String text = StringUtil.replaceAppPlaceholder(getActivity(), content);
                        ClipboardHelper.copyToClipboard(text);
                        showMessage("已复制文案");
                        ShareManager.getInstance().shareImageToPlatform(getActivity(), channelBean.getType() + 1, bitmap, text, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.showShort("分享失败" + throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoading();
                        ToastUtil.showShort("海报保存失败。");
                    }
                }));
    }

    // 多图下载
    List<String> savedImagePaths = new ArrayList<>();

    /**
     * Starts one bitmap load per comma entry; the callbacks may finish in any order. Completion is
     * detected when the saved count equals the URL count: with three URLs, the third success
     * triggers it. A failure hides the loading dialog, and the count then never matches, so
     * completion does not run.
     */
    private void downloadShareImages(final GoodsThingsBean.Data data, final boolean isVideo, final boolean isShareVideo,
                                     final DownloadCallback callback) {
        showLoading(getActivity());

        String share_pic = data.getShare_pic();
        if (TextUtils.isEmpty(share_pic)) {
            hideLoading();
            return;
        } else {
            savedImagePaths.clear();
            String[] strings = share_pic.split(",");
            final List<String> urls = new ArrayList<>();
            for (String s : strings) {
                urls.add(s);
            }

            for (int i = 0; i < urls.size(); i++) {

                final String url = UrlUtil.format(urls.get(i));

                PicLoadUtil.loadBitmap(getActivity(), url, new PicLoadUtil.BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // Files are named from the current millisecond and saved as JPEG with
                        // quality 85; paths are appended in the order the loads finish.
                        String imgName = "dtk" + System.currentTimeMillis() + "_img.jpg";
                        String imgPath = BitmapUtils.saveBitmap(getActivity().getApplication(), bitmap, 85, imgName);
                        savedImagePaths.add(imgPath);

                        if ((savedImagePaths.size() == urls.size())) {
                            hideLoading();
                            // With isVideo and a video URL, the video is saved next and the
                            // channel dialog opens after that save. Otherwise the dialog opens now
                            // if sharing. The callback runs at once in both cases, before any
                            // video download ends.
                            if (isVideo && !TextUtils.isEmpty(data.getVideo_url())) {
                                saveVideo(data, data.getVideo_url(), isShareVideo);
                            } else {
                                if (isShareVideo) {
                                    showShareChannelDialog(data);
                                }
                            }

                            if (callback != null) {
                                callback.onComplete();
                            }
                        }


                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        Toast.makeText(getActivity().getApplicationContext(), "资源图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    // 【保存照片】授权
    private void requestImagePermission(final GoodsThingsBean.Data data, final boolean isVideo, final boolean isShareVideo, final DownloadCallback callback) {
        RxPermissions rxPermission = new RxPermissions(this);

        addDisposable(rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // 请求到权限，并执行操作
                            downloadShareImages(data, isVideo, isShareVideo, callback);
                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "请授权存储权限", Toast.LENGTH_LONG).show();
                        }
                    }
                }));
    }

    // 授权==== 视频保存
    private void requestVideoPermission(final GoodsThingsBean.Data data, final String url, final boolean isShareVideo) {
        RxPermissions rxPermission = new RxPermissions(this);

        addDisposable(rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // 请求到权限，并执行操作
                            saveVideo(data, url, isShareVideo);
                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "请授权存储权限", Toast.LENGTH_LONG).show();
                        }
                    }
                }));
    }

    // 保存视频 到文件
    private void saveVideo(final GoodsThingsBean.Data data, final String url, final boolean isShareVideo) {

        if (!TextUtils.isEmpty(url)) {
            showLoading(getActivity());
            Toast.makeText(getActivity().getApplicationContext(), "正在保存视频文件...", Toast.LENGTH_SHORT).show();
            String videoName = "dtk" + System.currentTimeMillis() + "_video.mp4";
            final String savePath = UpdateApkChecker.getSavePath(context.getApplicationContext(), videoName);
            final File fileDir = new File(savePath);
            DownloadTask task = new DownloadBuilder().setThreadCount(1).setUrl(url).setSaveFile(new File(savePath)).setFileName(videoName).setListener(new DownloadListener() {
                @Override
                public void onFailed() {
                    hideLoading();
                    Toast.makeText(getActivity().getApplicationContext(), "视频资源下载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onStart(int progress) {
                    // Clears notification 4097 as soon as the download starts.
                    ApkPathProvider.clearNotification(4097);
                }

                @Override
                public void onProgress(int progress, float total, float pro) {

                }

                @Override
                public void onSuccess(String filePath) {
                    hideLoading();
                    Toast.makeText(getActivity().getApplicationContext(), "视频保存成功", Toast.LENGTH_SHORT).show();
                    MediaScanner.scanFile(fileDir.getAbsolutePath(), getActivity());
                    if (isShareVideo) {
                        showShareChannelDialog(data);
                    }
                }

            }).build(getActivity());
            task.setOnProgressListener((progress, total) -> {
            });
            task.start();
        }
    }

    // 是否处于 WIFI 网络
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    // 展示分享渠道
    private void showShareChannelAfterDelay(final GoodsThingsBean.Data data) {
        showMessage("已复制文案");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                showMessage("已保存素材");
            }
        }, 1000);


        delayTimer.timer(1700, new RxTimer.TimerListener() {
            @Override
            public void onTimer(long milliseconds) {
                cancelToast();

                if (shareChannel != null) {// 空指针
                    // The save-video and save-picture labels open no channel dialog.
                    if (!shareChannel.getLabel().equals("保存视频") && !shareChannel.getLabel().equals("保存图片")) {
                        final ThingShareChanelDialogFragment fragment = ThingShareChanelDialogFragment.newInstance(shareChannel);
                        fragment.show(getChildFragmentManager(), "thingShareChanelDialogFragment");

                        fragment.setOnShareClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads shareChannel again at click time, so the channel in effect
                                // is whatever was picked last.
                                if (shareChannel.getLabel().equals("微信好友")) {
                                    // 微信好友
                                    ShareChannelHelper.shareToWechatFriend(getActivity(), savedImagePaths);
                                } else if (shareChannel.getLabel().equals("微信朋友圈")) {
                                    // 微信朋友圈
                                    ShareChannelHelper.openWechatMoments(getActivity());
                                } else if (shareChannel.getLabel().equals("微博")) {
                                    // 微博
                                    ShareChannelHelper.shareToWeibo(getActivity(), savedImagePaths);
                                } else if (shareChannel.getLabel().equals("QQ")) {
                                    // QQ
                                    ShareChannelHelper.shareToQQ(getActivity(), savedImagePaths);
                                }
                                fragment.dismiss();
                            }
                        });
                    }
                }

            }

            @Override
            public void onFinish(long milliseconds) {

            }
        });
    }

    /**
     * Stops the pull spinner, resets the load-more footer and shows the error view, whose retry
     * calls requestPage for the same page.
     */
    @Override
    public void onLoadError(Throwable e) {
        super.onLoadError(e);
        swipeToLoadLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        loadStatusView.showError();
    }

    /**
     * Holds only the dialog from the latest showLoading call; hideLoading dismisses that one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Builds and shows a new loading dialog that ignores taps outside it.
     */
    private void showLoading(Activity context) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(context);
        builder.setLoadingText("加载中...");
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Also runs the base class's hideLoading before closing this class's dialog.
     */
    public void hideLoading() {
        super.hideLoading();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 单图下载分享
    private void downloadAndSharePoster(final GoodsThingsBean.Data data, String url) {
        PicLoadUtil.loadBitmap(getActivity(), url, new PicLoadUtil.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                sharePosterImage(data, bitmap);
            }

            @Override
            public void onFailed() {
                Toast.makeText(getActivity().getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 复制评论并生成口令
    private void copyCommentWithKouling(final String comment, final String row_id) {
        if (!TextUtils.isEmpty(row_id)) {
            showLoading(getActivity());

            Map<String, String> params = new HashMap<>();
            params.put("r", "details/goods-kouling");
            params.put("id", row_id);

            // Builds the client for this one call, sends on the io scheduler and handles the
            // result on the main thread.
            ApiClient.create("http://api.shopping-guide.example/")
                    .getGoodsShare(RequestParams.build(params, getActivity())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(share -> {
                if (share.getStatus() == 0) {

                    DetailShareBean detailShareBean = share.getData();
                    if (detailShareBean != null) {

                        final String shareTwd = detailShareBean.getShare_twd();
                        if (!TextUtils.isEmpty(shareTwd)) {
                            // 口令生成成功

                            if (comment.contains("{淘口令}")) {
                                ClipboardHelper.copyToClipboard(comment.replace("{淘口令}", shareTwd));
                            } else if (comment.contains("｛淘口令｝")) {
                                ClipboardHelper.copyToClipboard(comment.replace("｛淘口令｝", shareTwd));
                            } else {
                                ClipboardHelper.copyToClipboard(shareTwd);
                            }
                            ToastUtil.showShort("评论复制成功，已自动生成口令");
                        } else {
                            ToastUtil.showShort("评论复制失败");
                        }
                    }
                }
                hideLoading();
            }, ex -> {
                hideLoading();
                ToastUtil.showShort("获取文案失败");
                ex.printStackTrace();
            });
        }
    }

    /**
     * Unregisters from EventBus and cancels the timer, so neither a later event nor the 1700 ms
     * callback reaches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 商品信息页点击通用埋点事件
     */
    private void trackGoodsInfoClick(String aId) {
        TrackingEntity entity = new TrackingEntity();
        entity.setEventName("click");
        entity.setPageId(eventRouterName + "_商品信息");
        entity.setTitle("materialGoodsInfo");
        entity.setSource(biRoute);

        Properties properties = new Properties();
        properties.put("aid", aId);
        entity.setExtras(properties);
        TrackingUtil.trackClick(context.getApplicationContext(),
                entity.getEventName(),
                entity.getPageId(),
                entity.getSource(),
                entity.getTitle(),
                entity.getExtras());
    }

    /**
     * 分享点击通用埋点事件
     */
    private void trackShareClick(String aId) {
        TrackingEntity entity = new TrackingEntity();
        entity.setEventName("click");
        entity.setPageId(eventRouterName + "_分享");
        entity.setSource(biRoute);
        entity.setTitle("materialShare");

        Properties properties = new Properties();
        properties.put("aid", aId);
        entity.setExtras(properties);
        TrackingUtil.trackClick(context.getApplicationContext(),
                entity.getEventName(),
                entity.getPageId(),
                entity.getSource(),
                entity.getTitle(),
                entity.getExtras());
    }

    /**
     * 复制评论通用埋点事件
     */
    private void trackCopyClick(String aId) {
        TrackingEntity entity = new TrackingEntity();
        entity.setEventName("click");
        entity.setPageId(eventRouterName + "_复制评论");
        entity.setSource(biRoute);
        entity.setTitle("materialCopy");

        Properties properties = new Properties();
        properties.put("aid", aId);
        entity.setExtras(properties);
        TrackingUtil.trackClick(context.getApplicationContext(),
                entity.getEventName(),
                entity.getPageId(),
                entity.getSource(),
                entity.getTitle(),
                entity.getExtras());
    }

    /**
     * 滑动时将首个可见位置通知父页面
     */
    public void bindScrollListener() {

        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                ((ThingPickFragment) getParentFragment()).onSubListScrolled(firstPosition, 1, swipeTarget);
            }
        });
    }

    /**
     * 显示 Toast 不至于重复显示
     */
    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 取消 Toast
     */
    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Called by downloadShareImages once every image has been saved.
     */
    public interface DownloadCallback {
        void onComplete();
    }
}
