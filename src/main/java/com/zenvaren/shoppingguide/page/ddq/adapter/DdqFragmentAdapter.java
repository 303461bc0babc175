package com.zenvaren.shoppingguide.page.ddq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.page.index.ddq.DdqListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢-每个场次一页商品列表
 */
public class DdqFragmentAdapter extends FragmentStatePagerAdapter {

    private List<RushBuyRoundBean> rounds = new ArrayList<>();
    private String eventRoute;
    private String subColumn;

    public DdqFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds, String eventRoute, String subColumn) {
        super(fm);
        if (rounds != null) {
            this.rounds = rounds;
        }
        this.eventRoute = eventRoute;
        this.subColumn = subColumn;
    }

    @Override
    public Fragment getItem(int position) {
        return DdqListFragment.newInstance(rounds.get(position), eventRoute, subColumn);
    }

    @Override
    public int getCount() {
        return rounds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 场次变化时替换页面
     */
    public void updateRounds(List<RushBuyRoundBean> newRounds) {
        rounds = newRounds == null ? new ArrayList<>() : newRounds;
        notifyDataSetChanged();
    }
}
