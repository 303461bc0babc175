/*
 * Pages through a list of intro images. Each page inflates item_pager_intro, sets the entity's
 * drawable resource as the ImageView background, adds the view to the container and returns that
 * view as the page object. A tap on an image goes to the registered OnIntroClickListener with that
 * page's position. getItemPosition always answers POSITION_NONE, so every notifyDataSetChanged
 * rebuilds all pages through destroyItem and instantiateItem.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.IntroPicEntity;

import java.util.List;

/**
 * APP 引导页 view pager adapter
 */

public class PagerAdapterIntro extends PagerAdapter {

    private List<IntroPicEntity> introPics;

    private Activity activity; // 当前页面的activity引用
    private Context appContext; // App 唯一 context

    private OnIntroClickListener clickListener;


    /**
     * 构造
     *
     * @param activity activity
     * @param mesList  引导图列表
     */
    public PagerAdapterIntro(Activity activity, List<IntroPicEntity> mesList) {
        // The list is held by reference, so getCount and instantiateItem read whatever it contains
        // when they are called.
        this.introPics = mesList;
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }


    @Override
    public int getCount() {
        return introPics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_intro, null);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pager_guide_pic);
        ivPic.setBackgroundResource(introPics.get(position).getIntroPicResId());
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClickListener has to run before the first tap, because this call goes
                // straight to the stored listener.
                clickListener.onItemClick(v, position);
            }
        });
        container.addView(view);
        return view;
    }


    public interface OnIntroClickListener {

        void onItemClick(View v, int position);
    }

    public void setClickListener(OnIntroClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
