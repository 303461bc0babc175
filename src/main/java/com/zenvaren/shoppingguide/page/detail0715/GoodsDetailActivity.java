package com.zenvaren.shoppingguide.page.detail0715;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.detail.GoodsShareActivity;
import com.zenvaren.shoppingguide.page.detail.bean.DetailShareBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail0715.contract.DetailContract;
import com.zenvaren.shoppingguide.page.detail0715.detailjd.GoodsDetailsJdFragment;
import com.zenvaren.shoppingguide.page.detail0715.detailpdd.GoodsDetailsPddFragment;
import com.zenvaren.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbFragment;
import com.zenvaren.shoppingguide.page.detail0715.presenter.DetailPresenter;
import com.zenvaren.shoppingguide.util.login.CouponNavigator;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.lordatix.lib_base.entity.GoodsDetailTbLinkBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.JdShareBean;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;
import com.lordatix.lib_base.entity.PddShareBean;
import com.lordatix.lib_base.entity.ProxySysSwitchBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 商品详情页：按来源（淘宝、京东 jd、拼多多 pdd）放入对应的详情碎片，无数据时放入无数据碎片；
 * 底部是首页、复制口令、收藏、分享、领券购买。extras：intentBean（IntentGoodsDetailBean）
 */
public class GoodsDetailActivity extends BaseMvpActivity<DetailPresenter> implements DetailContract.View {

    View view_title_bar_fix;
    RelativeLayout relative_goods_detail_top_base;
    RelativeLayout relative_title_back;
    RelativeLayout relative_title_more;
    LoadStatusView loadStatusView;
    FrameLayout content;
    RelativeLayout relative_detail_bottom_base;
    View v_detail_bottom_share_intro;
    LinearLayout linear_detail_bottom_home;
    LinearLayout linear_detail_copy_text;
    LinearLayout linear_detail_bottom_collect;
    ImageView img_detail_bottom_collect;
    TextView tv_detail_bottom_collect;
    RelativeLayout linear_detail_bottom_not_start;
    TextView tv_detail_bottom_not_start_remind;
    LinearLayout linear_detail_bottom_ing_base;
    LinearLayout linear_detail_bottom_new_share;
    TextView tv_detail_bottom_share_rebate;
    TextView tv_detail_bottom_new_share_remind;
    ImageView img_detail_bottom_new_share_remind;
    LinearLayout linear_detail_bottom_new_to_buy;
    LinearLayout linear_detail_bottom_new_price_base;
    TextView tv_detail_bottom_new_goods_price;
    TextView tv_detail_bottom_new_goods_origin_price;
    TextView tv_detail_bottom_new_goods_price_remind;

    private IntentGoodsDetailBean intentBean;
    private GoodsDetailNewBean goodsDetail;
    private Fragment detailFragment;
    private int collected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected void initView() {
        intentBean = (IntentGoodsDetailBean) getIntent().getSerializableExtra("intentBean");
        if (intentBean == null) {
            intentBean = new IntentGoodsDetailBean();
        }
        relative_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        linear_detail_bottom_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linear_detail_bottom_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetail != null) {
                    getPresenter().toggleCollect(getApplicationContext(), goodsDetail.getId(), collected);
                }
            }
        });
        linear_detail_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetail != null) {
                    getPresenter().loadDetailShare(getApplicationContext(), goodsDetail.getId());
                }
            }
        });
        linear_detail_bottom_new_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare();
            }
        });
        linear_detail_bottom_new_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCouponClicked();
            }
        });
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetail();
            }
        });
        relative_detail_bottom_base.setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        loadStatusView.showLoading();
        if (intentBean.getGoodsDetailType() == 1) {
            getPresenter().loadJdGoodsDetail(getApplicationContext(), intentBean.getId());
            return;
        } else if (intentBean.getGoodsDetailType() == 2) {
            getPresenter().loadPddGoodsDetail(getApplicationContext(), intentBean.getId());
            return;
        }
        getPresenter().loadGoodsDetail(getApplicationContext(), intentBean.getId(), intentBean.getRelationId(),
                intentBean.getOrigin(), "", intentBean.getSearchType() + "");
    }

    private void showFragment(Fragment fragment) {
        detailFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detail_ac_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public String getPlatformCode() {
        return intentBean.getOrigin();
    }

    @Override
    public void showDetailLoading(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideDetailLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void showGoodsDetail(GoodsDetailNewBean goodsDetail) {
        loadStatusView.showContent();
        this.goodsDetail = goodsDetail;
        if (goodsDetail == null) {
            relative_detail_bottom_base.setVisibility(View.GONE);
            showFragment(GoodsDetailsNoDataFragment.newInstance(intentBean.getGoodsDetailType()));
            return;
        }
        String origin = intentBean.getOrigin();
        if ("jd".equals(origin)) {
            showFragment(GoodsDetailsJdFragment.newInstance(intentBean, goodsDetail));
        } else if ("pdd".equals(origin)) {
            showFragment(GoodsDetailsPddFragment.newInstance(intentBean, goodsDetail));
        } else {
            showFragment(GoodsDetailsTbFragment.newInstance(intentBean, goodsDetail));
        }
        bindBottom();
    }

    private void bindBottom() {
        relative_detail_bottom_base.setVisibility(View.VISIBLE);
        showCollectStatus(goodsDetail.getCollected());
        tv_detail_bottom_new_goods_price.setText("¥" + goodsDetail.getPrice());
        tv_detail_bottom_new_goods_origin_price.setText("¥" + goodsDetail.getOriginal_price());
        tv_detail_bottom_new_goods_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_detail_bottom_new_goods_price_remind.setText(TextUtils.isEmpty(goodsDetail.getGoods_button_text())
                ? "领券购买" : goodsDetail.getGoods_button_text());
        tv_detail_bottom_share_rebate.setText(goodsDetail.getRebateStr());
        long now = System.currentTimeMillis() / 1000;
        boolean notStarted = goodsDetail.getStart_time() > now;
        linear_detail_bottom_not_start.setVisibility(notStarted ? View.VISIBLE : View.GONE);
        linear_detail_bottom_ing_base.setVisibility(notStarted ? View.GONE : View.VISIBLE);
        if (notStarted) {
            tv_detail_bottom_not_start_remind.setText("活动未开始");
        }
    }

    private void openShare() {
        if (goodsDetail == null) {
            return;
        }
        GoodsShareBean shareBean = new GoodsShareBean();
        shareBean.setId(goodsDetail.getId());
        shareBean.setGoods_id(goodsDetail.getGoods_id());
        shareBean.setTitle(goodsDetail.getTitle());
        shareBean.setUrl(goodsDetail.getUrl());
        shareBean.setOrigin(intentBean.getGoodsDetailType() == 1 ? "jd" : intentBean.getGoodsDetailType() == 2 ? "pdd" : intentBean.getOrigin());
        shareBean.setEventRoute(intentBean.getEventRoute());
        shareBean.setPrice(goodsDetail.getPrice());
        shareBean.setOriginal_price(goodsDetail.getOriginal_price());
        shareBean.setQuan_price(goodsDetail.getQuan_price());
        shareBean.setQuan_time(goodsDetail.getQuan_time());
        shareBean.setGoods_end_time(goodsDetail.getGoods_end_time());
        shareBean.setIs_tmall(goodsDetail.getIs_tmall());
        shareBean.setPic_list(goodsDetail.getPic_list());
        shareBean.setCode_url(goodsDetail.getCode_url());
        shareBean.setGoods_price_text(goodsDetail.getGoods_price_text());
        shareBean.setGoods_price_type(goodsDetail.getGoods_price_type());
        Intent intent = new Intent(this, GoodsShareActivity.class);
        intent.putExtra("intent_title", "商品分享");
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentGoodsShareBean", shareBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openUrl(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            showToast("暂无购买链接");
            return;
        }
        IntentDataBean data = new IntentDataBean();
        data.setUrl(url);
        data.setTitle(title);
        IntentNavigator.openEasyWebTop(this, true, null, data);
    }

    /** 领券购买：京东取推广链接，拼多多先查备案，淘宝先校验链接，再打开商品链接 */
    public void onCouponClicked() {
        if (goodsDetail == null) {
            return;
        }
        if (intentBean.getGoodsDetailType() == 1) {
            getPresenter().loadJdShare(getApplicationContext(), intentBean.getId(), false);
        } else if (intentBean.getGoodsDetailType() == 2) {
            getPresenter().loadCouponCount(getApplicationContext());
        } else {
            getPresenter().loadTbLinkChecked(getApplicationContext(), goodsDetail.getId(), intentBean.getRelationId(),
                    intentBean.getOrigin(), "", intentBean.getSearchType() + "");
        }
    }

    /** 京东详情中点击价格区 */
    public void handlePriceAction() {
        onCouponClicked();
    }

    /** 拼多多详情中点击商品 */
    public void onDetailItemClick() {
        onCouponClicked();
    }

    @Override
    public void showTbLink(GoodsDetailTbLinkBean tbLink) {
        if (tbLink == null || TextUtils.isEmpty(tbLink.getCoupon_link())) {
            showToast("暂无购买链接");
            return;
        }
        CouponNavigator.openCoupon(this, tbLink.getCoupon_link(), "", 30000, 0);
    }

    @Override
    public void showShare(DetailShareBean share) {
        if (share == null || TextUtils.isEmpty(share.getShare_text())) {
            showToast("获取分享口令失败");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("share", share.getShare_text()));
        }
        showToast("口令已复制");
    }

    @Override
    public void showProxySwitch(ProxySysSwitchBean proxySwitch) {
    }

    @Override
    public void showCollectStatus(int status) {
        collected = status;
        tv_detail_bottom_collect.setText(status == 1 ? "已收藏" : "收藏");
        img_detail_bottom_collect.setSelected(status == 1);
        if (goodsDetail != null) {
            goodsDetail.setCollected(status);
        }
    }

    @Override
    public void showJdGoodsDetail(JdGoodsDetailBean jdGoodsDetail) {
        loadStatusView.showContent();
        Fragment fragment = jdGoodsDetail == null ? GoodsDetailsNoDataFragment.newInstance(1)
                : GoodsDetailsJdFragment.newInstance(intentBean, null);
        fragment.getArguments().putSerializable("bean", jdGoodsDetail);
        showFragment(fragment);
        if (jdGoodsDetail != null && jdGoodsDetail.getGoods_detail() != null) {
            JdGoodsDetailBean.GoodsDetailBean jd = jdGoodsDetail.getGoods_detail();
            bindJdPddBottom(jd.getSkuName(), jd.getPriceInfo().getLowestCouponPrice(), jd.getPriceInfo().getPrice());
        }
    }

    /** 京东、拼多多详情的底栏：收藏、分享、购买 */
    private void bindJdPddBottom(String title, double price, double originalPrice) {
        goodsDetail = new GoodsDetailNewBean();
        goodsDetail.setId(intentBean.getId());
        goodsDetail.setGoods_id(intentBean.getId());
        goodsDetail.setTitle(title);
        goodsDetail.setPrice(PriceUtils.format(price));
        goodsDetail.setOriginal_price(PriceUtils.format(originalPrice));
        bindBottom();
    }

    @Override
    public void showJdShare(JdShareBean jdShare, boolean isSelfGoodsSource) {
        if (jdShare == null || TextUtils.isEmpty(jdShare.getClickURL())) {
            showToast("获取京东链接失败");
            return;
        }
        CouponNavigator.openJdCoupon(this, jdShare.getClickURL(), jdShare.getClickURL(), 30000, 1);
    }

    @Override
    public void showPddGoodsDetail(PddGoodsDetailBean pddGoodsDetail) {
        loadStatusView.showContent();
        Fragment fragment = pddGoodsDetail == null ? GoodsDetailsNoDataFragment.newInstance(2)
                : GoodsDetailsPddFragment.newInstance(intentBean, null);
        fragment.getArguments().putSerializable("bean", pddGoodsDetail);
        showFragment(fragment);
        if (pddGoodsDetail != null && pddGoodsDetail.getGoods_details() != null && !pddGoodsDetail.getGoods_details().isEmpty()) {
            PddGoodsDetailBean.GoodsDetailsBean pdd = pddGoodsDetail.getGoods_details().get(0);
            bindJdPddBottom(pdd.getGoods_name(), pdd.getMin_group_price() - pdd.getCoupon_discount(), pdd.getMin_group_price());
        }
    }

    @Override
    public void showPddShare(PddShareBean pddShare) {
        if (pddShare == null || TextUtils.isEmpty(pddShare.getMobile_url())) {
            showToast("获取拼多多链接失败");
            return;
        }
        CouponNavigator.openPddCoupon(this, pddShare.getMobile_url(), pddShare.getMobile_url(), 30000, 2);
    }

    @Override
    public void showCouponCount(int count) {
        // 拼多多备案：1 已备案，0 未备案
        if (count == 1) {
            getPresenter().loadPddShare(getApplicationContext(), intentBean.getId());
        } else if (count == 0) {
            getPresenter().loadPddAuthUrl(getApplicationContext());
        } else {
            showToast("获取备案状态失败");
        }
    }

    @Override
    public void showPddAuthUrl(PddAuthUrlBean pddAuthUrl) {
        if (pddAuthUrl == null) {
            showToast("获取授权地址失败");
            return;
        }
        openUrl(pddAuthUrl.getMobile_url(), "拼多多备案");
    }

    @Override
    public void onError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void onBackPressed() {
        if (detailFragment instanceof GoodsDetailsTbFragment && ((GoodsDetailsTbFragment) detailFragment).closeCommentsIfOpen()) {
            return;
        }
        if (detailFragment instanceof GoodsDetailsJdFragment && ((GoodsDetailsJdFragment) detailFragment).closeCommentsIfOpen()) {
            return;
        }
        super.onBackPressed();
    }
}
