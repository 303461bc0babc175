/*
 * Shows one comment picture per cell as a square, rounded-corner image whose side is a third of
 * the screen width minus 40dp.
 */
package com.zenvaren.shoppingguide.page.comments.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.utinity.ImageUrlUtil;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.lordatix.lib_view.imageview.ImageLoader;

import java.util.List;

/**
 * 评论晒图
 */
public class GoodsCommentsPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsCommentsPicsAdapter(@Nullable List<String> data) {
        super(R.layout.layout_cell_uiimageview, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        bindImage(holder, item);
    }

    protected void bindImage(BaseViewHolder holder, final String item) {
        final SuperDraweeView imageView = (SuperDraweeView) holder.getView(R.id.imageView);

        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // Example: on a 1080px screen where 40dp is 120px, each side is (1080 - 120) / 3 = 320px.
        // Integer division drops any remainder.
        final int itemImgWidth = (DisplayHelper.getDisplayWidth() - DisplayHelper.dpToPx(40.0)) / 3;
        layoutParams.width = itemImgWidth;
        layoutParams.height = itemImgWidth;

        imageView.setLayoutParams(layoutParams);

        // The URL is rewritten with the default parameters before loading, and each of the four
        // corners gets a 5.0 radius.
        final String image_urls = ImageUrlUtil
                .convert(item, ImageUrlUtil.DEFAULT_PARAM);
        // 加载圆角图片
        ImageLoader.with(mContext)
                .loadRoundImage(image_urls, imageView,
                        5.0F, 5.0F, 5.0F, 5.0F);
    }
}
