/*
 * Renders one home-page activity-cabinet module inside a RecyclerView. bindData parses the
 * module's JSON into an MCabinetActBean, then lays out a top banner, a grid of further cabinets
 * and a background behind both. Heights come from the screen width scaled against fixed design
 * sizes. The banner and grid heights are kept in fields that the background sizing reads
 * afterwards, so the banner and grid must be bound before the background. When a module background
 * image is set, the cabinets' own images are hidden and that image shows instead, yet the banner
 * and cells stay clickable. Each click goes through onCabinetClick, which sends a tracking event
 * and then navigates.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MCabinetActBean;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.NoScrollGridView;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Properties;

public final class HomeModuleCabinetActVH extends RecyclerView.ViewHolder {

    @Bind(R.id.gird_index_home_pick_modules_act_cabinet)
    NoScrollGridView gird_index_home_pick_modules_act_cabinet;

    @Bind(R.id.img_index_home_pick_modules_act_cabinet_bac)
    SuperDraweeView imgIndexHomePickModulesActCabinetBac;

    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_base)
    LinearLayout linearIndexHomePickModulesActCabinetBase;
    @Bind(R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base)
    LinearLayout linearIndexHomePickModulesActCabinetTopItemBase;
    @Bind(R.id.img_act_cabinet_top)
    SuperDraweeView imgActCabinetTop;

    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_gird_base)
    LinearLayout linearIndexHomePickModulesActCabinetGirdBase;

    /**
     * Application context, used for image loading, inflating grid cells and tracking. The activity
     * is kept separately because navigation is started from it.
     */
    private Context context;
    private HomePickData pickData;

    private int position;
    private String moduleTitle;
    private String moduleDataJson;
    private MCabinetActBean cabinetActBean;

    private MCabinetActBean.CabinetAct cabinetActTop;

    private List<MCabinetActBean.CabinetAct> cabinetActList;
    private CabinetActAdapter adapter;

    private String moduleBacImgUrl;
    private String moduleBacColor;

    /**
     * True when the module has a background image URL. It switches the banner and grid cells from
     * showing their own images to showing only that background.
     */
    private boolean showBacImg;
    /**
     * Pixel height of the top banner, written by setBannerParams and read by
     * adjustBackgroundHeight. It stays 0 when the module has no top cabinet.
     */
    private int topBannerHeight;
    /**
     * Only the value 1 is told apart, in onCabinetClick, where it picks the tracking page label.
     */
    private int cabinetType;

    private Activity activity;

    public HomeModuleCabinetActVH(View view, Activity activity) {
        super(view);
        // Must run before any bind step touches the annotated view fields.
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(HomePickData pickData, int moduleIndexHomePickModulesModule) {
        this.position = moduleIndexHomePickModulesModule;
        this.pickData = pickData;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // fromJson overwrites this fresh bean. If parsing throws, the empty catch leaves the
            // empty bean in place, so the branch below still runs with it.
            cabinetActBean = new MCabinetActBean();
            Type type = new TypeToken<MCabinetActBean>() {
            }.getType();
            cabinetActBean = gson.fromJson(moduleDataJson, type);
        } catch (Exception e) {
        }

        if (cabinetActBean != null) {
            cabinetType = cabinetActBean.getCabinetType();

            // Reset so a recycled holder does not carry the previous module's sizes. The three
            // calls below must keep their order, since updateBackground sizes the background from
            // the heights the first two compute.
            backgroundHeight = 0;
            topBannerHeight = 0;
            gridHeight = 0;
            moduleBacImgUrl = this.pickData.getModuleBacImg();
            moduleBacColor = this.pickData.getModuleBacColor();
            showBacImg = !TextUtils.isEmpty(moduleBacImgUrl);
            bindTopCabinet();
            bindCabinetList();
            updateBackground();

        }
    }

    /**
     * An image URL wins over a colour. Otherwise the colour is parsed, and a result of 0 from
     * ColorHelper counts as no colour and hides the view. Only the image and colour branches
     * resize the view before showing it.
     */
    private void updateBackground() {
        imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
        Logger.log("HomeModuleCabinetActVH-moduleBacUrl->" + moduleBacImgUrl);
        Logger.log("HomeModuleCabinetActVH-moduleBacColor->" + moduleBacColor);
        Logger.log("HomeModuleCabinetActVH-isShowCabinetBac->" + showBacImg);

        if (showBacImg) {
            adjustBackgroundHeight();
            imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(context).loadImage(moduleBacImgUrl, imgIndexHomePickModulesActCabinetBac);
        } else {
            if (!TextUtils.isEmpty(moduleBacColor)) {
                int parseColorInt = ColorHelper.parseColor(moduleBacColor);
                if (parseColorInt != 0) {
                    adjustBackgroundHeight();
                    imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesActCabinetBac.setBackgroundColor(parseColorInt);
                } else {
                    imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
            }
        }
    }

    private int backgroundHeight = 0;

    private void adjustBackgroundHeight() {
        // Adds three 5dp margins to the banner and grid heights. Example: banner 256px, grid
        // 624px, and 5dp = 15px at density 3 give 256 + 624 + 45 = 925px.
        backgroundHeight = topBannerHeight + gridHeight + DisplayHelper.dpToPx(5.0) + DisplayHelper.dpToPx(5.0) + DisplayHelper.dpToPx(5.0);

        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesActCabinetBac.getLayoutParams();
        layoutParams.height = backgroundHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesActCabinetBac.setLayoutParams(layoutParams);
    }

    private void bindTopCabinet() {
        // INVISIBLE rather than GONE keeps the banner's space in the layout while the background
        // image is shown.
        if (showBacImg) {
            imgActCabinetTop.setVisibility(View.INVISIBLE);
        } else {
            imgActCabinetTop.setVisibility(View.VISIBLE);

        }

        cabinetActTop = cabinetActBean.getCabinetActTop();
        if (cabinetActTop != null) {
            // 355x89 is the design size whose aspect ratio the banner keeps when stretched to
            // screen width.
            setBannerParams(355, 89);
            linearIndexHomePickModulesActCabinetTopItemBase.setClickable(true);
            linearIndexHomePickModulesActCabinetTopItemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The top cabinet reports click index "1"; grid cells start at "2".
                    onCabinetClick("1", cabinetActTop.getJumpBean());
                }
            });
            if (!showBacImg) {

                String cabImgUrl = cabinetActTop.getCabImgUrl();
                if (!TextUtils.isEmpty(cabImgUrl)) {
                    ImageLoader.getInstance(context).loadRoundedImage(cabImgUrl, imgActCabinetTop, 5.0F);
                }
            }
        } else {
            // Clearing the listener matters because the holder may be recycled from a module that
            // had a top cabinet.
            linearIndexHomePickModulesActCabinetTopItemBase.setOnClickListener(null);
            linearIndexHomePickModulesActCabinetTopItemBase.setClickable(false);
            imgActCabinetTop.setVisibility(View.INVISIBLE);
        }
    }

    private void setBannerParams(int apiWidth, int apiHeight) {
        Logger.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + apiWidth + "x" + apiHeight);
        // Width is the display width less 20dp of side margin, and the height keeps the design
        // ratio. Example: a 1080px display with 20dp = 60px gives 1020px, then mul = 1020 / 355 ≈
        // 2.873, and 89 × 2.873 + 0.5 ≈ 256.2 rounds to 256.
        int itemViewWidthPix = DisplayHelper.getDisplayWidth() - DisplayHelper.dpToPx(20.0);
        int itemViewHeightPix;

        double mul = itemViewWidthPix / (apiWidth * 1.0f);

        Logger.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + itemViewWidthPix + "x" + mul);
        itemViewHeightPix = (int) Math.round(apiHeight * mul + 0.5);
        topBannerHeight = itemViewHeightPix;
        /** 面包严动态修改宽高 */
        ViewGroup.LayoutParams layoutParamsBase = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsBase.height = itemViewHeightPix;
        linearIndexHomePickModulesActCabinetTopItemBase.setLayoutParams(layoutParamsBase);

        /** 设置banner图片长宽度 */
        ViewGroup.LayoutParams layoutParamsBanner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsBanner.height = itemViewHeightPix;
        Logger.log("HomeModuleCabinetActVH-setBannerParams-height--heightAfter-->" + apiHeight + "x" + itemViewHeightPix);
        imgActCabinetTop.setLayoutParams(layoutParamsBanner);

    }

    private void bindCabinetList() {
        cabinetActList = cabinetActBean.getCabinetActList();
        // With a null or empty list, the grid keeps whatever adapter and height it had, and
        // gridHeight stays at the 0 set in bindData.
        if (cabinetActList != null && cabinetActList.size() > 0) {
            int apiWidth = 355;
            int apiHeight = 70;
            // setGridParams reads cabinetActList, so the list must be assigned first. It also sets
            // itemHeight, which the adapter below needs before it builds any cell.
            setGridParams(apiWidth, apiHeight);
            adapter = new CabinetActAdapter(context, cabinetActList);
            gird_index_home_pick_modules_act_cabinet.setAdapter(adapter);
            gird_index_home_pick_modules_act_cabinet.setHorizontalSpacing(DisplayHelper.dpToPx(3.0));
            gird_index_home_pick_modules_act_cabinet.setVerticalSpacing(DisplayHelper.dpToPx(3.0));
        }
    }


    private int gridHeight = 0;

    private void setGridParams(int apiWidth, int apiHeight) {
        Logger.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + apiWidth + "x" + apiHeight);
        int itemViewWidthPix = DisplayHelper.getDisplayWidth() - DisplayHelper.dpToPx(20.0);
        int itemViewHeightPix;

        double mul = itemViewWidthPix / (apiWidth * 1.0f);

        Logger.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + itemViewWidthPix + "x" + mul);
        // Same scaling as the banner, with a 70-high design cell. At 1020px width, 70 × 2.873 +
        // 0.5 ≈ 201.6 rounds to 202.
        itemViewHeightPix = (int) Math.round(apiHeight * mul + 0.5);
        itemHeight = itemViewHeightPix;

        /** 面包严动态修改宽高 */
        LinearLayout.LayoutParams layoutParamsBase = (LinearLayout.LayoutParams) linearIndexHomePickModulesActCabinetGirdBase.getLayoutParams();

        // Integer division happens before widening, so this counts rows as if cells sit two per
        // row. For example, 5 cabinets give (5 + 1) / 2 = 3 rows.
        double gridVerticalSize = (cabinetActList.size() + 1) / 2;
        Logger.log("HomeModuleCabinetActVH-setModulesList-size- ->" + cabinetActList.size());

        // Rows times cell height, plus the 3dp spacing between rows. With 3 rows of 202px, 3dp =
        // 9px, and formatDouble leaving 3 as is, this gives 3 × 202 + 2 × 9 = 624px.
        gridHeight = (int) (PriceUtils.formatDouble(gridVerticalSize) * itemHeight + (gridVerticalSize - 1.0) * DisplayHelper.dpToPx(3.0));

        layoutParamsBase.height = (gridHeight);
        layoutParamsBase.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearIndexHomePickModulesActCabinetGirdBase.setLayoutParams(layoutParamsBase);

    }

    private int itemWidth = 0;
    private int itemHeight;

    /**
     * Supplies one grid cell per cabinet. It reads the holder's itemHeight and showBacImg when
     * each cell is built or bound.
     */
    class CabinetActAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context context;
        private List<MCabinetActBean.CabinetAct> cabinets = null;


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return cabinets.size();
        }

        public CabinetActAdapter(Context context,
                                 List<MCabinetActBean.CabinetAct> cabinets) {
            this.context = context;
            this.cabinets = cabinets;
            inflater = LayoutInflater.from(context.getApplicationContext());
        }

        public MCabinetActBean.CabinetAct getCabinet(int position) {
            return cabinets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ItemHolder holder = null;
            // Cells are sized only when first inflated, so a recycled cell keeps the height it got
            // then. Its ItemHolder comes back from the view tag.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = inflater.inflate(
                        R.layout.layout_index_home_pick_modules_act_cabinet_grid_item,
                        null);


                holder.itemBase = (LinearLayout) convertView.findViewById(R.id.Linear_index_home_pick_modules_act_cabinet_item_base);

                holder.itemImage = (SuperDraweeView) convertView.findViewById(R.id.img_new_banner);
                holder.itemImage.setVisibility(View.INVISIBLE);

                // The casts require the base to sit in a FrameLayout and the image in a
                // LinearLayout in the inflated layout. Otherwise they throw ClassCastException.
                FrameLayout.LayoutParams layoutParamsBase = (FrameLayout.LayoutParams) holder.itemBase.getLayoutParams();
                layoutParamsBase.height = itemHeight;
                layoutParamsBase.width = ViewGroup.LayoutParams.MATCH_PARENT;

                holder.itemBase.setLayoutParams(layoutParamsBase);

                LinearLayout.LayoutParams layoutParamsBanner = (LinearLayout.LayoutParams) holder.itemImage.getLayoutParams();
                layoutParamsBanner.height = itemHeight;
                layoutParamsBanner.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemImage.setLayoutParams(layoutParamsBanner);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            final MCabinetActBean.CabinetAct cabinet = cabinets.get(position);
            String cabImgUrl = cabinet.getCabImgUrl();
            // With a background image shown, cell images are not loaded and stay invisible, though
            // the cell remains clickable.
            if (!showBacImg) {
                ImageLoader.getInstance(context).loadRoundedImage(cabImgUrl, holder.itemImage, 5.0F);
            }

            holder.itemBase.setClickable(true);
            holder.itemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Grid cells report position + 2, so the first grid cell is "2", after the top
                    // banner's "1".
                    onCabinetClick((position + 2) + "", cabinet.getJumpBean());
                }
            });

            if (showBacImg) {
                holder.itemImage.setVisibility(View.INVISIBLE);
            } else {
                holder.itemImage.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return getCabinet(position);
        }

        private class ItemHolder {
            LinearLayout itemBase;
            SuperDraweeView itemImage;
        }

    }

    /**
     * jumpBean must be non-null, since its jump type is read first. The page id is one of two
     * fixed labels chosen by cabinetType, with the click index appended. Jump type 1 records the
     * jump value under "gid"; any other type merges the whole JumpBean into the properties.
     * Tracking is sent before navigation starts from the stored activity.
     */
    private void onCabinetClick(String title, JumpBean jumpBean) {
        int jump_type = jumpBean.getJump_type();

        TrackingEntity event = new TrackingEntity();
        event.setEventName("click");
        String pageId = cabinetType == 1 ? "重要活动橱窗" : "日常活动橱窗";
        event.setPageId(pageId + title);

        event.setSource("首页/首页顶部分类1");
        Properties properties = new Properties();
        if (jump_type == 1) {
            event.setTitle("goods");
            properties.put("gid", jumpBean.getJump_value());
        } else {
            event.setTitle("normal");
            properties = TrackingUtil.mergeJumpBean(properties, jumpBean);
        }
        /** 初始化埋点实体额外属性 */
        event.setExtras(properties);
        TrackingUtil.trackClick(context, event.getEventName(), event.getPageId(), event.getSource(),
                event.getTitle(), event.getExtras());
        TrackingUtil.joinWithSeparator(false, event.getSource(), event.getPageId());

        JumpHelper.jump(jumpBean, "home_guidance", activity);
    }
}
