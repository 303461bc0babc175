/*
 * Loads the list of rush-buy rounds from the API and drives two synchronized views from it: a
 * ViewPager with one fragment per round and a horizontal RecyclerView indicator with one tab per
 * round. The constructor reads the optional "intentBean" extra. loadRounds builds the indicator
 * first, then requests rounds, picks the starting page and sets `loaded`. The listeners set up in
 * setupIndicator link the two views: a click or a settled scroll on the indicator moves the pager,
 * and selecting a page scrolls the indicator and re-requests the rounds through updateTabLayout.
 * replaceRounds swaps the shared `rounds` list only when the server's rounds differ.
 */
package com.zenvaren.shoppingguide.page.ddq.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.model.response.ResponseRushBuyRound;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.ddq.adapter.DdqFragmentAdapter;
import com.zenvaren.shoppingguide.page.index.ddq.DdqActivityView;
import com.zenvaren.shoppingguide.page.index.ddq.adapter.RecIndicatorAdapter;
import com.zenvaren.shoppingguide.page.index.ddq.contract.DdqActivityContract;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.widget.recycler.SmoothScrollLayoutManager;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdqActivityPresenter implements DdqActivityContract {
    private DdqActivityView view;
    private Activity activity;
    private Context appContext;
    private Intent intent;

    // 传入的intent Bean
    private IntentDataBean intentData;
    private DdqFragmentAdapter fragmentAdapter;
    private RecIndicatorAdapter indicatorAdapter;
    /**
     * Rounds currently backing the pager. Set by loadRounds and replaced by replaceRounds when a
     * refresh returns different rounds. onPageSelected reads it by index.
     */
    private List<RushBuyRoundBean> rounds;
    /**
     * Latest list received by updateTabLayout, compared against `rounds` before any swap.
     */
    private List<RushBuyRoundBean> updatedRounds;
    private String eventRoute;
    /**
     * 0 until the first response with at least one round has been applied, then 1. The intent's
     * sub_column is honoured only while this is 0.
     */
    private int loaded = 0;
    private String subColumn = "";
    /**
     * Right edge of the first visible indicator item, recorded on the first idle scroll. 0 means
     * it has not been recorded yet.
     */
    private int lastIndicatorRight = 0;

    public DdqActivityPresenter(DdqActivityView view) {
        this.view = view;
        activity = view.getActivity();
        appContext = activity.getApplicationContext();
        intent = activity.getIntent();
        loaded = 0;
        // Stays null when the extra is absent. Every later use checks for null before reading it.
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }


    @Override
    public void loadRounds() {
        // Reset so that an activity started without intent data passes an empty route to the
        // fragment adapter.
        eventRoute = "";
        if (intentData != null) {
            eventRoute = intentData.getEventRoute();
            subColumn = intentData.getSub_column1();
        }
        // Must run before the response arrives, because setIndicatorItems uses the
        // indicatorAdapter created here.
        setupIndicator();
        view.showLoading("");
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/ddq-rounds");
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the view calls below touch the UI on the UI thread.
        ApiClient.create("http://api.shop.example/").getRushBuyRounds(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound responseRushBuyRound) {
                        view.hideLoading();
                        if (responseRushBuyRound != null) {
                            // Only status 0 builds the pages. Any other status, or an empty round
                            // list, leaves the pager as it was after the loading view is hidden.
                            if (responseRushBuyRound.getStatus() == 0) {
                                rounds = new ArrayList<>();
                                rounds = responseRushBuyRound.getData();
                                if (rounds.size() > 0) {
                                    List<CustomTabEntity> tabEntities = new ArrayList<>();
                                    int setPosition = 0;
                                    // Builds one tab per round. setPosition ends at the last round
                                    // flagged is_current == 1, or 0 if none is flagged. For
                                    // example, flags [0, 1, 0, 1] give 3.
                                    for (int i = 0; i < rounds.size(); i++) {
                                        RushBuyRoundBean data = rounds.get(i);
                                        CustomTabEntity eb = new CustomTabEntity();
                                        eb.setTabTitle(data.getRound_show());
                                        eb.setOver(data.getOver());
                                        eb.setRoundType(data.getRound_type());
                                        tabEntities.add(eb);

                                        if (data.getIs_current() == 1) {
                                            setPosition = i;
                                        }
                                    }

                                    fragmentAdapter = new DdqFragmentAdapter(view.getFragmentManager(), rounds, eventRoute, subColumn);
                                    view.getViewPager().setAdapter(fragmentAdapter);
                                    view.getIndicatorView().setVisibility(View.VISIBLE);
                                    // Uses the round count as the limit, so every round's fragment
                                    // is kept alive instead of being recreated on swipe.
                                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                                    setIndicatorItems(tabEntities);
                                    // An index matching the intent's sub_column overrides the
                                    // is_current choice on the first load.
                                    setPosition = resolveCurrentIndex(setPosition);
                                    view.getViewPager().setCurrentItem(setPosition);
                                    // Marks the first load as done, so a later resolveCurrentIndex
                                    // call would keep the is_current index.
                                    loaded = 1;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.e("DdqAcPresenter--setCurrentPage-throwable-->" + Log.getStackTraceString(throwable));
                        view.showError(throwable);
                    }
                });
    }


    /**
     * Returns the index of the last round whose round_show text equals the intent's sub_column. It
     * only does this on the first load and when sub_column is non-empty; otherwise it returns the
     * passed index unchanged. For example, sub_column "B" with round_show values ["A", "B"] gives
     * 1. It also refreshes subColumn from sub_column1.
     */
    private int resolveCurrentIndex(int currentIndex) {
        if (intentData != null) {
            String sub_column = intentData.getSub_column();
            subColumn = intentData.getSub_column1();
            if (loaded == 0 && rounds != null && rounds.size() > 0 && !TextUtils.isEmpty(sub_column)) {
                for (int i = 0; i < rounds.size(); i++) {
                    RushBuyRoundBean item = rounds.get(i);
                    // Prefixing with "" turns a null round_show into the text "null", so equals is
                    // never called on null.
                    if (("" + item.getRound_show()).equals(sub_column)) {
                        currentIndex = i;
                    }
                }
            }
        }
        return currentIndex;
    }


    /**
     * Configures the indicator RecyclerView: a horizontal smooth-scrolling layout, fixed 75dp
     * items, snapping when scrolling stops, tab clicks, and the pager listener that keeps tabs and
     * pages aligned.
     */
    private void setupIndicator() {
        RecyclerView indicatorRec = view.getIndicatorRecycler();
        indicatorRec.setLayoutManager(new SmoothScrollLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));

        ArrayList<CustomTabEntity> items = new ArrayList<>();

        int itemWidth = DisplayHelper.dpToPx(75.0);
        int width = DisplayHelper.getDisplayWidth();
        indicatorAdapter = new RecIndicatorAdapter(items, itemWidth);
        indicatorRec.setAdapter(indicatorAdapter);
        // Pads each side by half the screen minus half an item, so the first and last tabs can be
        // scrolled to the centre. For example, a 1080px screen with 150px items gives 465px on
        // each side.
        indicatorRec.setPadding((width / 2 - itemWidth / 2), 0, width / 2 - itemWidth / 2, 0);
        indicatorRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snaps only when scrolling has stopped. Casting to LinearLayoutManager holds
                // because the SmoothScrollLayoutManager set above is used.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager myLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = myLayoutManager.findFirstVisibleItemPosition();
                    View _View = myLayoutManager.findViewByPosition(firstVisiblePosition);
                    int width = _View.getWidth();
                    int itemRight = _View.getRight();
                    //一个item从100%到0的过程  距离右边的距离越来越大
                    int disRight = lastIndicatorRight - itemRight;
                    // Moves to the next item once it has shifted by at least half its width. For
                    // example, width 150, recorded right 615 and current right 530 give disRight
                    // 85 ≥ 75, so the next position is chosen.
                    if (disRight >= (width / 2)) {
                        firstVisiblePosition += 1;
                    }
                    // Skips the smooth scroll for drifts of 1px or less, so a settled list does
                    // not keep re-triggering scroll events.
                    if (disRight > 1) {
                        recyclerView.smoothScrollToPosition(firstVisiblePosition);
                    }
                    // 切换viewPager的页数
                    view.getViewPager().setCurrentItem(firstVisiblePosition );
                    // 首次记录item的右边界
                    if (lastIndicatorRight == 0) {
                        lastIndicatorRight = _View.getRight();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        indicatorAdapter.setOnIndicatorClickListener(new RecIndicatorAdapter.OnIndicatorClickListener() {
            @Override
            public void onIndicatorClick(View view, int position) {
                // The outer `view` is reached through DdqActivityPresenter.this because the
                // callback's own parameter is also named view.
                DdqActivityPresenter.this.view.getIndicatorRecycler().smoothScrollToPosition(position);
                DdqActivityPresenter.this.view.getViewPager().setCurrentItem(position);
            }
        });

        // setOnPageChangeListener keeps a single listener, so calling setupIndicator again
        // replaces this one.
        view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Passes the selected round's show text, so the refresh can keep the user on the
                // same round if the round list changes.
                updateTabLayout(i, rounds.get(i).getRound_show());

                view.getIndicatorRecycler().smoothScrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setIndicatorItems(List<CustomTabEntity> lists) {
        indicatorAdapter.setItems(lists);
    }

    /**
     * 更新指示器
     */
    private void updateTabLayout(final int position, final String lastTabPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/ddq-rounds");
        ApiClient.create("http://api.shop.example/").getRushBuyRounds(RequestParams.buildParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseRushBuyRound>() {
                    @Override
                    public void accept(ResponseRushBuyRound responseRushBuyRound) {
                        if (responseRushBuyRound != null) {
                            if (responseRushBuyRound.getStatus() == 0) {
                                updatedRounds = new ArrayList<>();
                                updatedRounds = responseRushBuyRound.getData();
                                if (responseRushBuyRound.getData().size() > 0) {
                                    List<CustomTabEntity> tabEntities = new ArrayList<>();
                                    int setPosition = 0;
                                    // -1 means the previously selected round is no longer in the
                                    // list.
                                    int newSetPositionRound = -1;
                                    for (int i = 0; i < updatedRounds.size(); i++) {
                                        RushBuyRoundBean data = updatedRounds.get(i);
                                        CustomTabEntity eb = new CustomTabEntity();
                                        eb.setTabTitle(data.getRound_show());
                                        eb.setOver(data.getOver());
                                        eb.setRoundType(data.getRound_type());
                                        tabEntities.add(eb);

                                        if (data.getIs_current() == 1) {
                                            setPosition = i;
                                        }
                                        if (lastTabPosition.equals(data.getRound_show())) {
                                            newSetPositionRound = i;
                                        }
                                    }

                                    if (newSetPositionRound != -1) {
                                        setPosition = newSetPositionRound;
                                    }
                                    // 检查场次是否已经变化了
                                    boolean isReplace = replaceRounds(updatedRounds);

                                    if (isReplace) {
                                        fragmentAdapter.updateRounds(updatedRounds);
                                        setIndicatorItems(tabEntities);
                                        view.getViewPager().setCurrentItem(setPosition);
                                    } else {
                                        // With unchanged rounds the pager stays put, but tabs are
                                        // still refreshed so each tab's over flag and round type
                                        // stay current.
                                        setIndicatorItems(tabEntities);
                                    }
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed refresh is only logged. The existing tabs and pages stay as
                        // they were.
                        Logger.e("DdqAcPresenter--updateTabLayout-throwable-->" + Log.getStackTraceString(throwable));
                    }
                });
    }


    /**
     * 检查场次是否变化了
     */
    private boolean replaceRounds(List<RushBuyRoundBean> newFragments) {
        String oldColumns = "";
        String newColumns = "";
        boolean isReplace = false;

        for (RushBuyRoundBean fragment : rounds) {
            oldColumns = oldColumns.concat(fragment.getRound());
        }
        for (RushBuyRoundBean fragment : newFragments) {
            newColumns = newColumns.concat(fragment.getRound());
        }
        // 数量或round不同即视为场次变化
        if (rounds.size() != newFragments.size() || !oldColumns.equals(newColumns)) {
            isReplace = true;
            rounds = newFragments;
        }
        return isReplace;
    }
}
