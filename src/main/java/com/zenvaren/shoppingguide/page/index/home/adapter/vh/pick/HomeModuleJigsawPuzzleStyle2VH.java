/*
 * Shows up to four banner images from a module's JSON in four fixed image slots, and makes each
 * slot clickable. bindData parses the JSON into MTopBannerData, loads item i into slot i and
 * attaches a listener. On click, the listener records a tracking event and then jumps with a
 * source string built from that event. Items past the fourth are ignored. setBgColor colours the
 * root layout.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 模块：拼图
 */
public final class HomeModuleJigsawPuzzleStyle2VH extends RecyclerView.ViewHolder {

    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;

    private Context context;
    private Activity activity;
    private int position;
    private HomePickData pickData;
    private String moduleDataJson;
    private MTopBannerData bannerData;
    private String moduleTitle;

    public HomeModuleJigsawPuzzleStyle2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(final HomePickData data, final int position) {
        this.position = position;
        this.pickData = data;

        // 解析模块数据
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson jsonDecode = new Gson();
            // On an exception, bannerData keeps its value from the previous bind, because the
            // field is not reset before parsing.
            bannerData = jsonDecode.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
        }

        if (bannerData != null && bannerData.getBannerItemList() != null &&
                !bannerData.getBannerItemList().isEmpty()) {
            // The slot order here decides which item goes where: item 0 goes to img1, up to item 3
            // to img4.
            List<SuperDraweeView> views = new ArrayList<>();
            views.add(img1);
            views.add(img2);
            views.add(img3);
            views.add(img4);
            for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
                // There are only four slots, so a fifth or later item is skipped. Slots with no
                // matching item keep their earlier image and listener.
                if (i >= views.size()) {
                    continue;
                }
                final MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
                ImageLoader.with(context)
                        .display(item.getBannerImgUrl(), views.get(i), 5.0f);
                // The page id is 1-based, so the first slot reports banner 1.
                final int index = i;
                views.get(i).setOnClickListener(view -> {
                    final JumpBean jumpBean = item.getJumpBean();
                    // An item without a jump bean makes the click do nothing at all.
                    if (jumpBean != null) {
                        int type = jumpBean.getJump_type();
                        // 打点
                        TrackingEntity entity = new TrackingEntity();
                        entity.setEventName("click");
                        entity.setPageId("首页轮播banner" + (index + 1));
                        entity.setSource("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        // Jump type 1 logs the jump value as gid under the title "goods". Any
                        // other type merges the jump bean into the properties, and the returned
                        // object replaces the empty one.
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
                        // The navigation source joins the tracking source and page id, so the jump
                        // carries the same labels as the logged click.
                        String source = TrackingUtil.joinWithSeparator(false, entity.getSource(), entity.getPageId());
                        // 跳转
                        JumpHelper.jump(activity, jumpBean, source);
                    }
                });
            }
        }
    }

    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }
}
