package com.zenvaren.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页分页适配器：每页一张图片资源
 */
public class PagerLauncherGuideAdapter extends PagerAdapter {

    private final Context context;

    private final View.OnClickListener onPageClickListener;

    private final List<Integer> resIds = new ArrayList<>();

    public PagerLauncherGuideAdapter(Context context, View.OnClickListener onPageClickListener, List<Integer> resIds) {
        this.context = context;
        this.onPageClickListener = onPageClickListener;
        if (resIds != null) {
            this.resIds.addAll(resIds);
        }
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resIds.get(position));
        if (onPageClickListener != null) {
            imageView.setOnClickListener(onPageClickListener);
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
