/*
 * Shows up to four banner images in the fixed slots of the style-4 layout. A tap records a click
 * event and then opens the banner's jump target. bindData reads the module JSON into
 * MTopBannerData with Gson and returns early if no items result. Otherwise item i loads into slot
 * i and gets a click listener. Items after the fourth are ignored, and slots with no item keep
 * their earlier image and listener.
 */
package com.zenvaren.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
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
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle4View extends FrameLayout {

    private Context context;
    private Activity activity;

    private String moduleTitle;
    private String moduleDataJson;
    private HomePickData homePickData;
    private int moduleIndex;


    private MTopBannerData bannerData;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;
    @Bind(R.id.root)
    LinearLayout root;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        ButterKnife.bind(this);

        context = getContext().getApplicationContext();
        // The cast requires an Activity context, which navigation later uses. The application
        // context is used for image loading and tracking.
        activity = (Activity) getContext();
    }

    /**
     * moduleIndex is only stored here.
     */
    public void bindData(HomePickData homePickData, int moduleIndex) {
        this.moduleIndex = moduleIndex;
        this.homePickData = homePickData;
        // Any exception while reading or parsing is dropped. The checks below then decide from
        // whatever bannerData holds.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJson = this.homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
        }

        // With no items, all four slots keep their previous images and listeners.
        if (bannerData == null
                || bannerData.getBannerItemList() == null
                || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        // The slot order img1 to img4 maps banner index 0 to 3 onto these views.
        List<SuperDraweeView> img12 = new ArrayList<>();
        img12.add(img1);
        img12.add(img2);
        img12.add(img3);
        img12.add(img4);
        List<MTopBannerData.BannerItem> bannerItemList = bannerData.getBannerItemList();
        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            // With two items, only slots 0 and 1 are refreshed. With six items, indices 4 and 5
            // are skipped.
            if (i < img12.size()) {
                final MTopBannerData.BannerItem bannerItem = bannerItemList.get(i);
                // The index is copied to a final local so the listener can use it for the page id.
                final int position = i;
                ImageLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), img12.get(i), 0.0F);
                // Each bind replaces this slot's listener, so a tap uses the latest item bound to
                // it.
                img12.get(i).setOnClickListener(v -> {
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    // An item with no jump target does nothing on tap: no tracking and no
                    // navigation.
                    if (jumpBean == null) {
                        return;
                    }
                    int jumpType = jumpBean.getJump_type();
                    TrackingEntity entity = new TrackingEntity();
                    entity.setEventName("click");
                    // The page id is a fixed string plus the 1-based slot position, so the slot at
                    // position 3 gets suffix 4.
                    entity.setPageId("\u9996\u9875\u8f6e\u64adbanner" + (position + 1));
                    entity.setSource("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");

                    Properties properties = new Properties();
                    // Jump type 1 records only a gid equal to the jump value. Every other type
                    // merges the jump bean's fields into the properties through TrackingUtil.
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

                    // The source passed here joins the tracking source and the page id.
                    JumpHelper.jump(activity, jumpBean, source);
                });
            }
        }

    }


    @Override
    public void setBackgroundColor(int color) {
        // This goes to the inner root layout, not to the FrameLayout itself. root is always bound
        // during construction.
        root.setBackgroundColor(color);
    }
}
