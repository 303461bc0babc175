package com.zenvaren.shoppingguide.page.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.presenter.GoodsSharePresenter;
import com.zenvaren.shoppingguide.widget.ScrollEditText;
import com.lordatix.lib_view.MarqueeTextView;

/**
 * 商品分享页：分享文案（口令）、商品图片选择、二维码海报、复制文案与分享图片。
 * extras：intent_title 标题，intentGoodsShareBean（GoodsShareBean）
 */
public class GoodsShareActivity extends AppCompatActivity implements GoodsShareView {

    private GoodsSharePresenter presenter;
    private SkeletonScreen skeletonScreen;
    private int status;

    private ImageView qrImage;
    private TextView shareTitleText;
    private TextView shareDescText;
    private AppCompatTextView copyButton;
    private LinearLayout contentLayout;
    private ScrollEditText inputEdit;
    private LinearLayout posterLayout;
    private LinearLayout buttonLayout;
    private LinearLayout actionsLayout;
    private MarqueeTextView marqueeText;
    private RecyclerView imageList;
    private ImageView closeImage;
    private TextView tipText;
    private TextView linkText;
    private TextView codeText;
    private TextView copyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_share);
        GoodsShareBean bean = (GoodsShareBean) getIntent().getSerializableExtra("intentGoodsShareBean");
        // 0 淘宝（口令），1 京东，2 拼多多
        String origin = bean != null ? bean.getOrigin() : null;
        status = "jd".equals(origin) ? 1 : ("pdd".equals(origin) ? 2 : 0);
        qrImage = (ImageView) findViewById(R.id.img_goods_share_qr);
        shareTitleText = (TextView) findViewById(R.id.tv_goods_share_coupon);
        shareDescText = (TextView) findViewById(R.id.tv_goods_share_coupon_time);
        copyButton = (AppCompatTextView) findViewById(R.id.tv_goods_share_make_poster);
        contentLayout = (LinearLayout) findViewById(R.id.linear_goods_share_content);
        inputEdit = (ScrollEditText) findViewById(R.id.edit_goods_share_text);
        posterLayout = (LinearLayout) findViewById(R.id.linear_goods_share_copy);
        buttonLayout = (LinearLayout) findViewById(R.id.linear_goods_share_pic);
        actionsLayout = (LinearLayout) findViewById(R.id.linear_goods_share_actions);
        marqueeText = (MarqueeTextView) findViewById(R.id.tv_goods_share_marquee);
        imageList = (RecyclerView) findViewById(R.id.rv_goods_share_pics);
        closeImage = (ImageView) findViewById(R.id.img_goods_share_close);
        tipText = (TextView) findViewById(R.id.tv_goods_share_title);
        linkText = (TextView) findViewById(R.id.tv_goods_share_price_text);
        codeText = (TextView) findViewById(R.id.tv_goods_share_price);
        copyText = (TextView) findViewById(R.id.tv_goods_share_original_price);
        TextView title = (TextView) findViewById(R.id.tv_goods_share_page_title);
        String titleText = getIntent().getStringExtra("intent_title");
        title.setText(TextUtils.isEmpty(titleText) ? "商品分享" : titleText);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new GoodsSharePresenter(this);
        presenter.loadIntentData();
        presenter.initViews(0);
    }

    /** 分享文案取到之前显示骨架 */
    @Override
    public void initPageView() {
        skeletonScreen = Skeleton.bind(inputEdit).load(R.layout.view_layout_skeleton_search_linear).shimmer(false).show();
    }

    @Override
    public void onError(Throwable throwable) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        Toast.makeText(getApplicationContext(), "获取分享文案失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public ImageView getQrImage() {
        return qrImage;
    }

    @Override
    public TextView getShareTitleText() {
        return shareTitleText;
    }

    @Override
    public TextView getShareDescText() {
        return shareDescText;
    }

    @Override
    public AppCompatTextView getCopyButton() {
        return copyButton;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    @Override
    public ScrollEditText getInputEdit() {
        return inputEdit;
    }

    @Override
    public LinearLayout getPosterLayout() {
        return posterLayout;
    }

    @Override
    public LinearLayout getButtonLayout() {
        return buttonLayout;
    }

    @Override
    public LinearLayout getActionsLayout() {
        return actionsLayout;
    }

    @Override
    public SkeletonScreen getSkeletonScreen() {
        return skeletonScreen;
    }

    @Override
    public MarqueeTextView getMarqueeText() {
        return marqueeText;
    }

    @Override
    public RecyclerView getImageList() {
        return imageList;
    }

    @Override
    public GoodsShareActivity getShareActivity() {
        return this;
    }

    @Override
    public ImageView getCloseImage() {
        return closeImage;
    }

    @Override
    public TextView getTipText() {
        return tipText;
    }

    @Override
    public TextView getLinkText() {
        return linkText;
    }

    @Override
    public TextView getCodeText() {
        return codeText;
    }

    @Override
    public TextView getCopyText() {
        return copyText;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
