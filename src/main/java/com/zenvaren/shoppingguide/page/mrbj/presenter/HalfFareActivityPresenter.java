package com.zenvaren.shoppingguide.page.mrbj.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.mrbj.HalfFareActivityView;
import com.zenvaren.shoppingguide.page.mrbj.HalfFareNewGoodsListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 每日半价：加载场次，每个场次一页商品列表，默认选中当前场次
 */
public class HalfFareActivityPresenter implements HalfFarePresenter {

    private final HalfFareActivityView view;
    private final BaseFgActivity activity;

    public HalfFareActivityPresenter(HalfFareActivityView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void loadRounds() {
        IntentDataBean intentData = (IntentDataBean) view.getLaunchIntent().getSerializableExtra("intentBean");
        final String eventRoute = intentData == null ? "" : intentData.getEventRoute();
        view.showLoading("");
        Map<String, String> map = new HashMap<>();
        map.put("r", "half/half-rounds");
        ApiClient.create("http://api.shop.example/").getRushBuyRounds(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    view.hideLoading();
                    if (response == null || response.getStatus() != 0 || response.getData() == null
                            || response.getData().isEmpty()) {
                        view.showEmpty();
                        return;
                    }
                    final List<RushBuyRoundBean> rounds = response.getData();
                    List<CustomTabEntity> tabEntities = new ArrayList<>();
                    int current = 0;
                    for (int i = 0; i < rounds.size(); i++) {
                        RushBuyRoundBean round = rounds.get(i);
                        CustomTabEntity tab = new CustomTabEntity();
                        tab.setTabTitle(round.getRound_show());
                        tab.setOver(round.getOver());
                        tab.setRoundType(round.getRound_type());
                        tabEntities.add(tab);
                        if (round.getIs_current() == 1) {
                            current = i;
                        }
                    }
                    view.getViewPager().setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return HalfFareNewGoodsListFragment.newInstance(rounds.get(position), position, eventRoute);
                        }

                        @Override
                        public int getCount() {
                            return rounds.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return rounds.get(position).getRound_show();
                        }
                    });
                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                    view.getTabLayout().setViewPager(view.getViewPager(), tabEntities);
                    view.getViewPager().setCurrentItem(current);
                }, throwable -> {
                    Logger.debug("HalfFareActivityPresenter--loadRounds-->" + Log.getStackTraceString(throwable));
                    if (activity.isFinishing()) {
                        return;
                    }
                    view.showError(throwable);
                });
    }
}
