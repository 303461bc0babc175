package com.zenvaren.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的 Fragment 分页适配器
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    private final List<String> titles = new ArrayList<>();

    private final List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setData(List<String> titles, List<? extends Fragment> fragments) {
        this.titles.clear();
        this.fragments.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    public void updateData(List<String> titles, List<? extends Fragment> fragments) {
        setData(titles, fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
