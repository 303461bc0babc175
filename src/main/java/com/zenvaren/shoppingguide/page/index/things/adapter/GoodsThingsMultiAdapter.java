/*
 * Binds each feed post in a RecyclerView list and picks one of three row layouts from the entity's
 * item type: one picture, a picture grid, or a video with a thumbnail strip. renderItem first
 * fills the parts every row shares: author, text, tags, time, share count and an optional goods
 * card. It then fills the type-specific media from the comma-separated share_pic string. Picture
 * and video rows build a nested ThingsImageAdapter whose taps are forwarded, with the outer row
 * position, to the single ImageClickListener set from outside.
 */
package com.zenvaren.shoppingguide.page.index.things.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserLevelManager;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.model.GoodsThingMutiEntity;
import com.zenvaren.shoppingguide.util.GridItemDecoration;
import com.zenvaren.shoppingguide.util.MyFlexboxLayoutManager;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.recycler.LinertSpaceItemDecoration;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.entity.GoodsThingsBean;
import com.lordatix.lib_base.utinity.DateUtil;
import com.lordatix.lib_base.utinity.ImageUrlUtil;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GoodsThingsMultiAdapter extends BaseMultiItemQuickAdapter<GoodsThingMutiEntity,BaseViewHolder> {
    /**
     * Decoration with 5 dp spacing for the 2-column grid used when a post has exactly four
     * pictures. It is held as a field so this same instance can be removed from a recycled grid by
     * identity.
     */
    private RecyclerView.ItemDecoration twoColumnDecoration;
    private RecyclerView.ItemDecoration threeColumnDecoration;
    /**
     * Receives picture taps from all nested image grids. It may be null, and then taps are
     * ignored.
     */
    private ImageClickListener imageClickListener;

    /**
     * Item types 1, 2 and 3 must match what GoodsThingMutiEntity.getItemType returns, because the
     * base adapter picks the row layout from that value.
     */
    public GoodsThingsMultiAdapter(Context context,List<GoodsThingMutiEntity> datas) {
        super(datas);
        addItemType(1, R.layout.cell_things_pick_one_pic);
        addItemType(2, R.layout.cell_things_pick_more_pic);
        addItemType(3, R.layout.cell_things_pick_video);

        // Spacing is converted from dp with the context passed here, so both decorations stay
        // fixed for the adapter's life and are shared by every row.
        threeColumnDecoration= new GridItemDecoration(UIUtil.dip2px(context, 5), 3);
        twoColumnDecoration= new GridItemDecoration(UIUtil.dip2px(context, 5), 2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsThingMutiEntity mutiEntity) {
        renderItem(baseViewHolder,mutiEntity);
    }



    /**
     * Runs on every bind, including rebinding a recycled row, so most optional views are set in
     * both directions. setVisible(id, false) would keep the view's space (INVISIBLE), while
     * setGone(id, false) removes it (GONE); setGone is used wherever a section should collapse.
     */
    protected void renderItem(BaseViewHolder holder, GoodsThingMutiEntity item) {
        int layoutPostion = item.getItemType();
        // These child-view clicks and long clicks reach the host through the base adapter's
        // item-child listeners, not through ImageClickListener.
        holder.addOnClickListener(R.id.layout_share_count);
        holder.addOnClickListener(R.id.layout_things_goods);
        holder.addOnLongClickListener(R.id.tv_desc);
        AppCompatTextView mTvContent = holder.getView(R.id.tv_desc);
        GoodsThingsBean.Data bean = item.getGoodsThingsBean();
        String tag = bean.getTag();
        // A tag string such as "new,hot" becomes two chips in a wrapping flexbox row. A fresh
        // layout manager and adapter are set on each bind.
        if (!TextUtils.isEmpty(tag)) {
            holder.setVisible(R.id.tag_recyclerview, true);
            RecyclerView mTagRecyclerview = holder.getView(R.id.tag_recyclerview);

            MyFlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mTagRecyclerview.setLayoutManager(flexboxLayoutManager);
            ThingsTagFlexBoxAdapter tagFlexBoxAdapter = new ThingsTagFlexBoxAdapter(Arrays.asList(tag.split(",")));
            mTagRecyclerview.setAdapter(tagFlexBoxAdapter);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvContent.getLayoutParams();
            // When tags are shown the description's top margin is 0; without tags it is 10 dp.
            lp.setMargins(DisplayHelper.dp2px(16), 0, DisplayHelper.dp2px(16), 0);

        } else {
            holder.setGone(R.id.tag_recyclerview, false);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvContent.getLayoutParams();
            lp.setMargins(DisplayHelper.dp2px(16), DisplayHelper.dp2px(10), DisplayHelper.dp2px(16), 0);
        }
        holder.setText(R.id.tv_nick_name, bean.getName());
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            //检测是否需要替换
            if (content.contains("{APP名}")) {
                holder.setText(R.id.tv_desc, bean.getContent().replace("{APP名}", ChannelUtil.getAppName(mContext.getApplicationContext())));
            } else if (content.contains("｛APP名｝")) {
                holder.setText(R.id.tv_desc, bean.getContent().replace("｛APP名｝", ChannelUtil.getAppName(mContext.getApplicationContext())));
            } else {

                holder.setText(R.id.tv_desc, bean.getContent());
            }
        }


        holder.setText(R.id.tv_commont, bean.getComment());
        SuperDraweeView mAvatar = holder.getView(R.id.img_avater);
        ImageLoader.with(mContext).load(bean.getAvatar(), mAvatar);
        holder.addOnClickListener(R.id.tv_paste);
        holder.setText(R.id.tv_share_count, PriceUtils.formatCount(bean.getShare_num()));
        // publish_timestamp is in seconds, and DateUtil.formatTime is given milliseconds, so
        // 1,700,000,000 becomes 1,700,000,000,000. A value of 0 skips setting the time.
        long time = item.getGoodsThingsBean().getPublish_timestamp();
        if (time != 0) {
            holder.setText(R.id.tv_time, DateUtil.formatTime(time * 1000l));
        }
        GoodsThingsBean.Data.GoodsBean goods = bean.getGoods();
        //有商品数据的情况
        String share_pic = bean.getShare_pic();
        String share_type = bean.getShare_type();
        if (!TextUtils.isEmpty(share_type)) {
            // The goods card is shown only when share_type is exactly "1" and goods data exists.
            // Any other type, an empty type or null goods collapses it.
            if (TextUtils.equals(share_type, "1") && goods != null) {
                holder.setVisible(R.id.layout_things_goods, true);
                SuperDraweeView mImgGood = holder.getView(R.id.img_goods);
                ImageLoader.with(mContext).load(goods.getPic(), mImgGood);
                holder.setText(R.id.tv_goods_name, goods.getTitle());
                // The rebate line needs three things: the user is logged in, the user is
                // registered, and the predicted profit is above zero. For "3.5" it reads "+3.5";
                // an empty value or "0" collapses it.
                if (UserSession.getInstance().isLoggedIn(mContext) && UserSession.getInstance().isRegistered(mContext)) {
                    if (!TextUtils.isEmpty(goods.getPredict_profit()) && Double.parseDouble(goods.getPredict_profit()) > 0) {
                        holder.setText(R.id.tv_rebate, "+" + goods.getPredict_profit());
                        holder.setVisible(R.id.layout_rebate, true);
                    } else {
                        holder.setGone(R.id.layout_rebate, false);
                    }

                } else {
                    holder.setGone(R.id.layout_rebate, false);
                }
                holder.setText(R.id.tv_price, goods.getJiage());
                holder.setText(R.id.tv_orign_price, goods.getYuanjia());
                AppCompatTextView tvOrignPrice = holder.getView(R.id.tv_orign_price);
                tvOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.setGone(R.id.layout_things_goods, false);
            }
        } else {
            holder.setGone(R.id.layout_things_goods, false);
        }
        // Every branch of this switch ends the same way: the share count is shown, and the paste
        // row appears only when the post has a comment to copy.
        int hierchy = UserLevelManager.getInstance().getHierarchy();
        switch (hierchy) {
            case 0:
                holder.setVisible(R.id.layout_share_count, true);
                if (!TextUtils.isEmpty(bean.getComment())) {
                    holder.setVisible(R.id.layout_paste, true);
                } else {
                    holder.setGone(R.id.layout_paste, false);
                }
                break;
            default:
                if (UserSession.getInstance().isLoggedIn(mContext)) {
                    holder.setVisible(R.id.layout_share_count, true);
                    if (!TextUtils.isEmpty(bean.getComment())) {
                        holder.setVisible(R.id.layout_paste, true);
                    } else {
                        holder.setGone(R.id.layout_paste, false);
                    }
                } else {
                    holder.setVisible(R.id.layout_share_count, true);
                    if (!TextUtils.isEmpty(bean.getComment())) {
                        holder.setVisible(R.id.layout_paste, true);
                    } else {
                        holder.setGone(R.id.layout_paste, false);
                    }
                }
                break;
        }


        //分享图
        if (!TextUtils.isEmpty(share_pic)) {

            // The item type, not the picture count, picks which case below runs. Within a case,
            // the count drives the layout.
            String pics[] = share_pic.split(",");
            int imgsize = pics.length;
            switch (layoutPostion) {
                //单图
                case 1:
                    holder.setVisible(R.id.img_one, true);
                    holder.addOnClickListener(R.id.img_one);
                    int imgHeight = item.getGoodsThingsBean().getImg_height();
                    int imgWidth = item.getGoodsThingsBean().getImg_width();
                    SuperDraweeView singleImage = holder.getView(R.id.img_one);
                    // When both dimensions are known, a landscape or square picture spans the
                    // screen width less 152 dp and keeps its aspect ratio. A portrait picture, or
                    // one with an unknown size, gets a fixed 132×220 dp box cropped to fill.
                    if (imgWidth != 0 && imgHeight != 0) {
                        if (imgWidth >= imgHeight) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) singleImage.getLayoutParams();
                            params.width = DisplayHelper.getScreenWidth() - DisplayHelper.dp2px(152);
                            // The ratio is taken in float before truncating. If the width comes
                            // out as 624 px, an 800×600 picture gets a height of (600/800)×624 =
                            // 468 px.
                            params.height = (int) ((float) imgHeight / imgWidth * params.width);
                            singleImage.setLayoutParams(params);
                            singleImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        } else {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) singleImage.getLayoutParams();
                            params.height = DisplayHelper.dp2px(220);
                            params.width = DisplayHelper.dp2px(132);
                            singleImage.setLayoutParams(params);
                            singleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    } else {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) singleImage.getLayoutParams();
                        params.height = DisplayHelper.dp2px(220);
                        params.width = DisplayHelper.dp2px(132);
                        singleImage.setLayoutParams(params);
                        singleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    // The single-picture layout shows only the first picture, after passing its
                    // URL through ImageUrlUtil.
                    ImageLoader.with(mContext).load(ImageUrlUtil.getImageUrl(pics[0]), (SuperDraweeView) holder.getView(R.id.img_one));
                    break;
                //多图
                case 2:
                    RecyclerView goodsImgecyclerView = holder.getView(R.id.goods_img_recycerview);
                    goodsImgecyclerView.setVisibility(View.VISIBLE);
                    int rowCount = 0;
                    // Every count except 0, 1 and 4 uses the 3-column grid. Four pictures get the
                    // 2×2 grid in the branch below.
                    if (imgsize == 2 || imgsize == 3 || imgsize == 5 || imgsize == 6 || imgsize == 7 || imgsize == 8 || imgsize >= 9) {
                        // The row count is the picture count divided by 3, rounded up and capped
                        // at 3. For example, 5 pictures give 2 rows, and 12 give 4, which is
                        // capped to 3.
                        if (imgsize % 3 == 0)
                            rowCount = imgsize / 3;
                        else
                            rowCount = imgsize / 3 + 1;
                        if (rowCount <= 3) {
                            rowCount = rowCount;
                        } else {
                            rowCount = 3;
                        }
                        ViewGroup.LayoutParams layoutParams = goodsImgecyclerView.getLayoutParams();
                        layoutParams.width = UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 52);
                        // The grid is sized so each of the three columns holds a square. With 2
                        // rows the height is two thirds of the width.
                        layoutParams.height = layoutParams.width * rowCount / 3;
                        goodsImgecyclerView.setLayoutParams(layoutParams);
                        goodsImgecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // A recycled row may already hold either decoration, so both are removed
                        // before the 3-column one is added. Adding without removing would stack
                        // spacing on every rebind.
                        goodsImgecyclerView.removeItemDecoration(threeColumnDecoration);
                        goodsImgecyclerView.removeItemDecoration(twoColumnDecoration);
                        goodsImgecyclerView.addItemDecoration(threeColumnDecoration);

                        // Each cell's side is the grid width, less 10 dp of decoration spacing,
                        // divided across three columns.
                        int picSize = (layoutParams.width - UIUtil.dip2px(mContext, 10)) / 3;
                        ThingsImageAdapter imageAdapter = null;
                        // At most nine cells are bound, but setImages gives the nested adapter the
                        // full list. So with 12 pictures, the ninth cell shows "+3".
                        if (imgsize > 9) {
                            imageAdapter = new ThingsImageAdapter(Arrays.asList(pics).subList(0, 9), picSize, 9);
                        } else {
                            imageAdapter = new ThingsImageAdapter(Arrays.asList(pics), picSize, 9);
                        }

                        imageAdapter.setImages(Arrays.asList(pics));
                        goodsImgecyclerView.setAdapter(imageAdapter);
                        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (imageClickListener != null) {
                                    // The listener gets three values: the nested adapter, this
                                    // row's layout position read at tap time, and the tapped
                                    // cell's index.
                                    imageClickListener.onImageClick(adapter, holder.getLayoutPosition(), position);
                                }
                            }
                        });
                    } else if (imgsize == 4) {
                        // Four pictures use a fixed 249 dp square with 2 columns. setImages is not
                        // called here, so no "+N" overflow label appears.
                        ViewGroup.LayoutParams linearLayoutParams = goodsImgecyclerView.getLayoutParams();
                        linearLayoutParams.width = UIUtil.dip2px(mContext, 249);
                        linearLayoutParams.height = UIUtil.dip2px(mContext, 249);
                        goodsImgecyclerView.setLayoutParams(linearLayoutParams);
                        goodsImgecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        goodsImgecyclerView.removeItemDecoration(threeColumnDecoration);
                        goodsImgecyclerView.removeItemDecoration(twoColumnDecoration);
                        goodsImgecyclerView.addItemDecoration(twoColumnDecoration);
                        // Each cell is 122 dp less the 5 dp spacing.
                        int picSize = UIUtil.dip2px(mContext, 122) - UIUtil.dip2px(mContext, 5);
                        ThingsImageAdapter imageAdapter = new ThingsImageAdapter(Arrays.asList(pics), picSize, 4);
                        goodsImgecyclerView.setAdapter(imageAdapter);
                        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (imageClickListener != null) {
                                    imageClickListener.onImageClick(adapter, holder.getLayoutPosition(), position);
                                }
                            }
                        });
                    }

                    break;
                //视频
                case 3:
                    // Video rows show the cover image, and taps on layout_video go through the
                    // child-click listener. The pictures sit in a vertical list below.
                    SuperDraweeView imageFrist = holder.getView(R.id.img_video_thumb);
                    ImageLoader.with(mContext).load(bean.getVideo_cover(), imageFrist);
                    holder.setVisible(R.id.img_video_thumb, true);
                    holder.setVisible(R.id.img_video_cover, true);
                    holder.addOnClickListener(R.id.layout_video);
                    RecyclerView mRecyclerimageview = holder.getView(R.id.img_recycerview);
                    mRecyclerimageview.setVisibility(View.VISIBLE);
                    mRecyclerimageview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // The spacing decoration is added only when none is present, so rebinding a
                    // recycled row does not stack it.
                    if (mRecyclerimageview.getItemDecorationCount() == 0) {
                        mRecyclerimageview.addItemDecoration(new LinertSpaceItemDecoration(mContext, UIUtil.dip2px(mContext, 5)));
                    }
                    int size = 0;
                    ThingsImageAdapter thingsImageAdapter = null;
                    // Up to three 80 dp thumbnails are shown. With 5 pictures the third shows
                    // "+2", because the full list is passed to setImages.
                    if (imgsize > 3) {
                        size = UIUtil.dip2px(mContext, 80);
                        thingsImageAdapter = new ThingsImageAdapter(Arrays.asList(pics).subList(0, 3), size, 3);
                        thingsImageAdapter.setImages(Arrays.asList(pics));
                    } else {
                        size = UIUtil.dip2px(mContext, 80);
                        thingsImageAdapter = new ThingsImageAdapter(Arrays.asList(pics), size, 3);
                        thingsImageAdapter.setImages(Arrays.asList(pics));
                    }

                    mRecyclerimageview.setAdapter(thingsImageAdapter);
                    thingsImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (imageClickListener != null) {
                                imageClickListener.onImageClick(adapter, holder.getLayoutPosition(), position);
                            }
                        }
                    });

                    break;
            }
        } else {
            // Without pictures, the media views for the row's type are collapsed so a recycled row
            // does not show another post's images.
            switch (layoutPostion) {
                case 1:
                    holder.setGone(R.id.img_one, false);
                    break;
                case 2:
                    holder.setGone(R.id.goods_img_recycerview, false);
                    break;
                case 3:
                    holder.setGone(R.id.img_recycerview, false);
                    holder.setGone(R.id.img_video_thumb, false);
                    holder.setGone(R.id.img_video_cover, false);
                    break;
            }

        }

    }


    /**
     * Replaces any earlier listener. Passing null stops picture taps from being forwarded.
     */
    public void setImageClickListener(@Nullable ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Called for a tap on any picture in a nested grid or list. position indexes the nested
     * adapter's bound cells, not the full picture list.
     */
    public interface ImageClickListener {
        void onImageClick(BaseQuickAdapter adapter, int layoutPosition, int position);
    }
}
