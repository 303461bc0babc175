/*
 * Binds a mixed list of page modules to their views: a rotating banner, a module handled by a
 * separate view holder, three- and four-image puzzles, and paged icon menus. The constructor maps
 * item types 1 to 6 to layouts, and convert hands each holder to one bind method chosen by its
 * view type. Every tappable image, banner page or menu entry ends in openJump, which records a
 * click tracking event before it passes the jump to JumpHelper. The banner binding shares the
 * dotViews list and the two dot resource fields with buildIndicatorDots and updateIndicator, so
 * the dots built during a bind are the ones restyled when that banner changes page.
 */
package com.zenvaren.shoppingguide.page.custompage.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.custompage.obj.Module1;
import com.zenvaren.shoppingguide.page.custompage.obj.Module34;
import com.zenvaren.shoppingguide.page.custompage.obj.Module5;
import com.zenvaren.shoppingguide.page.custompage.obj.MultiplePageItem;
import com.zenvaren.shoppingguide.page.index.home.util.BannerImageLoader;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Multi-type adapter: the item's type picks the layout, and the same type picks the bind branch in
 * convertByType.
 */
public class CustomPageAdapter extends BaseMultiItemQuickAdapter<MultiplePageItem, BaseViewHolder> {

    /**
     * Dots of the indicator built most recently; buildIndicatorDots replaces the whole list, and
     * updateIndicator indexes it by image position, so it must hold at least as many dots as the
     * banner has images.
     */
    private ArrayList<View> dotViews = new ArrayList<>();
    /**
     * Drawable ids for unselected and selected dots; they are set only in buildIndicatorDots and
     * stay 0 until the first build.
     */
    private int normalDotRes;
    private int selectedDotRes;


    /**
     * Starts with an empty data list. Types 5 and 6 share one layout, and bindMenu tells them
     * apart only by column count.
     */
    public CustomPageAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_custom_page_module_1);
        addItemType(2, R.layout.custom_page_module_2);
        addItemType(3, R.layout.item_custom_page_module_3);
        addItemType(4, R.layout.item_custom_page_module_4);
        addItemType(5, R.layout.item_custom_page_module_5);
        addItemType(6, R.layout.item_custom_page_module_5);
    }

    /**
     * Delegates straight to convertByType, so all per-type binding lives in one switch.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiplePageItem item) {
        convertByType(helper, item);
    }

    /**
     * Dispatches on the holder's view type; a type outside 1 to 6 binds nothing and leaves the
     * recycled view as it was.
     */
    protected void convertByType(BaseViewHolder helper, final MultiplePageItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                bindBanner(helper, item);
                break;
            case 2:
                // A fresh helper wraps the recycled itemView on every bind and fills it from the
                // item's module2 and module2module data.
                CustomModuleJigsawPuzzleStyle2VH2 module2 = new CustomModuleJigsawPuzzleStyle2VH2(helper.itemView, mContext);
                module2.bindData(item.module2, item.module2module);
                break;
            case 3:
                bindPuzzleThree(helper, item);
                break;
            case 4:
                bindPuzzleFour(helper, item);
                break;
            case 5:
                bindMenu(helper, item);
                break;
            case 6:
                bindMenu(helper, item);
                break;
        }
    }

    /**
     * desc :绑定四图拼图
     */
    private void bindPuzzleFour(BaseViewHolder holder, final MultiplePageItem item) {
        // The four-image layout reads its pictures and links from item.module3, the same field
        // bindPuzzleThree uses.
        ImageView imgLeft1 = holder.getView(R.id.img_left1);
        ImageView imgRight2 = holder.getView(R.id.img_right2);
        ImageView imgRight3 = holder.getView(R.id.img_right3);
        ImageView imgRight4 = holder.getView(R.id.img_right4);

        // Images load with a placeholder, so the slot shows something while loading or when the
        // source is missing.
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_one(), imgLeft1);
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_two(), imgRight2);
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_three(), imgRight3);
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_four(), imgRight4);

        imgLeft1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is looked up at tap time, not at bind time; a null link makes the tap
                // do nothing rather than open an empty jump.
                Module34.PicturePuzzle_listEntity.UrlEntity urlOne = item.module3.getPicturePuzzle_list().getUrl_one();
                if (urlOne != null) {
                    openJump(urlOne.getJump_type(), urlOne.getJump_value());
                }
            }
        });
        imgRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity urlTwo = item.module3.getPicturePuzzle_list().getUrl_two();
                if (urlTwo != null) {
                    openJump(urlTwo.getJump_type(), urlTwo.getJump_value());
                }
            }
        });
        imgRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity urlThree = item.module3.getPicturePuzzle_list().getUrl_three();
                if (urlThree != null) {
                    openJump(urlThree.getJump_type(), urlThree.getJump_value());
                }
            }
        });
        imgRight4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity urlFour = item.module3.getPicturePuzzle_list().getUrl_four();
                if (urlFour != null) {
                    openJump(urlFour.getJump_type(), urlFour.getJump_value());
                }
            }
        });
    }

    /**
     * desc :绑定三图拼图
     */
    private void bindPuzzleThree(BaseViewHolder holder, final MultiplePageItem item) {
        // Same pattern as the four-image puzzle, but only the first three images and links of
        // module3 are used.
        ImageView imgLeft1 = holder.getView(R.id.img_left1);
        ImageView imgRight2 = holder.getView(R.id.img_right2);
        ImageView imgRight3 = holder.getView(R.id.img_right3);

        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_one(), imgLeft1);
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_two(), imgRight2);
        PicLoadUtil.loadImageWithPlaceholder(mContext, item.module3.getPicturePuzzle_list().getImg_three(), imgRight3);

        imgLeft1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null link turns the tap into a no-op.
                Module34.PicturePuzzle_listEntity.UrlEntity urlOne = item.module3.getPicturePuzzle_list().getUrl_one();
                if (urlOne != null) {
                    openJump(urlOne.getJump_type(), urlOne.getJump_value());
                }
            }
        });
        imgRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity urlTwo = item.module3.getPicturePuzzle_list().getUrl_two();
                if (urlTwo != null) {
                    openJump(urlTwo.getJump_type(), urlTwo.getJump_value());
                }
            }
        });
        imgRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity urlThree = item.module3.getPicturePuzzle_list().getUrl_three();
                if (urlThree != null) {
                    openJump(urlThree.getJump_type(), urlThree.getJump_value());
                }
            }
        });
    }

    /**
     * The banner module's getModule value drives three choices. Type 1 gets no margins and square
     * image corners. Every other type gets 10dp side and bottom margins and a 5.0 corner radius.
     * With more than one image the indicator differs: type 3 shows a single "n/total" text, types
     * 1 and 2 show dots, and any other type shows separate current and total counters.
     */
    private void bindBanner(BaseViewHolder holder, final MultiplePageItem item) {
        Banner banner = holder.getView(R.id.index_home_pick_modules_banner_fix);
        LinearLayout indicator = holder.getView(R.id.linear_banner_indicator_base);
        final TextView style3View = holder.getView(R.id.module_style3);
        final LinearLayout style4View = holder.getView(R.id.module_style4);
        final TextView currentIndex = holder.getView(R.id.current_index);
        final TextView totalIndex = holder.getView(R.id.total_index);
        final Module1 module1 = item.module1;
        final int moduleType = module1.getPicturePuzzle_list().getModule();
        // Image URLs are collected in data order, so banner position i matches getData().get(i) in
        // the click listener.
        final List<String> images = new ArrayList<>();
        for (Module1.PicturePuzzle_listEntity.DataEntity dataEntity : module1.getPicturePuzzle_list().getData()) {
            images.add(dataEntity.getRotation_img());
        }
        // Margins go on the banner and on both overlay views, so the overlays line up with the
        // banner's edges. For example, at density 3 the 10dp margin becomes 30px per side.
        if (moduleType == 1) {//左右间距 0
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            banner.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) style3View.getLayoutParams();
            layoutParams3.setMargins(0, 0, 0, 0);
            style3View.setLayoutParams(layoutParams3);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) style4View.getLayoutParams();
            layoutParams4.setMargins(0, 0, 0, 0);
            style4View.setLayoutParams(layoutParams4);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            int margin10 = DensityUtils.dip2px(mContext, 10);
            layoutParams.setMargins(margin10, 0, margin10, margin10);
            banner.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) style3View.getLayoutParams();
            layoutParams3.setMargins(margin10, 0, margin10, margin10);
            style3View.setLayoutParams(layoutParams3);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) style4View.getLayoutParams();
            layoutParams4.setMargins(margin10, 0, margin10, margin10);
            style4View.setLayoutParams(layoutParams4);
        }
        // Autoplay and a visible indicator are only set up when there is more than one image to
        // rotate.
        if (images.size() > 1) {
            // Stopping before starting resets autoplay on a banner that a recycled holder may
            // already have running.
            banner.stopAutoPlay();
            banner.startAutoPlay();
            banner.setIndicatorGravity(6);
            if (moduleType == 3) {
                style3View.setVisibility(View.VISIBLE);
            } else if (moduleType == 1 || moduleType == 2) {
                buildIndicatorDots(indicator, images);
                indicator.setVisibility(View.VISIBLE);
            } else {
                style4View.setVisibility(View.VISIBLE);
                // The total is set once here; the current counter is only written in
                // onPageSelected.
                totalIndex.setText(images.size() + "");
            }
        } else {
            // With zero or one image the dots are still rebuilt, which resets the shared dotViews,
            // but they are hidden and autoplay is stopped.
            buildIndicatorDots(indicator, images);
            indicator.setVisibility(View.GONE);
            banner.stopAutoPlay();
        }
        // Captures the dot list current at bind time. onPageSelected puts it back into the shared
        // field before updating, so a later bind that replaced dotViews does not make this banner
        // restyle another banner's dots.
        final ArrayList<View> bannerDots = dotViews;
        banner.setImages(images);
        banner.setImageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, FrameLayout mFrameLayout) {
                // Each page inflates a fresh item view and adds it to the frame the banner
                // supplies.
                View view = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                SuperDraweeView imageView = (SuperDraweeView) view.findViewById(R.id.u_img_new_banner);
                if (moduleType == 1) {
                    // The path is cast to String because images holds only the rotation image
                    // URLs.
                    ImageLoader.getInstance(CustomPageAdapter.this.mContext).loadImage((String) path, imageView, 0.0F);
                } else {
                    ImageLoader.getInstance(CustomPageAdapter.this.mContext).loadImage((String) path, imageView, 5.0F);
                }
                mFrameLayout.addView(view);
            }
        });
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The page position indexes the data list directly; a null rotation link means the
                // tap does nothing.
                Module1.PicturePuzzle_listEntity.DataEntity.Rotation_urlEntity rotationUrl = module1.getPicturePuzzle_list().getData().get(position).getRotation_url();
                if (rotationUrl != null) {
                    openJump(rotationUrl.getJump_type(), rotationUrl.getJump_value());
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (moduleType == 3) {
                    // Position is zero-based, so the first of four images reads "1/4".
                    style3View.setText((position + 1) + "/" + images.size());
                } else if (moduleType == 1 || moduleType == 2) {
                    dotViews = bannerDots;
                    // Restyles the captured dots so the dot at this position becomes the wider
                    // selected one.
                    updateIndicator(position, images);
                } else {
                    currentIndex.setText((position + 1) + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called last, after images, loader and listeners are all set, so the banner starts with
        // its full configuration.
        banner.start();
    }

    /**
     * 构建指示器dot点
     */
    private void buildIndicatorDots(LinearLayout mIndicator, List<String> images) {
        // Clears dots from an earlier bind of this recycled view; any exception while removing is
        // ignored.
        try {
            mIndicator.removeAllViews();
        } catch (Exception e) {
        }
        // A new list is allocated instead of clearing the old one, so a list a banner captured
        // earlier keeps its own dots.
        dotViews = new ArrayList<>();

        normalDotRes = R.drawable.shape_dot_banner_n_new;
        selectedDotRes = R.drawable.shape_dot_banner_s_new;

        for (int i = 0; i < images.size(); i++) {
            View dotView = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DisplayHelper.dpToPx(1.5);
            params.rightMargin = DisplayHelper.dpToPx(1.5);
            // Every dot is 3dp tall with 1.5dp side margins. The first dot starts selected at 10dp
            // wide, and the others are 8dp, matching the sizes updateIndicator uses.
            if (i == 0) { //默认选中第一个
                dotView.setBackgroundResource(selectedDotRes);
                params.height = DisplayHelper.dpToPx(3.0);
                params.width = DisplayHelper.dpToPx(10.0);
            } else {
                dotView.setBackgroundResource(normalDotRes);
                params.height = DisplayHelper.dpToPx(3.0);
                params.width = DisplayHelper.dpToPx(8.0);
            }

            mIndicator.addView(dotView, params);
            dotViews.add(dotView);
        }
    }

    /**
     * 更新指示器dot点
     */
    private void updateIndicator(int position, List<String> images) {
        // With a null or empty image list there is nothing to restyle, so the method returns
        // without touching dotViews.
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                // The position is reduced modulo the image count so that a looping banner still
                // maps to a real dot. For example, with 3 images, position 4 selects dot 1 and
                // resets dots 0 and 2 to the unselected style.
                if (position % images.size() == i) {//循环播放
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = DisplayHelper.dpToPx(1.5);
                    params.rightMargin = DisplayHelper.dpToPx(1.5);
                    params.height = DisplayHelper.dpToPx(3.0);
                    params.width = DisplayHelper.dpToPx(10.0);
                    // New layout params are set on every dot, not only on the changed one, so
                    // sizes stay consistent whatever was selected before.
                    dotViews.get(i).setLayoutParams(params);
                    dotViews.get(i).setBackgroundResource(selectedDotRes);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = DisplayHelper.dpToPx(1.5);
                    params.rightMargin = DisplayHelper.dpToPx(1.5);
                    params.height = DisplayHelper.dpToPx(3.0);
                    params.width = DisplayHelper.dpToPx(8.0);
                    dotViews.get(i).setLayoutParams(params);
                    dotViews.get(i).setBackgroundResource(normalDotRes);
                }
            }
        }
    }

    /**
     * desc :绑定菜单功能区
     */
    private void bindMenu(BaseViewHolder holder, final MultiplePageItem item) {
        // Type 5 lays the menu out in 4 columns, and every other type reaching here, which is type
        // 6, uses 5 columns. Both read their entries from item.module5.
        PageMenuLayout pagemenu = (PageMenuLayout) holder.getView(R.id.pagemenu);
        if (item.getItemType() == 5) {
            pagemenu.setSpanCount(4);
        } else {
            pagemenu.setSpanCount(5);
        }
        pagemenu.setPageDatas(item.module5.getImageText_list(), new com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                // Each menu entry inflates this layout, and initView then looks up its image and
                // name views in it.
                return R.layout.item_menu_entrance;
            }

            @Override
            public AbstractHolder createHolder(View view) {
                // initView runs on the inflated entry root and forces full width in its cell;
                // bindView then fills name and image for each entry position.
                return new AbstractHolder<Module5.ImageText_listEntity>(view) {
                    private ImageView imageView;
                    private TextView nameText;

                    @Override
                    protected void initView(View root) {
                        imageView = (ImageView) root.findViewById(R.id.entrance_image);
                        nameText = (TextView) root.findViewById(R.id.entrance_name);
                        // Full width with wrapped height lets the entry fill its column instead of
                        // keeping its inflated width.
                        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(final RecyclerView.ViewHolder holder, final Module5.ImageText_listEntity bean, int position) {
                        nameText.setText(bean.getImageText_name());
                        PicLoadUtil.loadImageWithPlaceholder(CustomPageAdapter.this.mContext, bean.getImageText_img(), imageView);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is read at tap time. Menu links supply their type
                                // through getType rather than getJump_type, and a null link makes
                                // the tap a no-op.
                                Module5.ImageText_listEntity.ImageText_urlEntity imageTextUrl = bean.getImageText_url();
                                if (imageTextUrl != null) {
                                    openJump(imageTextUrl.getType(), imageTextUrl.getJump_value());
                                }
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * Builds a JumpBean from the type and value, then records a click event with a fixed event
     * name and fixed page id and source strings. Type 1 is tracked under the title "goods" with
     * the jump value stored as "gid"; every other type is tracked as "normal", with properties
     * merged from the jump bean by TrackingUtil. Tracking is sent before navigation, so the click
     * is logged even if the jump then leaves the screen.
     */
    private void openJump(final int jumpType, final String jumpValue) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(jumpType);
        jumpBean.setJump_value(jumpValue);
        if (jumpBean != null) {

            int jumpType2 = jumpBean.getJump_type();
            TrackingEntity trackingEntity = new TrackingEntity();
            trackingEntity.setEventName("click");
            trackingEntity.setPageId("品牌特卖橱窗");
            trackingEntity.setSource("首页/首页顶部分类1");
            // A fresh Properties per call keeps one click's extras out of the next event.
            Properties properties = new Properties();
            if (jumpType2 == 1) {
                trackingEntity.setTitle("goods");
                properties.put("gid", jumpBean.getJump_value());
            } else {
                trackingEntity.setTitle("normal");
                properties = TrackingUtil.mergeJumpBean(properties, jumpBean);
            }
            trackingEntity.setExtras(properties);
            TrackingUtil.trackClick(mContext, trackingEntity.getEventName(),
                    trackingEntity.getPageId(), trackingEntity.getSource(),
                    trackingEntity.getTitle(), trackingEntity.getExtras());

            // The next page's source is the current source joined with the page id, so the target
            // screen can attribute its own events to this entry.
            String nextSource = TrackingUtil.joinWithSeparator(false,
                    trackingEntity.getSource(), trackingEntity.getPageId());
            JumpHelper.handleJump(mContext, jumpBean, nextSource);
        }
    }
}
