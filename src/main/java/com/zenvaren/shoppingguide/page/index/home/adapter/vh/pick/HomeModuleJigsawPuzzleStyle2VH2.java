/*
 * Lays out a module's banner items in a vertical staggered grid, with a column count chosen by the
 * caller. A click on an item logs a tracking event and then navigates. bindData stretches the list
 * to screen width and parses the module JSON only to check that items exist. It then installs a
 * fresh layout manager and a DetailsStillsAdapter fed with the raw pick data. The spacing
 * decoration is created on the first bind with that bind's column count and kept on later binds.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.lordatix.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import device.app.adapt.screen.ScreenUtil;

import java.util.Properties;

/**
 * 模块：拼图
 */
public final class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    private Context context;
    private Activity activity;
    private HomePickData pickData;
    private String moduleDataJson;
    private MTopBannerData bannerData;
    private String moduleTitle;

    private int columnCount;
    private GridSpacingItemDecoration spacingDecoration;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(final HomePickData data, final int columnCount) {
        // The width is set only when the list sits in a LinearLayout. The params object is changed
        // in place, with no setLayoutParams call.
        if (recyclerView != null && recyclerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(context);
        }
        this.columnCount = columnCount;
        this.pickData = data;
        // 解析模块数据
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson jsonDecode = new Gson();
            // A parse failure is swallowed and bannerData keeps its previous value, because the
            // field is not reset first.
            bannerData = jsonDecode.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
        }

        if (bannerData != null && bannerData.getBannerItemList() != null &&
                !bannerData.getBannerItemList().isEmpty()) {
            // StaggeredGridLayoutManager needs at least one span, so a column count of 0 becomes
            // 1.
            if (this.columnCount == 0) {
                this.columnCount = 1;
            }
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(this.columnCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // A new adapter is made on every bind, so no items from the last bind carry over.
            DetailsStillsAdapter adapter = new DetailsStillsAdapter(this.context);
            recyclerView.setAdapter(adapter);
            // The decoration is added only once, so repeated binds do not stack extra spacing.
            if (spacingDecoration == null) {
                spacingDecoration = new GridSpacingItemDecoration(this.columnCount, 0, true);
                recyclerView.addItemDecoration(spacingDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // The adapter receives the whole HomePickData and the column count; bannerData is used
            // here only for the emptiness check above.
            adapter.setData(data, this.columnCount);
            // The adapter reports the item and its position, and the position becomes the 1-based
            // banner number in the page id.
            adapter.setOnStillClickListener((item, position) -> {
                final JumpBean jumpBean = item.getJumpBean();
                if (jumpBean != null) {
                    int type = jumpBean.getJump_type();
                    // 打点
                    TrackingEntity entity = new TrackingEntity();
                    entity.setEventName("click");
                    entity.setPageId("首页轮播banner" + (position + 1));
                    entity.setSource("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    // Jump type 1 logs the jump value as gid under the title "goods"; other types
                    // merge the jump bean into the properties.
                    if (type == 1) {
                        entity.setTitle("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        entity.setTitle("normal");
                        properties = TrackingUtil.mergeJumpBean(properties, jumpBean);
                    }
                    entity.setExtras(properties);
                    TrackingUtil.trackClick(context,
                            entity.getEventName(), entity.getPageId(), entity.getSource(),
                            entity.getTitle(), entity.getExtras());
                    // The jump source combines the tracking source and page id, matching the
                    // logged click.
                    String source = TrackingUtil.joinWithSeparator(false, entity.getSource(), entity.getPageId());
                    // 跳转
                    JumpHelper.jump(activity, jumpBean, source);
                }
            });
        }
    }

    /**
     * The colour is applied to the list itself, not to a surrounding container.
     */
    public void setBgColor(int color) {
        recyclerView.setBackgroundColor(color);
    }
}
