/*
 * Feeds a RecyclerView for one goods detail page built from a PddGoodsDetailBean and several
 * detail models, using a fixed slot layout. getItemViewType maps positions 0 to 4 onto the top
 * picture, goods info, store, detail title and picture detail rows, and onCreateViewHolder
 * inflates a matching holder for each type. onBindViewHolder pushes the adapter's current data
 * into whichever holder it gets. Callers supply data through setters, and each one stores its
 * value and calls notifyDataSetChanged so every row rebinds. setGoodsDetail also copies gallery
 * URLs into extraInfo before refreshing, and the expanded flag shared by the title and picture
 * rows is flipped from the title's arrow click.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.pddadapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter.GoodsDetailJdDetailTitleHolder;
import com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter.GoodsDetailJdPicDetailHolder;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailLabelInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailPicInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.RecommendGoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;
import com.lordatix.lib_base.entity.PddGoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页面适配器
 * 适用于 拼多多：
 */
public class GoodDetailPddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_TOP_PIC = 0;  //top-视频/导购图片
    private static final int TYPE_VALUE_1 = 1; //不需要的
    private static final int TYPE_PDD_GOODS_INFO = 2; //拼多多商品信息
    private static final int TYPE_PDD_GOODS_STORE = 3;  //拼多多商家
    private static final int TYPE_VALUE_4 = 4; //不需要的



    private static final int TYPE_JD_DETAIL_TITLE = 51; //详情展开-标题
    private static final int TYPE_JD_PIC_DETAIL = 52; //详情展开-内容
    private static final int TYPE_VALUE_61 = 61;
    private static final int TYPE_VALUE_62 = 62; //不需要的


    /**
     * Returned for every position past 4, which onCreateViewHolder turns into an empty placeholder
     * holder.
     */
    private static final int TYPE_INVALID = -1; // 无意义的



    private Context context;
    private FragmentActivity activity;
    private DataChangeListener dataChangeListener;
    private ItemClickListener itemClickListener;
    private RetryListener retryListener;

    /**
     * Passed to the top picture, goods info and store holders on each bind; setEnabled changes it
     * and rebinds all rows.
     */
    private boolean enabled = true; // 是否激活

    /**
     * Starts as a fresh instance so the no-arg constructor still binds a non-null object;
     * bindLocalGoods writes gallery data into whichever instance is current.
     */
    private DetailExtraInfo extraInfo = new DetailExtraInfo(); //详情数据

    private List<DetailPicBean> displayPics = new ArrayList<>(); // 需要展示的图片
    private List<DetailPicBean> allPics = new ArrayList<>(); // 全部图片
    /**
     * Read by the title holder to choose its expanded or collapsed look and by the picture detail
     * holder for container visibility; flipped by the arrow click and reset to false by
     * setPicInfo.
     */
    private boolean expanded = false; // 是否展开两个部分

    private DetailLabelInfo labelInfo;
    private DetailInfo detailInfo;
    private ShopDetailInfo shopInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picInfo;
    private RecommendGoodsInfo recommendInfo;

    /**
     * Stays null until setGoodsDetail is called, so before that the goods info and store holders
     * are bound with null.
     */
    private PddGoodsDetailBean goodsDetail;

    public GoodDetailPddAdapter() {
    }

    /**
     * activity and picInfo must be non-null, because the application context is taken from
     * activity and both picture lists are read from picInfo here.
     */
    public GoodDetailPddAdapter(FragmentActivity activity, DetailExtraInfo extraInfo,
                                DetailLabelInfo labelInfo, ShopDetailInfo shopInfo,
                                CommentIntroResponse commentIntro, DetailPicInfo picInfo,
                                RecommendGoodsInfo recommendInfo) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.extraInfo = extraInfo;
        this.labelInfo = labelInfo;
        this.shopInfo = shopInfo;
        this.commentIntro = commentIntro;
        this.picInfo = picInfo;
        this.recommendInfo = recommendInfo;

        allPics = this.picInfo.getPics();
        displayPics = this.picInfo.getPics();
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 3 maps to 51, so onCreateViewHolder builds the detail title holder;
        // position 5 or higher keeps -1 and gets the empty placeholder.
        int alterName = TYPE_INVALID;
        switch (position) {
            case 0:
                alterName = TYPE_TOP_PIC;
                break;
            case 1:
                alterName = TYPE_PDD_GOODS_INFO;
                break;
            case 2:
                alterName = TYPE_PDD_GOODS_STORE;
                break;
            case 3:
                alterName = TYPE_JD_DETAIL_TITLE;
                break;
            case 4:
                alterName = TYPE_JD_PIC_DETAIL;
                break;
            default:
                break;
        }

        return alterName;
    }



    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each branch inflates the layout for one view type; any type not matched, including -1,
        // falls through to the empty placeholder holder.
        if (viewType == TYPE_TOP_PIC) { // top-视频/导购图片
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_0_top_goods_pic, null);
            viewHolder = new GoodsDetailModule0TopGoodsPic(view, activity);
        }
        else if(viewType == TYPE_PDD_GOODS_INFO){ //拼多多商品信息
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pdd_goods_info, null);
            viewHolder = new GoodsDetailPddGoodsInfo(view, activity);
        }
        else if(viewType == TYPE_PDD_GOODS_STORE){ // 商家信息
            View view = View.inflate(parent.getContext(), R.layout.detail_top_pdd_goods_store, null);
            viewHolder = new GoodsDetailPddGoodsStore(view, activity);
        }
        else if(viewType == TYPE_JD_DETAIL_TITLE){//京东-图片展开-标题
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_5_graphic_1_title, null);
            viewHolder = new GoodsDetailJdDetailTitleHolder(view, activity);
        }
        else if(viewType == TYPE_JD_PIC_DETAIL){//京东-图片展开-内容
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pic_detail, null);
            viewHolder = new GoodsDetailJdPicDetailHolder(view, activity);
        }
        else {
            View view = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
            viewHolder = new ModuleEmptyPlaceVH(view, activity);
        }

        return viewHolder;

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by holder class, not by position, so each holder receives the data its own
        // type needs whatever slot it sits in.
        if (viewHolder instanceof GoodsDetailModule0TopGoodsPic) {
            // top-视频/导购图片
            ((GoodsDetailModule0TopGoodsPic) viewHolder).bindData(extraInfo, enabled);
        } else if (viewHolder instanceof GoodsDetailPddGoodsInfo) {
            // 拼多多商品信息
            ((GoodsDetailPddGoodsInfo) viewHolder).bindGoodsInfo(goodsDetail, enabled, itemClickListener, retryListener);
        } else if (viewHolder instanceof GoodsDetailPddGoodsStore) {
            // 拼多多商家信息
            ((GoodsDetailPddGoodsStore) viewHolder).bindStoreInfo(goodsDetail, enabled);
        }
        else if (viewHolder instanceof GoodsDetailJdDetailTitleHolder) {
            //----------------------------------------------------京东-详情展开-标题
            GoodsDetailJdDetailTitleHolder holder = (GoodsDetailJdDetailTitleHolder) viewHolder;
            // The listener is set again on every bind; flipping the flag and then refreshing all
            // rows makes this title and the picture detail row rebind with the new state in the
            // same pass.
            holder.setOnArrowClickListener(view -> {
                // 切换展开和收起状态
                expanded = !expanded;
                notifyDataSetChanged();
            });
            if (expanded) { // 展开的情况
                holder.showExpanded(extraInfo);
            } else {
                holder.showCollapsed();
            }
            //--------------------------------------------------
        } else if (viewHolder instanceof GoodsDetailJdPicDetailHolder) {
            //----------------------------------------------------京东-详情展开-内容
            GoodsDetailJdPicDetailHolder holder = (GoodsDetailJdPicDetailHolder) viewHolder;
            // Pictures are bound even while collapsed; only the container's visibility follows
            // expanded.
            holder.bindPics(extraInfo);
            holder.setContainerVisible(expanded); // 整个容器的可见性
            //--------------------------------------------------
        }

    }

    @Override
    public int getItemCount() {
        // Fixed count: positions 0 to 4 hold content rows, while positions 5 to 39 map to
        // TYPE_INVALID and get the placeholder holder, for which onBindViewHolder has no branch.
        return 40;
    }

    public void setGoodsDetail(PddGoodsDetailBean goodsDetail) {
        // Gallery URLs go into extraInfo before the refresh below, so the top picture row sees
        // them when it rebinds in the same pass.
        bindLocalGoods(goodsDetail);
        this.goodsDetail = goodsDetail;
        notifyDataSetChanged();
    }

    /**
     * 绑定本地图片
     */
    private void bindLocalGoods(PddGoodsDetailBean bean) {
        if (bean == null) {
            return;
        }

        // A null or empty goods_details list leaves extraInfo untouched.
        if (bean.getGoods_details() == null || bean.getGoods_details().size() <= 0) {
            return;
        }

        //有数据
        PddGoodsDetailBean.GoodsDetailsBean goodsDetailsBean = bean.getGoods_details().get(0);
        // Only the first entry's gallery is used; if its gallery list is null, whatever local
        // goods extraInfo already holds stay in place.
        if (goodsDetailsBean.getGoods_gallery_urls() != null) {
            List<LocalGoodsResourceBean> localGoodsResourceBeanList = new ArrayList<>();

            // 构建详情数据
            for (String url : goodsDetailsBean.getGoods_gallery_urls()) {
                // Each URL becomes one LocalGoodsResourceBean with first argument 1, keeping the
                // gallery order, so three URLs give a three-element list.
                localGoodsResourceBeanList.add(new LocalGoodsResourceBean(1, url));
            }

            //设置到详情数据
            extraInfo.setLocalGoods(localGoodsResourceBeanList);
        }
    }

    // ---------------------------------------刷新数据
    public void setExtraInfo(DetailExtraInfo extraInfo) {
        // The new instance carries only what the caller put in it; local goods written earlier by
        // bindLocalGoods went into the previous instance.
        this.extraInfo = extraInfo;
        this.notifyDataSetChanged();
    }

    public void setLabelInfo(DetailLabelInfo labelInfo) {
        this.labelInfo = labelInfo;
        this.notifyDataSetChanged();
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        this.notifyDataSetChanged();
    }

    public void setShopInfo(ShopDetailInfo shopInfo) {
        this.shopInfo = shopInfo;
        this.notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        this.notifyDataSetChanged();
    }

    public void setPicInfo(DetailPicInfo picInfo) {
        this.picInfo = picInfo;
        // allPics keeps the full list while the view resets to collapsed, which leaves displayPics
        // as a new empty list.
        this.allPics = this.picInfo.getPics();

        expanded = false; // 默认收起
        if (expanded) {
            this.displayPics = this.picInfo.getPics();
        } else {
            this.displayPics = new ArrayList<>();
        }

        this.notifyDataSetChanged();
    }

    private void toggleExpanded() {
        // Switches between showing every picture, where displayPics is the allPics list itself,
        // and a new empty list, then rebinds.
        expanded = !expanded;
        if (expanded) {
            this.displayPics = allPics;
        } else {
            this.displayPics = new ArrayList<>();
        }

        this.notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so callers see the list chosen by the last setPicInfo or toggle.
     */
    public List<DetailPicBean> getDisplayPics() {
        return displayPics;
    }


    public void setRecommendInfo(RecommendGoodsInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
        this.notifyDataSetChanged();
    }
    // ---------------------------------------------------------------------------


    // -------------------------------其他方法
    public void setEnabled(boolean enabled) {
        // Rebinds all rows so the holders receive the new flag.
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    // 回调接口
    public interface DataChangeListener {
        void onDataChanged();
    }

    /**
     * Handed to the goods info holder on each bind, together with the retry listener.
     */
    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * Stored by setRetryListener and passed to the goods info holder on each bind; it may still be
     * null at that point.
     */
    public interface RetryListener {
        void onRetry();
    }
}
