/*
 * Shows up to three banner images for one home-page module inside a RecyclerView row and makes
 * each image a tracked link. The adapter builds the holder with the row view and an Activity, then
 * calls bindData with the module's data. bindData stretches the row to the screen width and parses
 * the module's JSON string into banner items with Gson. It then loads each item's image into img1
 * to img3 in order and attaches a click handler that records a click event before navigating with
 * the item's jump data. Either color setter changes the root background on its own.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import support.screen.adapt.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

//拼图样式3
public final class HomeModuleJigsawPuzzleStyle3VH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;

    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;

    private int position;
    private String moduleTitle;
    private String moduleJsonStr;
    private HomePickData pickData;

    private MTopBannerData bannerData;

    /**
     * ButterKnife.bind has to run before any bound field is read. activity must be non-null,
     * because image loading, screen-width lookup and tracking all use the application context
     * taken from it, while the Activity itself is kept for navigation.
     */
    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
    }


    public void bindData(HomePickData pickData, int position) {
        try {
            // RecyclerView.LayoutParams are widened in place to the full screen width. Any other
            // params, including none at all, are replaced by plain ViewGroup params of screen
            // width and wrapped height. Errors in this block are swallowed, so binding goes on
            // with the existing layout.
            if (root.getLayoutParams() != null && root.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) root.getLayoutParams()).width = ScreenUtil.getScreenWidth(context);
            } else {
                ViewGroup.LayoutParams slp = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(context),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                root.setLayoutParams(slp);
            }
        } catch (Exception ignore) {
        }
        this.position = position;
        this.pickData = pickData;
        try {
            this.moduleTitle = this.pickData.getModuleTitle();
            this.moduleJsonStr = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, and the check below turns that into an
            // early return. If reading or parsing throws, bannerData keeps the value it had before
            // this call.
            bannerData = gson.fromJson(moduleJsonStr, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignore) {
        }

        // With no items the method returns before touching the images, so the three views keep the
        // images and click handlers they were given earlier.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        List<SuperDraweeView> superDraweeViews = new ArrayList<>();
        superDraweeViews.add(img1);
        superDraweeViews.add(img2);
        superDraweeViews.add(img3);
        // Items map to views by index, and only the first three are used. With five items, items 3
        // and 4 are skipped; with two items, img3 is left as it was.
        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            if (i < superDraweeViews.size()) {
                // The index is copied into a final local so the click lambda sees this iteration's
                // value.
                final int itemIndex = i;
                final MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
                ImageLoader.with(context).loadImage(item.getBannerImgUrl(), superDraweeViews.get(i), 0.0F);
                superDraweeViews.get(i).setOnClickListener(v -> {
                    // A banner item without jump data does nothing when clicked.
                    JumpBean jumpBean = item.getJumpBean();
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();
                        TrackingEntity trackingEntity = new TrackingEntity();
                        trackingEntity.setEventName("click");
                        // The page id is a fixed prefix followed by the one-based image position,
                        // so a tap on img2 gives the prefix plus "2".
                        trackingEntity.setPageId("\u9996\u9875\u8f6e\u64adbanner" +
                                String.valueOf(itemIndex + 1));
                        trackingEntity.setSource("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                        // Jump type 1 records the jump value under the key gid with title goods.
                        // Every other type gets title normal and extras that TrackingUtil merges
                        // from the whole jump bean.
                        Properties trackingExtra = new Properties();
                        //类型1为商品
                        if (jumpType == 1) {
                            trackingEntity.setTitle("goods");
                            trackingExtra.put("gid", jumpBean.getJump_value());
                        } else {
                            trackingEntity.setTitle("normal");
                            trackingExtra = TrackingUtil.mergeJumpBean(trackingExtra, jumpBean);
                        }
                        trackingEntity.setExtras(trackingExtra);
                        // The click is recorded before navigation starts. The navigation source is
                        // the tracking source joined with the page id, so both carry the same
                        // image position.
                        TrackingUtil.trackClick(context, trackingEntity.getEventName(), trackingEntity.getPageId(),
                                trackingEntity.getSource(), trackingEntity.getTitle(), trackingEntity.getExtras());
                        final String source = TrackingUtil.joinWithSeparator(false, trackingEntity.getSource(),
                                trackingEntity.getPageId());
                        JumpHelper.jump(activity, jumpBean, source);
                    }
                });
            }
        }
    }

    public void setRootBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /**
     * Same effect as setRootBackgroundColor.
     */
    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }
}
