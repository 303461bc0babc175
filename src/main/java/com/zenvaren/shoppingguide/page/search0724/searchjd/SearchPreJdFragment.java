/*
 * Shows the pre-search panel: the stored search history and the hot search words as tag flow
 * layouts. Tapping a tag either starts a search through the parent SearchPreFragment or, for some
 * hot words, opens a link. Loading is lazy. initView wires the listeners and sets isPrepared.
 * loadDataIfReady then asks the SearchHistoryPresenterImpl for history and hot words, but only
 * once the fragment is both prepared and visible, and only the first time. The presenter answers
 * through showHistory and showHotWords, and an EventBus history-change event reloads the history.
 */
package com.zenvaren.shoppingguide.page.search0724.searchjd;

import android.support.v4.view.ViewCompat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.SearchPreFragment;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchHistoryPresenterImpl;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchPreHistoryChangePoster;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_view.flowview.FlowLayout;
import com.lordatix.lib_view.flowview.TagAdapter;
import com.lordatix.lib_view.flowview.TagFlowLayout;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 描    述: 搜索预显示--历史和热词
 * ================================================
 */
public class SearchPreJdFragment extends BaseMvpLazyFragment implements HotSearchContract.SearchHistoryView {

    /**
     * 0 until history first needs more than two lines. After that, 2 means collapsed to two lines
     * and 3 means expanded to three. toggleHistoryExpand changes nothing while it is 0.
     */
    private int expandState = 0;
    /**
     * Kept so toggleHistoryExpand can make the history layout re-lay out after its max line count
     * changes. It is null until showSearchHistory receives a non-empty list.
     */
    private TagAdapter historyAdapter = null;
    /**
     * Read in initView. Tag clicks do nothing while it is null.
     */
    private SearchPreFragment parentSearchFragment;
    /**
     * Cleared after the first load, so the initial fetch of history and hot words happens once per
     * instance. Later history reloads come only from the EventBus event.
     */
    private boolean needLoad = true;

    @Bind(R.id.linear_search_history_base)
    LinearLayout linear_search_history_base;
    @Bind(R.id.linear_search_clear_history)
    LinearLayout linear_search_clear_history;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayout_search_history;
    @Bind(R.id.btn_search_history_expand)
    AppCompatImageButton btn_search_history_expand;
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayout_search_hot;
    @Bind(R.id.linear_search_banner_base)
    LinearLayout linear_search_banner_base;
    @Bind(R.id.img_search_banner)
    SuperDraweeView img_search_banner;

    /**
     * Goes through newPresenter so a subclass can return its own SearchHistoryPresenterImpl. The
     * getPresenter casts in this class depend on the presenter being that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static SearchPreJdFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreJdFragment fragment = new SearchPreJdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected SearchHistoryPresenterImpl newPresenter() {
        return new SearchHistoryPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    @Override
    protected void initView(View rootView) {
        // The cast throws ClassCastException if the parent fragment is not a SearchPreFragment. It
        // yields null if there is no parent, and then tag clicks are ignored.
        parentSearchFragment = (SearchPreFragment) getParentFragment();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Deletes the stored history through the presenter. getActivity must be non-null when the
        // button is clicked.
        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SearchHistoryPresenterImpl) getPresenter()).deleteHistory(getActivity().getApplicationContext());
            }
        });
        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleHistoryExpand();
            }
        });
        prepareViews();
        // isPrepared is set only after the listeners exist, because loadDataIfReady does nothing
        // until it is true. The call right after covers a fragment that was already visible before
        // its view was built.
        isPrepared = true;
        loadDataIfReady();
    }

    private void prepareViews() {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    protected void loadDataIfReady() {
        // Either flag false means the view is not built or the fragment is not shown yet, so
        // nothing is requested.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        // needLoad makes this a one-shot load: once both requests are issued, later calls skip
        // them.
        if (needLoad) {
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
            ((SearchHistoryPresenterImpl) getPresenter()).loadHotWords(getActivity().getApplicationContext());

            needLoad = false;
        }
    }

    @Override
    protected void onInvisibleLazy() {
        super.onInvisibleLazy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to hidden is forwarded. Becoming shown again does not trigger any load
        // here.
        if (hidden) {
            onInvisibleLazy();
        }
    }

    @Override
    public void showLoading(String str) {
        super.showLoading(str);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void showMessage(String str) {
        ToastUtil.showShort(str);
    }

    @Override
    public void showHistory(final List<Goods_Search_History> list) {
        // Passing -1 marks a fresh display, which after layout checks the line count and may
        // collapse the list to two lines.
        showSearchHistory(-1, list);
    }

    private void showSearchHistory(final int index, final List<Goods_Search_History> list) {
        // Null or empty history hides the whole section and leaves the previous adapter in place.
        if (list == null || list.isEmpty()) {
            linear_search_history_base.setVisibility(View.GONE);
            return;
        }
        linear_search_history_base.setVisibility(View.VISIBLE);
        // Allows up to three lines at first. The delayed check below may cut this to two.
        flowlayout_search_history.setMaxLine(3);
        // A new adapter is built for each list, so historyAdapter and the click listener below
        // both index into the same list.
        historyAdapter = new TagAdapter<Goods_Search_History>(list) {
            @Override
            public View getView(FlowLayout flowLayout, int pos, Goods_Search_History history) {
                return createHistoryTagView(history);
            }
        };
        flowlayout_search_history.setAdapter(historyAdapter);
        flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onHistoryTagClick(list.get(position));
                return true;
            }
        });
        flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        // showHistory is the only caller and always passes -1, so the delayed check runs on every
        // display.
        if (-1 == index) {
            // wait for the flow layout to measure before deciding on the expand button
            flowlayout_search_history.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (-1 == index) {
                        // For example, tags that fill four lines give a total above 2, so the down
                        // arrow is shown with padding, state becomes 2 and the layout is capped at
                        // two lines. With two lines or fewer, the button loses its padding and
                        // becomes INVISIBLE, so it still takes up layout space.
                        if (flowlayout_search_history.getTotalLine() > 2) {
                            btn_search_history_expand.setPadding(DisplayHelper.dpToPx(16.0), DisplayHelper.dpToPx(2.0),
                                    DisplayHelper.dpToPx(16.0), DisplayHelper.dpToPx(15.0));
                            btn_search_history_expand.setVisibility(View.VISIBLE);
                            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                            expandState = 2;
                            flowlayout_search_history.setMaxLine(2);
                            // notifyDataChanged makes the flow layout rebuild its tags under the
                            // new max line count.
                            historyAdapter.notifyDataChanged();
                        } else {
                            btn_search_history_expand.setPadding(0, 0, 0, 0);
                            btn_search_history_expand.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }, 10L);
        }
    }

    /**
     * The item is inflated against the history flow layout without being attached, so its layout
     * params suit that parent. The flow layout adds the returned view itself.
     */
    private View createHistoryTagView(Goods_Search_History history) {
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);
        LinearLayout linear_item_search_new_history_text_bac =
                (LinearLayout) item.findViewById(R.id.linear_item_search_new_history_text_bac);
        TextView tv_item_search_new_history_name = (TextView) item.findViewById(R.id.tv_item_search_new_history_name);
        linear_item_search_new_history_text_bac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tv_item_search_new_history_name.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_title));
        String keyword = history.getKeyword();
        Logger.log("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + keyword);
        tv_item_search_new_history_name.setText(keyword);
        return item;
    }

    /**
     * The history keyword fills both text fields of SearchBean. The last argument is passed as 0.
     */
    private void onHistoryTagClick(Goods_Search_History history) {
        if (null != parentSearchFragment) {
            parentSearchFragment.startSearch(new SearchBean(history.getKeyword(), history.getKeyword(),0));
        }
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Words whose assign equals 1 are dropped. A null or empty input returns early and leaves
        // the hot section as it was. A list where every word has assign 1 reaches showHotSearch
        // empty and hides the section.
        List<Goods_Search_Hot_New> searchNewHotSubList = new ArrayList<>();
        for (Goods_Search_Hot_New gshn : list) {
            if (gshn.getAssign() != 1) {
                searchNewHotSubList.add(gshn);
            }
        }
        list = searchNewHotSubList;

        showHotSearch(list);
    }

    private void showHotSearch(final List<Goods_Search_Hot_New> list) {
        if (list == null || list.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.GONE);
        } else {
            linear_search_new_hot_base.setVisibility(View.VISIBLE);
            // The adapter and the click listener share the same final list, so a clicked position
            // maps to the word that was drawn there.
            flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(list) {
                @Override
                public View getView(FlowLayout flowLayout, int pos, Goods_Search_Hot_New hotWord) {
                    return createHotTagView(hotWord);
                }
            });
            flowlayout_search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    onHotTagClick(list.get(position));
                    return true;
                }
            });
            flowlayout_search_hot.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
        }
    }

    private View createHotTagView(Goods_Search_Hot_New hotWord) {
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot, false);
        RelativeLayout relative_item_search_new_hot_base = (RelativeLayout) item.findViewById(R.id.relative_item_search_new_hot_base);
        LinearLayout linear_item_search_new_hot_text_base = (LinearLayout) item.findViewById(R.id.linear_item_search_new_hot_text_base);
        TextView tv_item_search_new_hot_name = (TextView) item.findViewById(R.id.tv_item_search_new_hot_name);
        tv_item_search_new_hot_name.setText(hotWord.getName());
        // Text and background colours are applied only when the word carries a non-empty value.
        // Otherwise the layout's defaults stay, and ColorHelper parses the strings.
        String text_color = hotWord.getText_color();
        if (!TextUtils.isEmpty(text_color)) {
            tv_item_search_new_hot_name.setTextColor(ColorHelper.parseColor(text_color));
        }
        LinearLayout linear_item_search_new_hot_text_bac = (LinearLayout) item.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String bg_color = hotWord.getBg_color();
        if (!TextUtils.isEmpty(bg_color)) {
            ViewCompat.setBackgroundTintList(linear_item_search_new_hot_text_bac,
                    ColorHelper.createSolidColorStateList(ColorHelper.parseColor(bg_color)));
        }
        LinearLayout linear_item_search_new_hot_tag_base = (LinearLayout) item.findViewById(R.id.linear_item_search_new_hot_tag_base);
        // The tag badge starts hidden and is shown only in the branch below, when the word has a
        // tag.
        linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        TextView tv_item_search_new_hot_tag_name = (TextView) item.findViewById(R.id.tv_item_search_new_hot_tag_name);
        String tag = hotWord.getTag();
        // With a tag, the outer right padding of 10dp and text right padding of 16dp leave room
        // for the badge. Without one, the outer padding is 0 and the text padding is 12dp.
        if (!TextUtils.isEmpty(tag)) {
            relative_item_search_new_hot_base.setPadding(0, 0, DisplayHelper.dpToPx(10.0), 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, DisplayHelper.dpToPx(16.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.VISIBLE);
            tv_item_search_new_hot_tag_name.setText(tag);
            String tag_color = hotWord.getTag_color();
            if (!TextUtils.isEmpty(tag_color)) {
                tv_item_search_new_hot_tag_name.setTextColor(ColorHelper.parseColor(tag_color));
            }
            String tag_tint = hotWord.getTag_tint();
            if (!TextUtils.isEmpty(tag_tint)) {
                ViewCompat.setBackgroundTintList(linear_item_search_new_hot_tag_base,
                        ColorHelper.createSolidColorStateList(ColorHelper.parseColor(tag_tint)));
            }
        } else {
            relative_item_search_new_hot_base.setPadding(0, 0, 0, 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, DisplayHelper.dpToPx(12.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        }
        return item;
    }

    private void onHotTagClick(Goods_Search_Hot_New hotWord) {
        // act 1 searches for the describe text and also writes it into the word's name, so a
        // rebuilt tag shows that text. act 2 opens the word's url through JumpHelper, with its
        // name as title and its type passed along. Any other act value does nothing.
        if (hotWord.getAct() == 1) {
            hotWord.setName(hotWord.getDescribe());
            if (null != parentSearchFragment) {
                parentSearchFragment.startSearch(new SearchBean(hotWord.getDescribe(), hotWord.getDescribe(),0));
            }
        } else if (hotWord.getAct() == 2) {
            IntentDataBean i = new IntentDataBean();
            i.setTitle(hotWord.getName());
            i.setType(hotWord.getType());
            i.setUrl(hotWord.getUrl());
            JumpHelper.jump(i, getActivity());
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> list) {
        if (list == null || list.isEmpty()) {
        } else {
        }
    }

    @Override
    public void showRanks(List<SearchRankBean> list) {
        if (list == null || list.isEmpty()) {

        } else {

        }
    }

    /**
     * Delivered on the main thread. Only events whose isChange is true trigger a history reload
     * through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster searchNewHistoryChangePoster) {
        if (searchNewHistoryChangePoster.isChange()) {
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initView, so the destroyed fragment stops receiving
        // history-change events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Switches between state 2 (two lines, down arrow) and state 3 (three lines, up arrow), then
     * asks the adapter to re-lay out. In state 0 nothing changes, so historyAdapter is not touched
     * before it exists.
     */
    private void toggleHistoryExpand() {
        if (expandState == 2) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter.notifyDataChanged();
            expandState = 3;
        } else if (expandState == 3) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            expandState = 2;
        }
    }

}
