package com.zenvaren.shoppingguide.page.detail0715.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 商品图片、视频的分页适配器
 */
public class GoodsTopPageAdapter1 extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public GoodsTopPageAdapter1(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
