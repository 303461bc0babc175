package com.zenvaren.shoppingguide.page.comments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_view.topbar.QMUITopBar;

/**
 * 商品评价与问大家：tab 0 评价，tab 1 问大家（列表点进问题详情）；底部是商品价格栏
 */
public class GoodsDetailsCommentsActivity extends BaseMvpActivity {

    private static final String EXTRA_GOODS_ID = "goods_id";
    private static final String EXTRA_EVENT_ROUTE = "event_route";
    private static final String EXTRA_ORIGIN = "origin";
    private static final String EXTRA_GOODS_DETAIL = "goods_detail";
    private static final String EXTRA_TAB = "tab";

    QMUITopBar topBar;
    LinearLayout linearDetailBottomHome;
    LinearLayout linearDetailBottomNewPriceBase;
    TextView tvDetailBottomNewGoodsPrice;
    TextView tvDetailBottomNewGoodsOriginPrice;
    TextView tvDetailBottomNewGoodsPriceRemind;
    LinearLayout linearDetailBottomNewToBuy;
    LinearLayout linearDetailBottomIngBase;
    TextView tvDetailBottomNotStartRemind;
    RelativeLayout linearDetailBottomNotStart;
    View vDetailBottomShareIntro;
    LinearLayout linearDetailBottomCollect;
    ImageView imgDetailBottomCollect;
    TextView tvDetailBottomCollect;
    LinearLayout linearDetailBottomNewShare;
    TextView tvDetailBottomShareRebate;
    TextView tvDetailBottomNewShareRemind;
    ImageView imgDetailBottomNewShareRemind;

    private String goodsId;
    private GoodsDetailNewBean goodsDetail;
    private int tab;

    public static Intent buildIntent(FragmentActivity activity, String goodsId, String eventRoute, String origin,
                                     GoodsDetailNewBean goodsDetail, int tab) {
        Intent intent = new Intent(activity, GoodsDetailsCommentsActivity.class);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        intent.putExtra(EXTRA_EVENT_ROUTE, eventRoute);
        intent.putExtra(EXTRA_ORIGIN, origin);
        intent.putExtra(EXTRA_TAB, tab);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_GOODS_DETAIL, goodsDetail);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details_comments;
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        tab = getIntent().getIntExtra(EXTRA_TAB, 0);
        goodsDetail = (GoodsDetailNewBean) getIntent().getSerializableExtra(EXTRA_GOODS_DETAIL);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final TextView tabComments = (TextView) findViewById(R.id.tv_comments_tab_comments);
        final TextView tabQuestions = (TextView) findViewById(R.id.tv_comments_tab_questions);
        tabComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        tabQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        bindBottom();
        showTab(tab);
    }

    private void showTab(int index) {
        tab = index;
        topBar.setTitle(index == 0 ? "宝贝评价" : "问大家");
        Fragment fragment = index == 0 ? FragmentComments.newInstance(goodsId) : FragmentGoodsQuestionList.newInstance(goodsId);
        showFragment(fragment, false);
    }

    private void showFragment(Fragment fragment, boolean addToBack) {
        if (addToBack) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_comments_content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_comments_content, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 问大家列表点击后显示问题详情，返回键回到列表
     */
    public void showQuestionDetail() {
        showFragment(FragmentGoodsQuestionDetail.newInstance(goodsId), true);
    }

    private void bindBottom() {
        linearDetailBottomCollect.setVisibility(View.GONE);
        linearDetailBottomNotStart.setVisibility(View.GONE);
        linearDetailBottomIngBase.setVisibility(View.VISIBLE);
        if (goodsDetail == null) {
            return;
        }
        tvDetailBottomNewGoodsPrice.setText("¥" + goodsDetail.getPrice());
        tvDetailBottomNewGoodsOriginPrice.setText("¥" + goodsDetail.getOriginal_price());
        tvDetailBottomNewGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvDetailBottomNewGoodsPriceRemind.setText(goodsDetail.getGoods_button_text());
        tvDetailBottomShareRebate.setText(goodsDetail.getRebateStr());
        linearDetailBottomNewToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 领券购买回到详情页处理
                finish();
            }
        });
    }

    /** 回到详情页 */
    void goHome() {
        finish();
    }

    /** 分享：回到详情页由详情页发起 */
    void share() {
        setResult(RESULT_OK, new Intent().putExtra("action", "share"));
        finish();
    }
}
