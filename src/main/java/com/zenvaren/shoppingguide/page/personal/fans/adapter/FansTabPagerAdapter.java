/*
 * Feeds a fixed list of fragments to a ViewPager and labels each page from three hard-coded tab
 * titles.
 */
package com.zenvaren.shoppingguide.page.personal.fans.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lordatix.lib_base.mvp.BaseMvpFragment;

import java.util.ArrayList;

public class FansTabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Titles are looked up by page index, so a fourth fragment in the list would make getPageTitle
     * throw ArrayIndexOutOfBoundsException.
     */
    private String[] TAB_TITLES = new String[]{"全部", "直属", "间接"};
    private ArrayList<BaseMvpFragment> fragments = new ArrayList<>();

    public FansTabPagerAdapter(FragmentManager fm, ArrayList<BaseMvpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed on
        // notifyDataSetChanged, so pages are rebuilt from the list.
        return POSITION_NONE;
    }
}
