/*
 * Lays out a product detail page as a RecyclerView whose rows are modules. setModuleList supplies
 * the rows: each entry's moduleType becomes the view type, onCreateViewHolder maps that type to a
 * layout and holder, and onBindViewHolder picks the data by holder class. Detail data objects are
 * passed to the constructor and swapped through setters, most of which rebind every row. Home-page
 * style modules (fixed banner, jigsaw) read their own moduleList entry plus an integer from
 * moduleDataMap keyed by module id. Display flags are applied at bind time, but couponStyle is
 * read only when a coupon holder is created, so it has to be set before those rows exist.
 */
package com.zenvaren.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.zenvaren.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;
import com.zenvaren.shoppingguide.page.detail.data.GraphicData;
import com.zenvaren.shoppingguide.page.detail.data.HotSaleData;
import com.zenvaren.shoppingguide.page.detail.data.LabData;
import com.zenvaren.shoppingguide.page.detail.data.RecommendData;
import com.zenvaren.shoppingguide.page.detail.data.StoreData;
import com.zenvaren.shoppingguide.page.detail.data.TopPicData;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.GoodsQuestionResponse;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types. getItemViewType returns each moduleList entry's moduleType as is, so the
     * types the data carries must use these values to get a matching holder.
     */
    public static final int TYPE_TOP_GOODS_PIC = 0;
    public static final int TYPE_GOODS_LAB = 1;
    public static final int TYPE_PRICE = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COUPON = 4;
    public static final int TYPE_INTRODUCE = 5;
    public static final int TYPE_COMMENTS = 6;
    public static final int TYPE_STORE = 7;
    public static final int TYPE_RECOMMEND = 8;
    public static final int TYPE_GRAPHIC_1_TITLE = 9;
    public static final int TYPE_GRAPHIC_2 = 10;
    public static final int TYPE_HOT_SALE_1_TITLE = 11;
    public static final int TYPE_HOT_SALE_2 = 12;
    /**
     * Types 13 to 16 reuse home-page pick holders, and each row of these types is bound from its
     * own moduleList entry instead of from the shared detail data fields.
     */
    public static final int TYPE_BANNER_FIX = 13;
    public static final int TYPE_JIGSAW_2 = 14;
    public static final int TYPE_JIGSAW_3 = 15;
    public static final int TYPE_JIGSAW_4 = 16;
    public static final int TYPE_RIGHT = 20;
    /**
     * TYPE_NONE, like any value missing from this list, falls through onCreateViewHolder to the
     * empty placeholder holder.
     */
    public static final int TYPE_NONE = -1;
    /**
     * Picks the coupon layout: 2, 3, 4 and 5 each have their own layout, and any other value,
     * including the default 0, uses the base layout.
     */
    private int couponStyle;

    private Activity activity;
    private Context context;
    private String pageId;
    private String pageTag;
    private GoodsDetailPresenter presenter;
    private TopPicData topPicData;
    private LabData labData;
    private CommodityData commodityData;
    private StoreData storeData;
    private RecommendData recommendData;
    private GraphicData graphicData;
    private HotSaleData hotSaleData;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse goodsQuestion;
    private GoodsDetailNewBean goodsDetail;
    /**
     * Cached from graphicData in the constructor and in setGraphicData. The graphic title row
     * binds this list rather than reading graphicData.
     */
    private List<DetailPicBean> picList;

    /**
     * Fired from the comments row. The lambda set in onBindViewHolder reads the field when it
     * runs, so a listener set after the row was bound is still reached.
     */
    public interface CommentListener {
        void onAction();
    }

    /**
     * Handed to the bind of the detail-module holders that accept it. setAnimate changes it and
     * rebinds all rows.
     */
    private boolean animate = true;

    /**
     * Ordered rows of the page. Its size is the item count and each entry's moduleType is that
     * row's view type. setModuleList copies entries into this list rather than keeping the
     * caller's list.
     */
    private List<HomePickData> moduleList = new ArrayList<>();
    /**
     * Integer per module id, filled through putModuleData. Banner rows pass the stored value to
     * the holder, and style-2 jigsaw rows use it as their size.
     */
    private Map<String, Integer> moduleDataMap = new HashMap<>();

    /**
     * activity and graphicData must be non-null, because the application context and the pic list
     * are read from them right away.
     */
    public RecGoodDetailNewAdapter(Activity activity, String pageId, GoodsDetailPresenter presenter,
                                   TopPicData topPicData, LabData labData,
                                   CommodityData commodityData, StoreData storeData,
                                   RecommendData recommendData, GraphicData graphicData,
                                   HotSaleData hotSaleData, CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse goodsQuestion,
                                   String pageTag, GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.pageId = pageId;
        this.pageTag = pageTag;
        this.presenter = presenter;
        this.topPicData = topPicData;
        this.labData = labData;
        this.commodityData = commodityData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.graphicData = graphicData;
        this.picList = this.graphicData.getPicList();
        this.hotSaleData = hotSaleData;
        this.commentIntro = commentIntro;
        this.goodsQuestion = goodsQuestion;
        this.goodsDetail = goodsDetail;
    }

    /**
     * A null argument leaves the page with no rows. There is no notify call here, so the
     * RecyclerView sees the new rows only after something such as refresh() triggers a rebind.
     */
    public void setModuleList(List<HomePickData> moduleList) {
        this.moduleList.clear();
        if (moduleList != null) {
            this.moduleList.addAll(moduleList);
        }
    }

    /** 模块配置：是否显示券后价、到手价、下单返 */
    private int showPrice = 1, showPostPrice = 1, showOrderReturn = 1;
    /** 是否显示已抢数量（价格模块的销量） */
    private boolean showGrabNumber = true;
    /** 标题模块样式，小于 0 时不显示标题 */
    private int showStyle;

    /**
     * A value of exactly 0 hides a row at bind time: showPrice hides the price row, showPostPrice
     * the coupon row and showOrderReturn the right-panel row. Any other value shows the row. All
     * rows are rebound so the change appears at once.
     */
    public void setPriceConfig(int showPrice, int showPostPrice, int showOrderReturn) {
        this.showPrice = showPrice;
        this.showPostPrice = showPostPrice;
        this.showOrderReturn = showOrderReturn;
        notifyDataSetChanged();
    }

    /**
     * Forwarded to the price holder through setShowSellNum on each bind, before its data is bound.
     */
    public void setShowGrabNumber(boolean showGrabNumber) {
        this.showGrabNumber = showGrabNumber;
        notifyDataSetChanged();
    }

    /**
     * The title row is shown only while showTitle is true and this value is at least 0. For
     * example, -1 hides it and 0 shows it.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
        notifyDataSetChanged();
    }

    /**
     * No rebind here, because the layout is chosen in onCreateViewHolder. Coupon holders that
     * already exist keep the layout they were inflated with, and only later-created ones use the
     * new style.
     */
    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // position must lie within moduleList. The type is not checked here, and unknown values
        // are handled in onCreateViewHolder.
        return moduleList.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    private CommentListener commentListener;

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Logger.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Each branch inflates with a null parent, so the layout_width and layout_height set on
        // the inflated root are not applied to the row.
        if (viewType == TYPE_BANNER_FIX) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_index_home_pick_modules_banner_fix, null);
            viewHolder = new HomeModuleBannerFixVH(view, activity);
        } else if (viewType == TYPE_JIGSAW_2) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            viewHolder = new HomeModuleJigsawPuzzleStyle2VH2(view, activity);
        } else if (viewType == TYPE_JIGSAW_3) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            viewHolder = new HomeModuleJigsawPuzzleStyle3VH(view, activity);
        } else if (viewType == TYPE_JIGSAW_4) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            viewHolder = new HomeModuleJigsawPuzzleStyle4VH(view, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            // For top picture rows the activity must be a support FragmentActivity, otherwise this
            // cast throws.
            viewHolder = new GoodsDetailModule0TopGoodsPic(view, (android.support.v4.app.FragmentActivity) activity);
        } else if (viewType == TYPE_GOODS_LAB) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_1_top_lab, null);
            viewHolder = new GoodsDetailModule1GoodsLab(view, activity);
        } else if (viewType == TYPE_PRICE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_module_commodity_price, null);
            viewHolder = new ModuleCommodityPriceVH(view, activity, presenter);
        } else if (viewType == TYPE_TITLE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_module_commodity_title, null);
            viewHolder = new ModuleCommodityTitleVH(view, activity, presenter);
        } else if (viewType == TYPE_RIGHT) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.detail_layout_right, null);
            viewHolder = new ModuleDetailRightVH(view, activity);
        } else if (viewType == TYPE_COUPON) {
            // Example: couponStyle 3 inflates the coupon3 layout, while 0, 1 or 7 take the base
            // layout. Every branch builds the same holder class and passes couponStyle along, so
            // the holder knows which layout it received.
            if (couponStyle == 2) {
                view = View.inflate(viewGroup.getContext(),
                        R.layout.layout_module_commodity_coupon2, null);
                viewHolder = new ModuleCommodityCouponVH(view, activity, presenter, couponStyle);
            } else if (couponStyle == 3) {
                view = View.inflate(viewGroup.getContext(),
                        R.layout.layout_module_commodity_coupon3, null);
                viewHolder = new ModuleCommodityCouponVH(view, activity, presenter, couponStyle);
            } else if (couponStyle == 4) {
                view = View.inflate(viewGroup.getContext(),
                        R.layout.layout_module_commodity_coupon4, null);
                viewHolder = new ModuleCommodityCouponVH(view, activity, presenter, couponStyle);
            } else if (couponStyle == 5) {
                view = View.inflate(viewGroup.getContext(),
                        R.layout.layout_module_commodity_coupon5, null);
                viewHolder = new ModuleCommodityCouponVH(view, activity, presenter, couponStyle);
            } else {
                view = View.inflate(viewGroup.getContext(),
                        R.layout.layout_module_commodity_coupon, null);
                viewHolder = new ModuleCommodityCouponVH(view, activity, presenter, couponStyle);
            }
        } else if (viewType == TYPE_INTRODUCE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_module_commodity_introduce, null);
            viewHolder = new ModuleCommodityIntroduceVH(view, activity, presenter);
        } else if (viewType == TYPE_COMMENTS) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_details_comments_module, null);
            // The comments holder is the only detail holder here that also receives pageId and
            // pageTag.
            viewHolder = new GoodsDetailModuleCommonts(view, activity, pageId, pageTag);
        } else if (viewType == TYPE_STORE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_3_top_goods_store, null);
            viewHolder = new GoodsDetailModule3GoodsStore(view, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            viewHolder = new GoodsDetailModule4Recommend(view, activity);
        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            viewHolder = new GoodsDetailModule5Graphic1Title(view, activity);
        } else if (viewType == TYPE_GRAPHIC_2) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_2, null);
            viewHolder = new GoodsDetailModule5Graphic2(view, activity);
        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            viewHolder = new GoodsDetailModule6HotSale1Title(view, activity);
        } else if (viewType == TYPE_HOT_SALE_2) {
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            viewHolder = new GoodsDetailModule6HotSale2(view, activity);
        } else {
            // Placeholder for TYPE_NONE and for any type with no branch above, so an unexpected
            // moduleType gives an empty row instead of a crash at creation.
            view = View.inflate(viewGroup.getContext(),
                    R.layout.layout_status_empty_holder, null);
            viewHolder = new ModuleEmptyPlaceVH(view, activity);
        }
        return viewHolder;
    }

    /**
     * Neither method triggers a rebind. Stored values are read the next time banner or jigsaw rows
     * are bound.
     */
    public void clearModuleDataMap() {
        moduleDataMap.clear();
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void putModuleData(String key, int value) {
        moduleDataMap.put(key, value);
    }

    /**
     * Combined with showStyle when the title row is bound, and both must allow display. No rebind
     * here.
     */
    private boolean showTitle = true;

    public void setTitleVisible(boolean visible) {
        showTitle = visible;
    }

    /**
     * Style indices handed to the price holder on every bind. The setter below does not rebind, so
     * new values show on the next bind.
     */
    private int priceColorIndex = 1, priceSizeIndex = 1, priceStyleIndex = 1;

    public void setPriceStyle(int colorIndex, int sizeIndex, int styleIndex) {
        priceColorIndex = colorIndex;
        priceSizeIndex = sizeIndex;
        priceStyleIndex = styleIndex;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch is by holder class rather than by view type, so a coupon holder binds the same
        // way whichever coupon layout it was inflated with.
        final int position = viewHolder.getAdapterPosition();
        if (viewHolder instanceof GoodsDetailModule0TopGoodsPic) {
            GoodsDetailModule0TopGoodsPic vh = (GoodsDetailModule0TopGoodsPic) viewHolder;
            vh.bind(topPicData, animate);
        } else if (viewHolder instanceof GoodsDetailModule1GoodsLab) {
            GoodsDetailModule1GoodsLab vh = (GoodsDetailModule1GoodsLab) viewHolder;
            vh.bind(labData, animate);
        } else if (viewHolder instanceof ModuleCommodityPriceVH) {
            ModuleCommodityPriceVH vh = (ModuleCommodityPriceVH) viewHolder;
            vh.setPriceStyle(priceColorIndex, priceSizeIndex, priceStyleIndex);
            vh.setShowSellNum(showGrabNumber);
            vh.bind(commodityData, animate);
            // Visibility is set again on every bind because holders are recycled. Without this, a
            // holder hidden earlier could carry GONE into a later bind after the flag changed.
            vh.itemView.setVisibility(showPrice == 0 ? View.GONE : View.VISIBLE);
        } else if (viewHolder instanceof ModuleCommodityTitleVH) {
            ModuleCommodityTitleVH vh = (ModuleCommodityTitleVH) viewHolder;
            // The third argument decides whether the title shows, for example true only when
            // showTitle is true and showStyle is 0 or above.
            vh.bind(commodityData, animate, showTitle && showStyle >= 0);
        } else if (viewHolder instanceof ModuleCommodityIntroduceVH) {
            ModuleCommodityIntroduceVH vh = (ModuleCommodityIntroduceVH) viewHolder;
            vh.bind(commodityData, animate);
        } else if (viewHolder instanceof ModuleCommodityCouponVH) {
            ModuleCommodityCouponVH vh = (ModuleCommodityCouponVH) viewHolder;
            vh.bind(commodityData, animate);
            vh.itemView.setVisibility(showPostPrice == 0 ? View.GONE : View.VISIBLE);
        } else if (viewHolder instanceof HomeModuleBannerFixVH) {
            HomePickData homePickData = moduleList.get(position);
            HomeModuleBannerFixVH vh = (HomeModuleBannerFixVH) viewHolder;
            vh.setBgColor(-1);
            // Passes the value stored under this entry's module id in moduleDataMap.
            vh.bindData(homePickData, position, moduleDataMap.get(homePickData.getModuleId()));
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            HomePickData homePickData = moduleList.get(position);
            HomeModuleJigsawPuzzleStyle2VH2 vh = (HomeModuleJigsawPuzzleStyle2VH2) viewHolder;
            // The size falls back to 4 in two cases. If no value is stored for the module id,
            // unboxing the missing value throws and the catch keeps 4. A stored 0 is also turned
            // into 4 below. A stored 6, for example, is passed on as 6.
            int size = 4;
            try {
                size = moduleDataMap.get(homePickData.getModuleId());
            } catch (Exception ignored) {
            }
            vh.bindData(homePickData, size == 0 ? 4 : size);
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            HomePickData homePickData = moduleList.get(position);
            HomeModuleJigsawPuzzleStyle3VH vh = (HomeModuleJigsawPuzzleStyle3VH) viewHolder;
            vh.setBgColor(-1);
            vh.bindData(homePickData, position);
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData homePickData = moduleList.get(position);
            HomeModuleJigsawPuzzleStyle4VH vh = (HomeModuleJigsawPuzzleStyle4VH) viewHolder;
            vh.setBgColor(-1);
            vh.bindData(homePickData, position);
        } else if (viewHolder instanceof GoodsDetailModuleCommonts) {
            GoodsDetailModuleCommonts vh = (GoodsDetailModuleCommonts) viewHolder;
            // The wrapper is set on every bind and reads commentListener only when the row fires,
            // so changing the listener later needs no rebind.
            vh.setListener(() -> {
                if (commentListener != null) {
                    commentListener.onAction();
                }
            });
            vh.bind(commentIntro, animate);
        } else if (viewHolder instanceof GoodsDetailModule3GoodsStore) {
            GoodsDetailModule3GoodsStore vh = (GoodsDetailModule3GoodsStore) viewHolder;
            vh.bind(storeData, animate);
        } else if (viewHolder instanceof GoodsDetailModule4Recommend) {
            GoodsDetailModule4Recommend module4Recommend = (GoodsDetailModule4Recommend) viewHolder;
            module4Recommend.bind(recommendData, animate);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic1Title) {
            GoodsDetailModule5Graphic1Title graphic1Title = (GoodsDetailModule5Graphic1Title) viewHolder;
            // Binds the cached pic list, so a new graphicData reaches this row only through
            // setGraphicData followed by a rebind.
            graphic1Title.bind(picList);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic2) {
            // Each graphic row keeps one picture as a JSON string in its own moduleList entry.
            // Gson parses it into a DetailPicBean again on every bind.
            DetailPicBean pic = new com.google.gson.Gson().fromJson(moduleList.get(position).getModuleDataJsonStr(), new com.google.gson.reflect.TypeToken<DetailPicBean>() {
            }.getType());
            GoodsDetailModule5Graphic2 graphic2 = (GoodsDetailModule5Graphic2) viewHolder;
            graphic2.bind(pic);
        } else if (viewHolder instanceof GoodsDetailModule6HotSale1Title) {
            GoodsDetailModule6HotSale1Title hotSale1Title = (GoodsDetailModule6HotSale1Title) viewHolder;
            // The hot-sale title binds no data.
            hotSale1Title.bind();
        } else if (viewHolder instanceof GoodsDetailModule6HotSale2) {
            GoodsDetailModule6HotSale2 hotSale2 = (GoodsDetailModule6HotSale2) viewHolder;
            hotSale2.bind(hotSaleData);
        } else if (viewHolder instanceof ModuleDetailRightVH) {
            ModuleDetailRightVH rightVH = (ModuleDetailRightVH) viewHolder;
            // The right-panel listener is passed as it stands at bind time, unlike the comments
            // listener. One set later reaches existing rows only after they are rebound.
            rightVH.bind(commodityData, rightPanelListener);
            // showOrderReturn 0 hides this row, and it is reapplied on every bind for the same
            // recycling reason as the price row.
            rightVH.itemView.setVisibility(showOrderReturn == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return moduleList.size();
    }

    /**
     * Full rebind of all rows. Use it after changes that do not notify by themselves, such as
     * setModuleList, putModuleData or setPriceStyle.
     */
    public void refresh() {
        this.notifyDataSetChanged();
    }

    /**
     * Each of these setters swaps one data object and rebinds every row, because the rows that use
     * the object are found only by holder class during binding.
     */
    public void setTopPicData(TopPicData topPicData) {
        this.topPicData = topPicData;
        this.notifyDataSetChanged();
    }

    public void setLabData(LabData labData) {
        this.labData = labData;
        this.notifyDataSetChanged();
    }

    public void setCommodityData(CommodityData commodityData) {
        this.commodityData = commodityData;
        this.notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        this.notifyDataSetChanged();
    }

    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
        this.notifyDataSetChanged();
    }

    /**
     * Refreshes the cached picList together with graphicData but does not rebind. The graphic
     * title row shows the new list at its next bind.
     */
    public void setGraphicData(GraphicData graphicData) {
        this.graphicData = graphicData;
        this.picList = this.graphicData.getPicList();
    }

    /**
     * Ends in a full rebind, so both the recommend row and the hot-sale rows receive their new
     * data.
     */
    public void setRecommendAndHotSale(RecommendData recommendData, HotSaleData hotSaleData) {
        this.recommendData = recommendData;
        this.notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        this.notifyDataSetChanged();
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
        this.notifyDataSetChanged();
    }

    /**
     * Has the same effect as setTopPicData: it replaces the top picture data and rebinds all rows.
     */
    public void setTopPicDataAndRefresh(TopPicData data) {
        this.topPicData = data;
        this.notifyDataSetChanged();
    }

    private RightPanelListener rightPanelListener;

    /**
     * Callback for the right panel row. It is handed to ModuleDetailRightVH each time that row
     * binds.
     */
    public interface RightPanelListener {
        void onAction();
    }

    /**
     * Set this before the right-panel row binds, or call refresh() afterwards, since bound rows
     * keep the listener they were given.
     */
    public void setRightPanelListener(RightPanelListener rightPanelListener) {
        this.rightPanelListener = rightPanelListener;
    }
}
