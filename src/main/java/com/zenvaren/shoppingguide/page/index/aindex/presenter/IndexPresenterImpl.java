package com.zenvaren.shoppingguide.page.index.aindex.presenter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.config.DialogManager;
import com.zenvaren.shoppingguide.dao.prefs.AppSettings;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.zenvaren.shoppingguide.model.response.ResponseAppUpdate;
import com.zenvaren.shoppingguide.page.index.aindex.IndexView;
import com.zenvaren.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.zenvaren.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.zenvaren.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.zenvaren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.util.update.AppUpdateManager;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.HomeAdSuperDialogPoster;
import com.lordatix.lib_base.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页容器（底部Tab）-P层：首页、9块9、分类、咚咚抢、我的
 */
public class IndexPresenterImpl implements IndexPresenter {

    private static final String[] TAB_TITLES = {"首页", "9块9", "分类", "咚咚抢", "我的"};
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF3A3A");

    private IndexView view;
    private List<Fragment> fragments = new ArrayList<>();
    private List<TextView> tabViews = new ArrayList<>();
    private boolean prepared = false;

    public IndexPresenterImpl(IndexView view) {
        this.view = view;
    }

    @Override
    public void requestConfig() {
        if (view.getLoadStatusView() != null) {
            view.getLoadStatusView().showContent();
        }
        if (!fragments.isEmpty()) {
            return;
        }
        fragments.add(IndexHomeNewFragment.newInstance(TAB_TITLES[0]));
        fragments.add(IndexNineNewFragment.newInstance(TAB_TITLES[1]));
        fragments.add(IndexCategoryPro2Fg.newInstance(TAB_TITLES[2]));
        fragments.add(IndexDdqNewFragment.newInstance(TAB_TITLES[3]));
        fragments.add(MineFragment.newInstance());

        view.getViewPager().setOffscreenPageLimit(fragments.size());
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        initTabs();
        prepare();
        selectTab(0);
    }

    /**
     * 底部Tab：每个标题一格，点击切换页面
     */
    private void initTabs() {
        LinearLayout base = view.getIndicatorBase();
        if (base == null) {
            return;
        }
        base.removeAllViews();
        tabViews.clear();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(view.getActivity());
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            tab.setTextColor(COLOR_NORMAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            tab.setLayoutParams(lp);
            tab.setOnClickListener(v -> view.getViewPager().setCurrentPage(position, false));
            base.addView(tab);
            tabViews.add(tab);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public void requestData() {
        if (view.getAdBase() != null) {
            view.getAdBase().setVisibility(View.GONE);
        }
        if (view.getAdCloseLayout() != null) {
            view.getAdCloseLayout().setOnClickListener(v -> view.getAdBase().setVisibility(View.GONE));
        }
    }

    @Override
    public void refresh() {
        if (view.getViewPager() != null) {
            selectTab(view.getViewPager().getCurrentItem());
        }
    }

    @Override
    public void prepare() {
        if (prepared || view.getViewPager() == null) {
            return;
        }
        prepared = true;
        view.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void runFirstLoad() {
        if (fragments.isEmpty()) {
            requestConfig();
        }
    }

    @Override
    public void showDialogs() {
        checkAppUpdate();
        DialogManager.getInstance().displayDialogByPriority();
    }

    /** 启动时检查更新：有更高的版本且没被忽略时加入更新弹窗 */
    private void checkAppUpdate() {
        FragmentActivity activity = view.getActivity();
        int versionCode = ChannelUtil.getVersionCode(activity);
        AppUpdateManager.checkUpdate(activity, versionCode, ChannelUtil.getChannelName(activity), new AppUpdateManager.AppUpdateCallback() {
            @Override
            public void onSuccess(ResponseAppUpdate resp) {
                Update_Info_Bean info = resp.getData();
                if (info.getLatest_version_code() > versionCode && info.getTime() != AppSettings.getUpdateIgnoreTime()) {
                    DialogManager.getInstance().addAppUpdateDialog(activity, info);
                    DialogManager.getInstance().displayDialogByPriority();
                }
            }

            @Override
            public void onFailure() {
            }
        }, 60001);
    }

    @Override
    public void showAdDialog(HomeAdSuperDialogPoster poster) {
        DialogManager.getInstance().addHomeAdDialog();
        DialogManager.getInstance().displayDialogByPriority();
    }

    @Override
    public BaseFragment getFragment(int position) {
        Fragment fragment = getPageFragment(position);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    @Override
    public Fragment getPageFragment(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }
}
