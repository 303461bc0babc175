/*
 * Shows the super red packet page: it loads the content through RedPacketPresenterImpl, turns the
 * response into typed rows for RedPacketAdapter, and reacts to child taps by requesting a jd, pdd
 * or tb link, either to copy it or to open it. Results return through the RedPacketView callbacks,
 * which copy to the clipboard or open the link through CouponNavigator depending on the flag
 * carried with each request. The share text opens a dialog built from shareInfoList and shareUrl,
 * which are set when content loads. loadStatusView moves between loading, success and error, and
 * its retry reruns loadData.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.SuperRedPacketMultEntity;
import com.zenvaren.shoppingguide.page.redpacket.dialog.RedPacketDialogFragment;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.login.LoginGuard;
import com.zenvaren.shoppingguide.widget.dialog.CommonDialog2;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddRedBean;
import com.lordatix.lib_base.entity.SuperRedPackResponse;
import com.lordatix.lib_base.entity.TbActivityPrivilege;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 界面描述：超级红包
 */
public class SuperRedPacketActivity extends BaseMvpActivity implements RedPacketContract.RedPacketView {

    /**
     * Package-visible so the binder in the same package can assign it; these fields are null
     * before binding and after unbind.
     */
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.tv_share)
    AppCompatTextView tvShare;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    private RedPacketAdapter redPacketAdapter;

    /**
     * Both share fields stay null until showSuperRedPack runs with a non-null response;
     * shareInfoList also stays null when the response has no basic bean.
     */
    private ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> shareInfoList;
    private String shareUrl;

    @Override
    protected BasePresenter initPresenter() {
        // createPresenter returns a RedPacketPresenterImpl, which is what lets this class cast
        // getPresenter() to that type.
        return createPresenter();
    }

    @OnClick(R.id.tv_share)
    void share() {
        showShareDialog();
    }

    /**
     * Carries no extras; the page needs nothing from the caller.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, SuperRedPacketActivity.class);
    }

    protected RedPacketPresenterImpl createPresenter() {
        return new RedPacketPresenterImpl();
    }

    @Override
    protected void initView() {
        // The title starts empty and is replaced by page_title once content loads.
        topBar.setTitle("");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Retry reloads the whole page content.
        loadStatusView.setRetryClickListener(v -> loadData());

        // Starts with no rows; showSuperRedPack later fills it through setNewData.
        redPacketAdapter = new RedPacketAdapter(null);
        recycerview.setLayoutManager(new LinearLayoutManager(this));
        recycerview.setAdapter(redPacketAdapter);
        // Results are delivered later on the main thread, so the click listener below is in place
        // before any row exists.
        loadData();

        // Only taps on children registered by the adapter reach here; the row type picks the link
        // family and the view id picks the action.
        redPacketAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SuperRedPacketMultEntity superRedPacketMultEntity = (SuperRedPacketMultEntity) adapter.getItem(position);
            int type = superRedPacketMultEntity.getItemType();
            int id = view.getId();
            switch (type) {
                case 0:
                    break;
                case 1:
                    if (id == R.id.img_get) {
                        // get and copy use the same rule address and differ only in the flag
                        // passed through to showJdShare.
                        requestJdLink(superRedPacketMultEntity.getBean().getAllsuperredjd().getRule_address(), false);
                    } else if (id == R.id.img_copy) {
                        requestJdLink(superRedPacketMultEntity.getBean().getAllsuperredjd().getRule_address(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "", superRedPacketMultEntity.getBean().getAllsuperredjd().getRule_text());
                    }
                    break;
                case 2:
                    if (id == R.id.img_get) {
                        requestPddLink(superRedPacketMultEntity.getBean().getAllsuperredpdd().getRule_address(), false);
                    } else if (id == R.id.img_copy) {
                        requestPddLink(superRedPacketMultEntity.getBean().getAllsuperredpdd().getRule_address(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "", superRedPacketMultEntity.getBean().getAllsuperredpdd().getRule_text());
                    }
                    break;
                case 3:
                    if (id == R.id.img_get) {
                        // For tb, get goes through LoginGuard.ensureLogin and the link is
                        // requested only from onSkipped; the other three callbacks do nothing
                        // here.
                        LoginGuard.ensureLogin(this, new LoginGuard.LoginCallback() {
                            @Override
                            public void onProceed() {
                            }

                            @Override
                            public void onVerified() {
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onSkipped() {
                                requestTbLink(superRedPacketMultEntity.getBean().getAllsuperredtb().getRule_address(),
                                        superRedPacketMultEntity.getBean().getTb_pid(),
                                        superRedPacketMultEntity.getBean().getTb_relation_id(), false);
                            }
                        });

                    } else if (id == R.id.img_copy) {
                        // Copying the tb link requests straight away without the login check.
                        requestTbLink(superRedPacketMultEntity.getBean().getAllsuperredtb().getRule_address(),
                                superRedPacketMultEntity.getBean().getTb_pid(),
                                superRedPacketMultEntity.getBean().getTb_relation_id(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "", superRedPacketMultEntity.getBean().getAllsuperredtb().getRule_text());
                    }
                    break;
                case 4:
                    break;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_super_red_packet;
    }

    private void loadData() {
        // The status view shows loading until showSuperRedPack or showError switches it.
        loadStatusView.showLoading();
        ((RedPacketPresenterImpl) getPresenter()).loadSuperRedPack(this);
    }

    /**
     * 请求淘宝活动链接
     *
     * @param rule_url 活动ID
     * @param renwu    pid
     * @param token    relationId
     * @param bool     是否复制链接
     */
    private void requestTbLink(String rule_url, String renwu, String token, boolean bool) {
        // These parameters are later passed through buildParams, serialized and Base64-encoded in
        // RedPacketRepository.
        HashMap<String, String> nMap = new HashMap<>();
        nMap.put("", "1");
        // Seconds since the epoch: a Date at 1234567 ms becomes 1234 after integer division, then
        // a string.
        nMap.put("time", DateUtil.getCurrentDate().getTime() / 1000 + "");
        nMap.put("need_short_link", "1");
        nMap.put("need_item_link", "0");
        nMap.put("relationId", token);
        nMap.put("", "1");
        nMap.put("activityId", rule_url);
        nMap.put("pid", renwu);
        nMap.put("d_title", "");
        // site_id comes from the channel configuration of the application context.
        nMap.put("site_id", ChannelUtil.getSiteId(getApplicationContext()));
        ((RedPacketPresenterImpl) getPresenter()).loadTbPrivilege(this, nMap, bool);

    }

    /**
     * 请求拼多多分享链接
     *
     * @param url  红包地址
     * @param bool 是否复制链接
     */
    private void requestPddLink(String url, boolean bool) {
        ((RedPacketPresenterImpl) getPresenter()).loadPddRedPack(this, url, bool);
    }

    /**
     * 请求京东分享链接
     *
     * @param url  红包地址
     * @param bool 是否复制链接
     */
    private void requestJdLink(String url, boolean bool) {
        ((RedPacketPresenterImpl) getPresenter()).loadJdShare(this, url, bool);
    }

    @Override
    public void showSuperRedPack(SuperRedPackResponse superRedPackResponse) {
        // Success is shown even when the response is null, which leaves the list empty.
        loadStatusView.showSuccess();
        if (superRedPackResponse != null) {
            // The presenter builds the share URL from the response's share_url for later use by
            // the share dialog.
            shareUrl = ((RedPacketPresenterImpl) getPresenter()).buildShareUrl(getApplicationContext(), superRedPackResponse.getShare_url());
            List<SuperRedPacketMultEntity> superRedPacketMultEntityList = new ArrayList<>();
            SuperRedPackResponse.AllsuperredpddBean jdBean = superRedPackResponse.getAllsuperredpdd();
            SuperRedPackResponse.AllsuperredjdBean tbBean = superRedPackResponse.getAllsuperredjd();
            SuperRedPackResponse.AllsuperredtbBean pddBean = superRedPackResponse.getAllsuperredtb();
            SuperRedPackResponse.AllsuperredbasicBean basicBean = superRedPackResponse.getAllsuperredbasic();
            List<SuperRedPackResponse.AllsuperredptBean> tgBeanList = superRedPackResponse.getAllsuperredpt();
            // Rows are added in a fixed order: the banner row (type 0) only when its URL is
            // non-empty, then type 3, type 1 and type 2 each when its section is present, then one
            // type 4 row per entry in the pt list.
            if (basicBean != null) {
                String zoomTopImg = basicBean.getBanner();
                if (!TextUtils.isEmpty(zoomTopImg)) {
                    superRedPacketMultEntityList.add(new SuperRedPacketMultEntity(0, superRedPackResponse));
                }
                String backColor = basicBean.getBackground_color();
                if (!TextUtils.isEmpty(backColor)) {
                    // Color.parseColor throws on a string it cannot parse; the catch then leaves
                    // the background as it was.
                    try {
                        recycerview.setBackgroundColor(Color.parseColor(backColor));
                    } catch (Exception e) {
                    }
                }
                String pageTitle = basicBean.getPage_title();
                if (!TextUtils.isEmpty(pageTitle)) {
                    topBar.setTitle(pageTitle);
                }
                shareInfoList = basicBean.getShare_info();
            }
            if (pddBean != null) {
                superRedPacketMultEntityList.add(new SuperRedPacketMultEntity(3, superRedPackResponse));
            }
            if (tbBean != null) {
                superRedPacketMultEntityList.add(new SuperRedPacketMultEntity(1, superRedPackResponse));
            }
            if (jdBean != null) {
                superRedPacketMultEntityList.add(new SuperRedPacketMultEntity(2, superRedPackResponse));
            }
            if (tgBeanList != null && !tgBeanList.isEmpty()){
                for (SuperRedPackResponse.AllsuperredptBean tgBean :tgBeanList){
                    superRedPacketMultEntityList.add(new SuperRedPacketMultEntity(4, tgBean));
                }
            }
            // setNewData replaces all rows, so a retry rebuilds the list instead of appending to
            // it.
            redPacketAdapter.setNewData(superRedPacketMultEntityList);
        }
    }

    @Override
    public void showTbPrivilege(TbActivityPrivilege tbActivityPrivilege, boolean bool) {
        // bool is the flag given to requestTbLink: true copies the new tpwd value to the
        // clipboard, false opens the link.
        if (bool) {
            ClipboardHelper.copyToClipboard(tbActivityPrivilege.getNewTpwd());
            ToastUtil.showShort("");
        } else {
            CouponNavigator.openTbCoupon(this, tbActivityPrivilege.getLink(), "",
                    30000, true, 0);
        }
    }

    @Override
    public void showJdShare(JdShareBean jdShareBean, boolean bool) {
        if (bool) {
            // Copy uses the short URL, while opening passes the click URL as both link arguments.
            ClipboardHelper.copyToClipboard(jdShareBean.getShortURL());
            ToastUtil.showShort("");
        } else {
            CouponNavigator.openJdCoupon(this, jdShareBean.getClickURL(), jdShareBean.getClickURL(),
                    1, 1);
        }
    }

    @Override
    public void showPddRedPack(PddRedBean pddRedBean, boolean bool) {
        if (bool) {
            // The pdd result nests its links under resource_url_response and single_url_list; copy
            // takes the short url, opening passes the schema url together with the mobile url.
            ClipboardHelper.copyToClipboard(pddRedBean.getResource_url_response().getSingle_url_list().getShort_url());
            ToastUtil.showShort("");
        } else {
            CouponNavigator.openPddCoupon(this, pddRedBean.getResource_url_response().getSingle_url_list().getSchema_url(),
                    pddRedBean.getResource_url_response().getSingle_url_list().getMobile_url(),
                    30000, 2);

        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Switches the status view to its error state, from which retry calls loadData.
        loadStatusView.showError();
    }

    // 展示分享弹框
    private void showShareDialog() {
        // A new dialog fragment is created on every tap and shown under the tag
        // RedPacketDialogFragment.
        RedPacketDialogFragment dialogFragment = RedPacketDialogFragment.newInstance(shareInfoList, shareUrl);
        dialogFragment.show(getSupportFragmentManager(), "RedPacketDialogFragment");
    }

    /**
     * 展示规则弹窗
     *
     * @param context 上下文
     * @param title   标题
     * @param message 规则内容
     */
    private void showRuleDialog(Context context, String title, String message) {
        // The builder uses this activity rather than the context argument; the dialog closes with
        // back or confirm but not by a tap outside.
        CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setOnConfirmListener((dialog, which) -> {
            dialog.dismiss();
        });
        CommonDialog2 mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }
}
