/*
 * Drives a goods detail page made of four fixed rows: top pictures, goods info, a picture-detail
 * title bar and the picture-detail body. Position alone decides each row's type. onBindViewHolder
 * feeds each holder from shared state: goodsPicModel for the picture, title and body rows,
 * goodsDetailBean for the info row, showAll for the first two rows, and the expanded flag for the
 * title bar and body. bindGoodsDetail copies the detail's image URLs into goodsPicModel before it
 * stores the bean. Each setter swaps one model and redraws all rows, and tapping the title bar's
 * arrow flips expanded and redraws, which opens or closes the body.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;
import com.zenvaren.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailLabelInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailPicInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.RecommendGoodsInfo;
import com.zenvaren.shoppingguide.page.detail0715.model.ShopDetailInfo;
import com.lordatix.lib_base.entity.CommentIntroResponse;
import com.lordatix.lib_base.entity.JdGoodsDetailBean;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailJdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * For positions 0 to 3, getItemViewType returns TOP_PIC, GOODS_INFO, DETAIL_TITLE or
     * PIC_DETAIL, and -1 otherwise. Any type without its own case in onCreateViewHolder gets the
     * empty placeholder holder.
     */
    private static final int VIEW_TYPE_TOP_PIC = 0;
    private static final int VIEW_TYPE_RESERVED_1 = 1;
    private static final int VIEW_TYPE_GOODS_INFO = 2;
    private static final int VIEW_TYPE_RESERVED_3 = 3;
    private static final int VIEW_TYPE_RESERVED_4 = 4;
    private static final int VIEW_TYPE_DETAIL_TITLE = 51;
    private static final int VIEW_TYPE_PIC_DETAIL = 52;
    private static final int VIEW_TYPE_RESERVED_61 = 61;
    private static final int VIEW_TYPE_RESERVED_62 = 62;
    private static final int VIEW_TYPE_EMPTY = -1;

    private Context context;
    private FragmentActivity activity;

    /**
     * Starts as an empty DetailExtraInfo so fillPicList has an object to store image resources on
     * even after the no-argument constructor. The other models stay null until their setter runs.
     */
    private DetailExtraInfo goodsPicModel = new DetailExtraInfo();
    private DetailLabelInfo infoModel;
    private DetailInfo priceModel;
    private ShopDetailInfo paramModel;
    private RecommendGoodsInfo skuModel;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picSource;
    private JdGoodsDetailBean goodsDetailBean;

    private OnPriceActionListener onPriceActionListener;
    private OnPicActionListener onPicActionListener;
    private OnGoodsInfoActionListener onGoodsInfoActionListener;

    /**
     * Passed to the top picture and goods info holders on every bind; setShowAll changes it and
     * redraws.
     */
    private boolean showAll = true;

    public GoodDetailJdAdapter(FragmentActivity activity, DetailExtraInfo goodsPicModel, DetailLabelInfo infoModel,
                               ShopDetailInfo paramModel, CommentIntroResponse commentIntro, DetailPicInfo picSource,
                               RecommendGoodsInfo skuModel) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goodsPicModel = goodsPicModel;
        this.infoModel = infoModel;
        this.paramModel = paramModel;
        this.commentIntro = commentIntro;
        this.picSource = picSource;
        this.skuModel = skuModel;
        // picSource must be non-null here, since getPics is called on it for both lists.
        allPics = picSource.getPics();
        displayPics = picSource.getPics();
    }

    public GoodDetailJdAdapter() {
    }

    public void setOnPicActionListener(OnPicActionListener onPicActionListener) {
        this.onPicActionListener = onPicActionListener;
    }

    public void setOnPriceActionListener(OnPriceActionListener onPriceActionListener) {
        this.onPriceActionListener = onPriceActionListener;
    }

    public void setOnGoodsInfoActionListener(OnGoodsInfoActionListener onGoodsInfoActionListener) {
        this.onGoodsInfoActionListener = onGoodsInfoActionListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0 to 3 map, in order, to top pictures, goods info, detail title and picture
        // body. Since getItemCount returns 4, the -1 default is reached only for positions beyond
        // those four.
        int viewType = -1;
        switch (position) {
            case 0:
                viewType = VIEW_TYPE_TOP_PIC;
                break;
            case 1:
                viewType = VIEW_TYPE_GOODS_INFO;
                break;
            case 2:
                viewType = VIEW_TYPE_DETAIL_TITLE;
                break;
            case 3:
                viewType = VIEW_TYPE_PIC_DETAIL;
                break;
        }

        return viewType;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // The default branch covers VIEW_TYPE_EMPTY and any unlisted type with an empty
        // placeholder holder.
        switch (viewType) {
            case VIEW_TYPE_TOP_PIC:

                // 上部图片
                View detailTopPicView = View.inflate(parent.getContext(), R.layout.detail_layout_0_top_goods_pic, null);
                holder = new GoodsDetailModule0TopGoodsPic(detailTopPicView, activity);

                break;

            case VIEW_TYPE_GOODS_INFO:

                // 商品数据
                View priceLayoutView = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pdd_goods_info, null);
                holder = new GoodsDetailJdGoodsInfo(priceLayoutView, activity);

                break;
            case VIEW_TYPE_PIC_DETAIL:

                // 商品图文详情
                View picDetailLayoutView = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pic_detail,
                        null);
                holder = new GoodsDetailJdPicDetailHolder(picDetailLayoutView, activity);
                break;
            case VIEW_TYPE_DETAIL_TITLE:
                // 图文详情标题
                View detailTitleLayoutView = View.inflate(parent.getContext(), R.layout.detail_layout_5_graphic_1_title
                        , null);
                holder = new GoodsDetailJdDetailTitleHolder(detailTitleLayoutView, activity);
                break;
            default:

                View emptyLayoutView = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder,
                        null);
                holder = new ModuleEmptyPlaceVH(emptyLayoutView, activity);

                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Holders are told apart by class, so each one binds correctly wherever its row sits. A
        // ModuleEmptyPlaceVH matches no branch and is left unbound.
        if (viewHolder instanceof GoodsDetailModule0TopGoodsPic) {
            // 显示顶部图片
            ((GoodsDetailModule0TopGoodsPic) viewHolder).bindData(goodsPicModel, showAll);
        } else if (viewHolder instanceof GoodsDetailJdGoodsInfo) {
            // 显示商品信息
            ((GoodsDetailJdGoodsInfo) viewHolder).bindItem(goodsDetailBean, showAll,
                    onPriceActionListener, onGoodsInfoActionListener);
        } else if (viewHolder instanceof GoodsDetailJdPicDetailHolder) {
            // 显示商品详情图片
            ((GoodsDetailJdPicDetailHolder) viewHolder).bindPics(goodsPicModel);
            ((GoodsDetailJdPicDetailHolder) viewHolder).setContainerVisible(expanded);
        } else if (viewHolder instanceof GoodsDetailJdDetailTitleHolder) {
            GoodsDetailJdDetailTitleHolder holder = (GoodsDetailJdDetailTitleHolder) viewHolder;
            // A fresh listener is set on every bind. The tap flips the adapter's expanded field
            // and redraws all rows, so the title bar and the body pick up the new state in the
            // same pass, and repeated taps keep alternating.
            holder.setOnArrowClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expanded = !expanded;
                    notifyDataSetChanged();
                }
            });
            // showExpanded can still hide the whole title bar when goodsPicModel has no local
            // goods, while showCollapsed always shows it.
            if (expanded) {
                holder.showExpanded(goodsPicModel);
            } else {
                holder.showCollapsed();
            }
        }

    }

    @Override
    public int getItemCount() {
        // Always four rows, matching the cases in getItemViewType. They are bound even before data
        // arrives, with whatever models are set at the time; goodsDetailBean stays null until
        // bindGoodsDetail.
        return 4;
    }

    public void bindGoodsDetail(JdGoodsDetailBean goodsDetailBean) {
        // A null bean is ignored and the previous one stays. The image list is copied into
        // goodsPicModel before the bean is stored, so the single redraw sees both.
        if (goodsDetailBean != null) {
            fillPicList(goodsDetailBean.getGoods_detail());
            this.goodsDetailBean = goodsDetailBean;
            notifyDataSetChanged();
        }
    }

    /**
     * Each image URL becomes a LocalGoodsResourceBean built with 1 as its first argument, kept in
     * source order. The new list replaces goodsPicModel's local goods. A missing detail, image
     * info or image list leaves the current local goods untouched.
     */
    private void fillPicList(JdGoodsDetailBean.GoodsDetailBean goodsDetail) {
        if (goodsDetail != null) {
            JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean imageInfo = goodsDetail.getImageInfo();
            if (imageInfo != null && imageInfo.getImageList() != null) {
                List<LocalGoodsResourceBean> list = new ArrayList<>();
                for (JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean.ImageListBean image : imageInfo.getImageList()) {
                    list.add(new LocalGoodsResourceBean(1, image.getUrl()));
                }
                goodsPicModel.setLocalGoods(list);
            }
        }
    }

    public void setGoodsPicModel(DetailExtraInfo goodsPicModel) {
        this.goodsPicModel = goodsPicModel;
        notifyDataSetChanged();
    }

    public void setInfoModel(DetailLabelInfo infoModel) {
        this.infoModel = infoModel;
        notifyDataSetChanged();
    }

    public void setPriceModel(DetailInfo priceModel) {
        this.priceModel = priceModel;
        notifyDataSetChanged();
    }

    public void setParamModel(ShopDetailInfo paramModel) {
        this.paramModel = paramModel;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    /**
     * expanded is set to false just before the check, so displayPics always becomes a new empty
     * list here and the section comes back closed after the redraw. allPics keeps the full list.
     */
    public void setPicSource(DetailPicInfo picSource) {
        this.picSource = picSource;
        allPics = this.picSource.getPics();
        expanded = false;
        if (expanded) {
            //全部展开
            displayPics = this.picSource.getPics();
        } else {
            //全部收起
            displayPics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Open state of the picture-detail section. It starts closed, the arrow listener and
     * toggleExpanded flip it, and setPicSource resets it.
     */
    private boolean expanded = false;

    /**
     * Changes displayPics together with the flag, to allPics when opening and to a fresh empty
     * list when closing. The arrow listener in onBindViewHolder flips only the flag and leaves
     * displayPics as it is.
     */
    private void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            //全部展开
            displayPics = allPics;
        } else {
            //全部收起
            displayPics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<DetailPicBean> getDisplayPics() {
        return displayPics;
    }

    /**
     * Field initializers run before any constructor body, so the main constructor's assignments
     * replace these empty lists, while the no-argument constructor keeps them.
     */
    private List<DetailPicBean> displayPics = new ArrayList<>();
    private List<DetailPicBean> allPics = new ArrayList<>();

    public void setSkuModel(RecommendGoodsInfo skuModel) {
        this.skuModel = skuModel;
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public interface OnPicActionListener {
        void onPicAction();
    }

    public interface OnPriceActionListener {
        void onPriceAction();
    }

    public interface OnGoodsInfoActionListener {
        void onGoodsInfoAction();
    }

}
