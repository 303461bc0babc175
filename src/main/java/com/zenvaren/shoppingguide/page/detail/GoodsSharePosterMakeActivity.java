package com.zenvaren.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsShareBean;
import com.zenvaren.shoppingguide.page.detail.fragment.PosterOneFragment;
import com.zenvaren.shoppingguide.page.detail.fragment.PosterTwoFragment;
import com.zenvaren.shoppingguide.page.detail.util.ViewToPngUtil;

import java.util.ArrayList;

/**
 * 制作拼图海报：单图或双图海报（带二维码），保存到相册
 */
public class GoodsSharePosterMakeActivity extends AppCompatActivity {

    private static final String EXTRA_SHARE_BEAN = "intent_share_bean";
    private static final String EXTRA_TYPE = "goods_detail_type";

    private GoodsShareBean shareBean;
    private int type;
    private Fragment posterFragment;

    public static Intent newIntent(Context context, GoodsShareBean shareBean, int type) {
        Intent intent = new Intent(context, GoodsSharePosterMakeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SHARE_BEAN, shareBean);
        intent.putExtras(bundle);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_share_poster_make);
        shareBean = (GoodsShareBean) getIntent().getSerializableExtra(EXTRA_SHARE_BEAN);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        findViewById(R.id.tv_poster_make_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_poster_make_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPoster(1);
            }
        });
        findViewById(R.id.tv_poster_make_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPoster(2);
            }
        });
        findViewById(R.id.tv_poster_make_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster();
            }
        });
        showPoster(1);
    }

    private ArrayList<String> pics() {
        ArrayList<String> pics = new ArrayList<>();
        if (shareBean != null && shareBean.getPic_list() != null) {
            pics.addAll(shareBean.getPic_list());
        }
        return pics;
    }

    private void showPoster(int picCount) {
        ArrayList<String> pics = pics();
        boolean showQr = shareBean != null && (!TextUtils.isEmpty(shareBean.getCode_url()) || !TextUtils.isEmpty(shareBean.getUrl()));
        if (picCount == 2 && pics.size() >= 2) {
            posterFragment = PosterTwoFragment.newInstance(shareBean, pics, showQr, type);
        } else {
            posterFragment = PosterOneFragment.newInstance(shareBean, pics, showQr, type);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_poster_make_content, posterFragment)
                .commitAllowingStateLoss();
    }

    private void savePoster() {
        View poster = posterFragment != null ? posterFragment.getView() : null;
        if (poster == null || poster.getWidth() == 0) {
            Toast.makeText(getApplicationContext(), "海报未生成", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ViewToPngUtil.convertViewToBitmap(poster);
        String name = (shareBean != null ? shareBean.getGoods_id() : "poster") + "_" + System.currentTimeMillis() + ".jpg";
        ViewToPngUtil.saveBitmap(this, bitmap, 100, name);
    }
}
