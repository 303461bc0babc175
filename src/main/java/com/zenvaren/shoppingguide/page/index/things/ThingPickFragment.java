package com.zenvaren.shoppingguide.page.index.things;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_base.mvp.BaseFragment;

/**
 * 发圈素材-一级分类页：装载该分类的素材列表，列表滚动较远时显示“回到顶部”
 */
public class ThingPickFragment extends BaseFragment {

    private static final int SHOW_TOP_POSITION = 10;

    private TextView backToTopView;
    private BetterRecyclerView scrollingList;
    private int contentId;

    public static ThingPickFragment newInstance(String id, String name, String biRoute,
                                                ThingsCategoryBean.CategoriesBean.ChildBean child) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putString("biRoute", biRoute);
        args.putParcelable("child", child);
        ThingPickFragment fragment = new ThingPickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout content = new FrameLayout(inflater.getContext());
        if (contentId == 0 && savedInstanceState != null) {
            contentId = savedInstanceState.getInt("contentId");
        }
        if (contentId == 0) {
            contentId = View.generateViewId();
        }
        content.setId(contentId);
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        backToTopView = new TextView(inflater.getContext());
        backToTopView.setText("顶部");
        backToTopView.setGravity(Gravity.CENTER);
        backToTopView.setVisibility(View.GONE);
        int size = (int) (44 * inflater.getContext().getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, size / 3, size / 3);
        root.addView(backToTopView, lp);
        backToTopView.setOnClickListener(v -> {
            if (scrollingList != null) {
                scrollingList.stopScroll();
                scrollingList.scrollToPosition(0);
            }
            backToTopView.setVisibility(View.GONE);
        });
        rootView = root;

        Bundle args = getArguments();
        if (args != null && getChildFragmentManager().findFragmentById(content.getId()) == null) {
            Parcelable child = args.getParcelable("child");
            ThingPickSubFragment subFragment = ThingPickSubFragment.newInstance(args.getString("id"),
                    args.getString("name"), args.getString("biRoute"),
                    (ThingsCategoryBean.CategoriesBean.ChildBean) child);
            getChildFragmentManager().beginTransaction().replace(content.getId(), subFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("contentId", contentId);
    }

    /**
     * 子列表滚动回调
     *
     * @param position 当前可见位置
     * @param type     列表类型
     * @param list     正在滚动的列表
     */
    public void onSubListScrolled(int position, int type, BetterRecyclerView list) {
        scrollingList = list;
        if (backToTopView != null) {
            backToTopView.setVisibility(position > SHOW_TOP_POSITION ? View.VISIBLE : View.GONE);
        }
    }
}
