/*
 * Shows the pre-search screen of a search page: history tags, hot-search tags, a banner image and
 * a rank list, each in its own section. Data comes from a SearchHistoryPresenterImpl. Its four
 * load calls are issued once by lazyLoad, after initView marks the view prepared, and the results
 * return through the SearchHistoryView callbacks. Those callbacks filter the data and hand it to
 * private render methods, which hide a section when the list passed to them is empty. Taps on
 * history, hot and rank items start a search through the parent SearchPreFragment, while the
 * banner and hot items with act 2 navigate through JumpHelper. An EventBus subscription,
 * registered in initView and removed in onDestroy, reloads the history whenever a
 * SearchPreHistoryChangePoster reports a change.
 */
package com.zenvaren.shoppingguide.page.search0724.searchtb;

import android.support.v4.view.ViewCompat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenvaren.shoppingguide.page.search0724.adapter.SearchRankListAdapter;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchHistoryPresenterImpl;
import com.zenvaren.shoppingguide.page.search0724.util.NoAutoSlideScrollView;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.JumpBean;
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
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SearchPreTbFragment
 * 新版搜索预显界面--淘宝
 */
public class SearchPreTbFragment extends BaseMvpLazyFragment implements HotSearchContract.SearchHistoryView {

    /**
     * Outer scroll container for all sections. onVisible and lazyLoad scroll it back to the top.
     */
    @Bind(R.id.scroll_search_hot_history_rank)
    NoAutoSlideScrollView scroll_search_hot_history_rank;

    /**
     * Example section that initView always makes visible; nothing else in this class changes it.
     */
    @Bind(R.id.linear_search_pre_tb_example)
    LinearLayout linear_search_pre_tb_example;


    // 历史
    @Bind(R.id.linear_search_history_base)
    LinearLayout linear_search_history_base;
    @Bind(R.id.linear_search_clear_history)
    LinearLayout linear_search_clear_history;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayout_search_history;
    @Bind(R.id.btn_search_history_expand)
    AppCompatImageButton btn_search_history_expand;


    // 热搜
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayout_search_hot;


    // banner
    @Bind(R.id.linear_search_banner_base)
    LinearLayout linear_search_banner_base;
    @Bind(R.id.img_search_banner)
    SuperDraweeView img_search_banner;


    // 搜索排行
    @Bind(R.id.linear_search_rank_base)
    LinearLayout linear_search_rank_base;
    @Bind(R.id.list_search_rank)
    RecyclerView list_search_rank;


    /**
     * Parent fragment captured in initView and used to start searches. The click handlers
     * null-check it, because getParentFragment can return null.
     */
    private SearchPreFragment searchFragment;
    private SearchRankListAdapter rankAdapter;

    /**
     * Delegates to createPresenter, so a subclass can supply another presenter. The rest of the
     * class casts getPresenter() to SearchHistoryPresenterImpl, so any replacement must be that
     * type or a subclass of it.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    /*
     * 是否等待加载历史相关
     * */
    boolean pendingLoad = true;

    // 历史列表收起&展开
    private int expandState;
    /**
     * Adapter of the currently shown history list, replaced on each showHistory call.
     * toggleHistoryExpanded notifies it only in states 2 and 3, which are set only after this
     * adapter exists.
     */
    private TagAdapter historyAdapter = null;



    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back anywhere in
     * this class.
     */
    public static SearchPreTbFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreTbFragment fragment = new SearchPreTbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Presenter whose loadHistory, loadHotWords, loadBanners, loadRanks and deleteHistory calls
     * drive every section of this screen.
     */
    protected SearchHistoryPresenterImpl createPresenter() {
        return new SearchHistoryPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    /**
     * Wires all click handlers and the rank list, then marks the view prepared and tries the first
     * load. EventBus throws if the same subscriber registers twice, so registration is guarded by
     * isRegistered.
     */
    @Override
    protected void initView(View rootView) {

        // 获取 fragment 父级
        searchFragment = (SearchPreFragment) getParentFragment();

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 历史
        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            // Asks the presenter to delete the stored history, using the application context.
            @Override
            public void onClick(View v) {
                ((SearchHistoryPresenterImpl) getPresenter()).deleteHistory(getActivity().getApplicationContext());
            }
        });
        // Switches the history flow between two and three lines; see toggleHistoryExpanded.
        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHistoryExpanded();
            }
        });

        // 示例图片
        linear_search_pre_tb_example.setVisibility(View.VISIBLE);

        // 搜索排行
        list_search_rank.setNestedScrollingEnabled(false);
        // Disabling nested scrolling here and vertical scrolling in the layout manager below
        // leaves all scrolling to the outer scroll view.
        list_search_rank.setHasFixedSize(true);
        initRankList();
        // A layout manager that refuses vertical scrolling, so rows can only move with the outer
        // NoAutoSlideScrollView.
        list_search_rank.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //重写LinearLayoutManager，使滚动不发生
                return false;
            }

        });
        // The adapter starts with an empty list; showRankList later replaces its data through
        // setData.
        rankAdapter = new SearchRankListAdapter(getActivity().getApplicationContext(),new ArrayList<SearchRankBean>());
        list_search_rank.setAdapter(rankAdapter);
        // The position is resolved against the adapter's current data, so a click always maps to
        // the list most recently passed to setData.
        rankAdapter.setOnRankItemClickListener(new SearchRankListAdapter.OnRankItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onRankClick(rankAdapter.getItem(position));
            }
        });

        // 界面已准备好
        isPrepared = true;
        // isPrepared must be set before this call because lazyLoad checks it. If the fragment is
        // not yet visible, nothing loads and pendingLoad stays true.
        lazyLoad();

    }

    /**
     * expandState 2 means collapsed, with the flow capped at 2 lines and a down arrow; 3 means
     * expanded, with a cap of 3 lines and an up arrow. In any other state, such as before
     * showHistory's delayed check has run, a tap does nothing.
     */
    private void toggleHistoryExpanded() {
        if (expandState == 2) {
            // 收起--->展开
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            // The flow re-lays its tags under the new line cap only after the adapter reports a
            // change.
            historyAdapter.notifyDataChanged();
            expandState = 3;
        } else if (expandState == 3) {
            // 展开--->收起
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            expandState = 2;
        }
    }

    /**
     * Builds a new adapter from list and starts the flow at a 3-line cap. The only caller passes
     * from = -1, so the delayed collapse check below always runs when the list is non-empty.
     */
    private void showHistory(final int from, final List<Goods_Search_History> list) {
        if (list != null && !list.isEmpty()) {
            linear_search_history_base.setVisibility(View.VISIBLE);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter = new TagAdapter<Goods_Search_History>(list) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_History Goods_Search_History) {
                    return createHistoryView(Goods_Search_History);
                }
            };

            flowlayout_search_history.setAdapter(historyAdapter);

            flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Uses the captured list, which is the same list the adapter was built from,
                    // so position indexes it directly.
                    onHistoryTagClick(list.get(position));
                    return true;
                }
            });

            flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });

            // Reads getTotalLine 10 ms after posting rather than immediately, so the count comes
            // from the tags just set.
            if (from == -1) {
                flowlayout_search_history.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (from == -1) {
                            // 搜索初始界面需要判断历史词条的展开样式
                            if (flowlayout_search_history.getTotalLine() > 2) {
                                btn_search_history_expand.setPadding(DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(2),
                                        DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(15));
                                btn_search_history_expand.setVisibility(View.VISIBLE);
                                btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                                expandState = 2;
                                flowlayout_search_history.setMaxLine(2);
                                historyAdapter.notifyDataChanged();
                            } else {
                                btn_search_history_expand.setPadding(0, 0, 0, 0);
                                btn_search_history_expand.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, 10);
            }

        } else {
            // An empty or null list hides the whole history section, including the clear and
            // expand controls.
            linear_search_history_base.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the tag with the flow layout as parent but not attached, so the flow's layout
     * params apply and TagFlowLayout adds the view itself.
     */
    private View createHistoryView(Goods_Search_History history) {

        RelativeLayout base = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);

        LinearLayout base_tv = (LinearLayout) base.findViewById(R.id.linear_item_search_new_history_text_bac);

        TextView tagTv = (TextView) base.findViewById(R.id.tv_item_search_new_history_name);

        base_tv.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tagTv.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_title));

        String tagName = history.getKeyword();
        Logger.info("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + tagName);
        tagTv.setText(tagName);

        return base;

    }

    /**
     * The keyword fills both text fields of the SearchBean, with 0 as its last argument.
     */
    private void onHistoryTagClick(Goods_Search_History history) {
        if (searchFragment != null)
            searchFragment.startSearch(new SearchBean(history.getKeyword(),
                    history.getKeyword(), 0));
    }

    /**
     * Renders hot-word tags and binds taps to the same captured list. An empty list, including one
     * that showHotWords filtered down to nothing, hides the section.
     */
    private void showHotSearches(final List<Goods_Search_Hot_New> list) {

        if (list != null && !list.isEmpty()) {

            linear_search_new_hot_base.setVisibility(View.VISIBLE);

            flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(list) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_Hot_New gshn) {
                    return createHotView(gshn);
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


        } else {
            linear_search_new_hot_base.setVisibility(View.GONE);
        }

    }

    /**
     * Colors from the item are applied only when non-empty, so missing values keep the layout's
     * defaults. ColorHelper.parseColor receives the raw server string.
     */
    private View createHotView(Goods_Search_Hot_New gshn) {

        RelativeLayout base = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot, false);

        // 外层布局
        RelativeLayout relative_search_new_hot_base = (RelativeLayout) base.findViewById(R.id.relative_item_search_new_hot_base);

        // 标签和背景布局
        LinearLayout base_tv = (LinearLayout) base.findViewById(R.id.linear_item_search_new_hot_text_base);

        // 标签
        TextView tagTv = (TextView) base.findViewById(R.id.tv_item_search_new_hot_name);
        tagTv.setText(gshn.getName());

        // 标签文字颜色
        String hotTextColor = gshn.getText_color();
        if (!TextUtils.isEmpty(hotTextColor)) {
            tagTv.setTextColor(ColorHelper.parseColor(hotTextColor));
        }

        // 标签背景
        LinearLayout bacTv = (LinearLayout) base.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String hotTextBacColor = gshn.getBg_color();
        if (!TextUtils.isEmpty(hotTextBacColor)) {
            ViewCompat.setBackgroundTintList(bacTv, ColorHelper.createSolidColorStateList(ColorHelper.parseColor(hotTextBacColor)));
        }

        // 第二层标签基布局
        LinearLayout linear_item_hot_tag_base = (LinearLayout) base.findViewById(R.id.linear_item_search_new_hot_tag_base);
        // The second-level tag starts hidden and is shown again only when the item has tag text.
        linear_item_hot_tag_base.setVisibility(View.GONE);

        // 第二层标签tv
        TextView tv_item_hot_tag_name = (TextView) base.findViewById(R.id.tv_item_search_new_hot_tag_name);

        // 第二层标签---内容
        String tagText = gshn.getTag();
        // With tag text, the outer layout gets 10 dp of right padding and the text base 16 dp.
        // Without it, the outer padding is 0 and the text base gets 12 dp.
        if (!TextUtils.isEmpty(tagText)) {
            // 有内容的标签
            relative_search_new_hot_base.setPadding(0, 0, DisplayHelper.dpToPx(10), 0);
            base_tv.setPadding(0, 0, DisplayHelper.dpToPx(16), 0);
            linear_item_hot_tag_base.setVisibility(View.VISIBLE);
            tv_item_hot_tag_name.setText(tagText);

            // 第二层标签---文字颜色
            String tagTextColor = gshn.getTag_color();
            if (!TextUtils.isEmpty(tagTextColor)) {
                tv_item_hot_tag_name.setTextColor(ColorHelper.parseColor(tagTextColor));
            }

            // 第二层标签----标签背景
            String tagTextBacColor = gshn.getTag_tint();
            if (!TextUtils.isEmpty(tagTextBacColor)) {
                ViewCompat.setBackgroundTintList(linear_item_hot_tag_base, ColorHelper.createSolidColorStateList(ColorHelper.parseColor(tagTextBacColor)));
            }
        } else {
            // 没有内容的标签
            relative_search_new_hot_base.setPadding(0, 0, 0, 0);
            base_tv.setPadding(0, 0, DisplayHelper.dpToPx(12), 0);
            linear_item_hot_tag_base.setVisibility(View.GONE);
        }

        return base;

    }

    /**
     * act 1 searches for the describe text and also overwrites the item's name with it, which
     * changes the object held in the shown list. act 2 opens a topic page through JumpHelper, and
     * any other act value is ignored.
     */
    private void onHotTagClick(Goods_Search_Hot_New gshn) {

        if (gshn.getAct() == 1) {
            // 搜索
            gshn.setName(gshn.getDescribe());
            if (searchFragment != null) {
                searchFragment.startSearch(new SearchBean(gshn.getDescribe(), gshn.getDescribe(), 0));
            }

        } else if (gshn.getAct() == 2) {
            // 专题
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(gshn.getName());
            intentDataBean.setType(gshn.getType());
            intentDataBean.setUrl(gshn.getUrl());
            JumpHelper.jump(intentDataBean, getActivity());
        }
    }

    /**
     * Sizes the banner to the screen width and the image's aspect ratio. Example: a 750×250 image
     * gives a ratio of 3.0, and a 1080 px screen gives 1080/3 + 0.5 = 360.5, which Math.round
     * turns into a height of 361. An empty pic hides the section.
     */
    private void showBanner(final SearchBannerBean banner) {

        if (banner != null) {

            String image = banner.getPic();

            if (!TextUtils.isEmpty(image)) {

                // 计算宽高，根据获取的比例来
                double id = banner.getWidth() * 1.0 / banner.getHeight() * 1.0;
                int screenWidth = DisplayHelper.getDisplayWidth();
                setBannerSize(screenWidth, (int) Math.round(screenWidth / id + 0.5));

                ImageLoader.with(getActivity().getApplicationContext()).load(image, img_search_banner);
                linear_search_banner_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpBean jumpBean = banner.getJump();
                        // A banner without jump data still shows but does nothing when tapped.
                        if (jumpBean != null) {
                            JumpHelper.jump(jumpBean, "", getActivity());
                        }
                    }
                });

                linear_search_banner_base.setVisibility(View.VISIBLE);
            } else {
                linear_search_banner_base.setVisibility(View.GONE);
            }

        } else {
            // A null banner hides the section and asks the presenter to load banners again.
            linear_search_banner_base.setVisibility(View.GONE);
            ((SearchHistoryPresenterImpl) getPresenter()).loadBanners(getActivity().getApplicationContext());
        }

    }

    /**
     * The cast requires the image's parent to be a LinearLayout; a different parent in the layout
     * would throw a ClassCastException here.
     */
    private void setBannerSize(int width, int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_search_banner.getLayoutParams();
        lp.width = width;
        lp.height = height;
        img_search_banner.setLayoutParams(lp);
    }

    /**
     * setData swaps the adapter's contents; an empty or null list hides the section instead.
     */
    private void showRankList(List<SearchRankBean> tabList) {

        if (tabList != null && !tabList.isEmpty()) {
            linear_search_rank_base.setVisibility(View.VISIBLE);
            rankAdapter.setData(tabList);
        } else {
            linear_search_rank_base.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the five-argument SearchBean, passing the rank id and word type along with the word.
     */
    private void onRankClick(final SearchRankBean rankBean) {

        // 跳转搜索
        if (searchFragment != null) {
            searchFragment.startSearch(new SearchBean(rankBean.getWord(), rankBean.getWord(), rankBean.getId(), rankBean.getRankWordType(),0));
        }

    }

    private void initRankList() {

    }

    @Nullable
    @Override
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

    /**
     * Each time the fragment becomes visible, the outer scroll returns to the top.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // 重置搜索排行列表界面位置
        scroll_search_hot_history_rank.scrollTo(0, 0);
    }

    /**
     * Loads only when the fragment is visible, the view is prepared and nothing has loaded yet.
     * Clearing pendingLoad makes this run at most once per instance, and later history refreshes
     * come only from the EventBus handler.
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared && pendingLoad) {
            // 重置搜索排行列表界面位置
            scroll_search_hot_history_rank.scrollTo(0, 0);
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
            ((SearchHistoryPresenterImpl) getPresenter()).loadHotWords(getActivity().getApplicationContext());
            ((SearchHistoryPresenterImpl) getPresenter()).loadBanners(getActivity().getApplicationContext());
            ((SearchHistoryPresenterImpl) getPresenter()).loadRanks(getActivity().getApplicationContext());
            pendingLoad = false;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * Only hiding is forwarded; showing again does not call onVisible from here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    /**
     * Presenter messages appear as short toasts.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Passes -1 so that showHistory runs its delayed check for the collapse button.
     */
    @Override
    public void showHistory(List<Goods_Search_History> historyList) {
        showHistory(-1, historyList);
    }

    /**
     * Drops items whose assign equals 1. Example: 5 items with 2 marked assign 1 gives 3 tags, and
     * if all 5 are marked the section is hidden. A null or empty input leaves the section as it
     * was.
     */
    @Override
    public void showHotWords(List<Goods_Search_Hot_New> hotWordsList) {
        if (hotWordsList != null && !hotWordsList.isEmpty()) {

            List<Goods_Search_Hot_New> showList = new ArrayList<>();
            for (Goods_Search_Hot_New item : hotWordsList) {
                if (item.getAssign() != 1) {
                    showList.add(item);
                }
            }

            showHotSearches(showList);
        }
    }

    /**
     * Only the first banner is shown; a null or empty list changes nothing.
     */
    @Override
    public void showBanners(List<SearchBannerBean> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            showBanner(bannerList.get(0));
        }
    }

    /**
     * A null or empty list leaves the rank section untouched, so the current rows stay.
     */
    @Override
    public void showRanks(List<SearchRankBean> rankList) {
        if (rankList != null && !rankList.isEmpty()) {
            showRankList(rankList);
        }
    }

    /**
     * Runs on the main thread because it calls the presenter and may update the views. A poster
     * whose isChange is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster SearchPreHistoryChangePoster) {
        if (SearchPreHistoryChangePoster.isChange()) {
            ((SearchHistoryPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
        }
    }

    /**
     * Unregisters before super.onDestroy, so no further history-change events reach this fragment.
     */
    @Override
    public void onDestroy() {
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
