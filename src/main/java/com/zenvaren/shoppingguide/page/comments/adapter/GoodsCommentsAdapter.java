/*
 * Binds each product comment into a list row: user name, a date-plus-SKU line, an expandable
 * comment body and a grid of up to six pictures. Expanded state is kept per layout position in a
 * sparse array the adapter shares across rows, so a recycled row reopens the way the user left it.
 * The first collapsed height any row reports is stored adapter-wide and pushed to later rows.
 * Tapping a picture opens the image browser with the row's shown picture list and the tapped
 * index.
 */
package com.zenvaren.shoppingguide.page.comments.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.common.image_broser.ImageBroserActivity;
import com.lordatix.lib_base.entity.GoodsDCommentsResponse;
import com.lordatix.lib_view.rv.ScrollerGridLayoutManager;
import com.lordatix.lib_view.rv.SpacesItemDecoration;

import java.util.List;

import me.chensir.expandabletextview.ExpandableTextView;

/**
 *商品评论适配器
 */
public class GoodsCommentsAdapter extends BaseQuickAdapter<GoodsDCommentsResponse.Comments, BaseViewHolder> {

    /**
     * Maps layout position to expanded flag. A position never stored reads as false, so rows start
     * collapsed.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * Collapsed height shared by all rows; -1 means no row has reported one yet.
     */
    private int collapsedHeight = -1;

    public GoodsCommentsAdapter(List<GoodsDCommentsResponse.Comments> data) {
        super(R.layout.layout_cell_goods_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDCommentsResponse.Comments item) {
        bindComment(holder, item);
    }

    protected void bindComment(BaseViewHolder holder, GoodsDCommentsResponse.Comments item) {
        holder.setText(R.id.tv_user_name, item.getName());

        // A trailing space separates the date from the SKU text. A null field is printed as the
        // text null by string concatenation.
        final String desc1 = item.getCommentDate() + " ";
        final String desc2 = item.getSkuStr();
        holder.setText(R.id.tv_desc, desc1 + desc2);

        final ExpandableTextView expandTextView = (ExpandableTextView) holder.getView(R.id.expand_text_view);
        // 保存状态
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The position is read when the callback fires, not when the row was bound.
                expandedStates.put(holder.getLayoutPosition(), isExpanded);
            }

            @Override
            public void onCollapsedHeight(int collapsedHeight) {
                // 所有 item 高度应一致
                if (collapsedHeight != -1) {
                    // Stored adapter-wide so rows bound later get the same height before they lay
                    // out text.
                    GoodsCommentsAdapter.this.collapsedHeight = collapsedHeight;
                    expandTextView.setmCollapsedHeight(GoodsCommentsAdapter.this.collapsedHeight);
                }
            }
        });
        // Applied before setText so a new or recycled row uses a height captured from an earlier
        // row.
        if (collapsedHeight != -1) {
            expandTextView.setmCollapsedHeight(collapsedHeight);
        }
        final SpannableStringBuilder text = new SpannableStringBuilder(item.getHotComment());
        // The stored expanded flag is negated before being passed, so an unseen position (false)
        // passes true.
        expandTextView.setText(text, !expandedStates.get(holder.getLayoutPosition()));

        final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_comments_pics);

        final List<String> images = item.getImages();
        if (images != null && images.size() > 0) {
            final GoodsCommentsPicsAdapter goodsCommentsPicsAdapter;
            // At most six pictures are shown. For 9 images, subList(0, 6) keeps indices 0 to 5 as
            // a view over the original list.
            if (images.size() <= 6) {
                goodsCommentsPicsAdapter = new GoodsCommentsPicsAdapter(images);
            } else {
                final List<String> imagesSublist = images.subList(0, 6);
                goodsCommentsPicsAdapter = new GoodsCommentsPicsAdapter(imagesSublist);
            }
            // The guard stops another spacing decoration being stacked each time a recycled row is
            // rebound.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacesItemDecoration(5,
                        false));
            }
            // Three columns, so six pictures fill two rows. Scrolling is turned off so the grid
            // does not scroll inside the outer list.
            final ScrollerGridLayoutManager layoutManager = new ScrollerGridLayoutManager(mContext, 3, ScrollerGridLayoutManager.VERTICAL, false);
            layoutManager.setScrollEnabled(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(goodsCommentsPicsAdapter);

            // 图片预览
            goodsCommentsPicsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Passes the inner adapter's own data, which is the truncated list when there are
                // more than six, so the index matches the tapped cell.
                mContext.startActivity(ImageBroserActivity.buildIntent(
                        mContext, goodsCommentsPicsAdapter.getData(),
                        position));
            });
        } else {
            // Clearing the adapter stops a recycled row from showing the previous comment's
            // pictures.
            recyclerView.setAdapter(null);
        }
    }
}
