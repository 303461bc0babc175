package com.lordatix.common.image_broser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordatix.lib_base.utinity.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看传入的图片地址，顶部显示“第几张/共几张”，点击图片关闭
 */
public class ImageBroserActivity extends AppCompatActivity {

    public static final String EXTRA_URLS = "image_urls";
    public static final String EXTRA_POSITION = "position";

    private final List<String> urls = new ArrayList<>();
    private TextView indicator;

    public static Intent newIntent(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImageBroserActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public static Intent createIntent(Context context, List<String> urls, int position) {
        return newIntent(context, urls, position);
    }

    public static Intent buildIntent(Context context, List<String> urls, int position) {
        return newIntent(context, urls, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (list != null) {
            urls.addAll(list);
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), Math.max(0, urls.size() - 1)));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad * 2, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView image = new ImageView(ImageBroserActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setContentDescription(urls.get(pos));
                image.setOnClickListener(v -> finish());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(ImageBroserActivity.this).load(UrlUtil.formatUrl(urls.get(pos))).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                updateIndicator(pos);
            }
        });
        pager.setCurrentItem(position, false);
        updateIndicator(position);
    }

    private void updateIndicator(int position) {
        indicator.setText(urls.isEmpty() ? "0/0" : (position + 1) + "/" + urls.size());
    }
}
