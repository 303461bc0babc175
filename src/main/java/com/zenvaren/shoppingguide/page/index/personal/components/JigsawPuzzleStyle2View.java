/*
 * Shows a home module's banner items as a vertical staggered grid. A tap records a click event and
 * then navigates. bindData reads the module JSON into MTopBannerData with Gson. If no items
 * result, it returns before touching the grid. Otherwise each call installs a fresh layout manager
 * and DetailsStillsAdapter and hands the adapter the raw HomePickData. setBackgroundColor paints
 * the inner root layout.
 */
package com.zenvaren.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    private Context context;
    private Activity activity;

    private int spanCount;
    private GridSpacingItemDecoration spacingDecoration;

    private String moduleTitle;
    private String moduleDataJson;
    private HomePickData homePickData;
    private int moduleIndex;

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    private MTopBannerData bannerData;
    @Bind(R.id.root)
    LinearLayout root;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);

        // The application context is kept for the adapter and tracking. Navigation uses the
        // Activity instead.
        context = getContext().getApplicationContext();
        // The cast requires this view to be created with an Activity context, or construction
        // fails.
        activity = (Activity) getContext();
    }

    /**
     * spanCount sets the number of grid columns and is also passed to the adapter.
     */
    public void bindData(HomePickData homePickData, int spanCount) {
        this.spanCount = spanCount;
        this.homePickData = homePickData;
        // Any exception while reading or parsing is dropped. The null and empty checks below then
        // decide from whatever bannerData holds.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJson = this.homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
        }


        // With no parsed items, the grid keeps its previous layout manager, adapter and listener.
        if (bannerData == null
                || bannerData.getBannerItemList() == null
                || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount
                , StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(adapter);
        // The spacing decoration is added only on the first bind that reaches here. Later binds do
        // not stack more spacing, but they keep the span count of that first bind.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets the HomePickData itself, not the parsed bannerData.
        adapter.setData(homePickData, spanCount);
        adapter.setOnStillClickListener(new DetailsStillsAdapter.OnStillClickListener() {
            @Override
            public void onStillClick(MTopBannerData.BannerItem bannerItem, int position) {
                JumpBean jumpBean = bannerItem.getJumpBean();
                // A banner with no jump target does nothing on tap: no tracking and no navigation.
                if (jumpBean == null) {
                    return;
                }
                int jumpType = jumpBean.getJump_type();
                TrackingEntity entity = new TrackingEntity();
                entity.setEventName("click");
                // The page id is a fixed string plus the 1-based position, so the item at position
                // 0 gets suffix 1.
                entity.setPageId("\u9996\u9875\u8f6e\u64adbanner" + (position + 1));
                entity.setSource("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");

                Properties properties = new Properties();
                // Jump type 1 records only a gid equal to the jump value. Every other type merges
                // the jump bean's fields into the properties through TrackingUtil.
                if (jumpType == 1) {// 商品
                    entity.setTitle("goods");
                    properties.put("gid", jumpBean.getJump_value());
                } else { // 其他
                    entity.setTitle("normal");
                    properties = TrackingUtil.mergeJumpBean(properties, jumpBean);
                }
                entity.setExtras(properties);
                //点击统计
                TrackingUtil.trackClick(context, entity.getEventName(), entity.getPageId(),
                        entity.getSource(), entity.getTitle(), entity.getExtras());
                //参数
                String source = TrackingUtil.joinWithSeparator(false, entity.getSource(), entity.getPageId());
                // The source string joins the tracking source and the page id, and is passed along
                // with the jump.
                JumpHelper.jump(activity, jumpBean, source);
            }
        });


    }

    @Override
    public void setBackgroundColor(int color) {
        // This goes to the inner root layout, not to the FrameLayout itself. The constructor
        // always binds root first, so it is set by the time this can be called.
        root.setBackgroundColor(color);
    }
}
