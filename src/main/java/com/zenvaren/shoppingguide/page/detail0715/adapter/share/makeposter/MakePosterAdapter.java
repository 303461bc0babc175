/*
 * Shows a list of image URLs as square thumbnails with rounded corners, used when making a poster.
 * Each position is its own view type, so holder creation knows the position and sizes and spaces
 * the item from the list length. bindImage then loads the URL at that position through
 * ImageLoader. setImageUrls swaps the list and redraws everything, and a null list shows no items.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.share.makeposter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * Function: 生成海报的图片适配器
 */
public class MakePosterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> imageUrls;

    public MakePosterAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPosterViewHolder(parent, viewType);
    }

    @NonNull
    public PosterViewHolder createPosterViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size;
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.make_poster_item_layout, parent, false);
        // With a null list the item keeps the layout's own parameters.
        if (imageUrls != null) {
            size = imageUrls.size();
            // four images are laid out as two per row
            if (size == 4) {
                size = 2;
            }
            // Sizes follow calcItemSize: 1 image gives 260dp, 2 or 4 give 125dp, 3 give 80dp, 5
            // give 44dp.
            int itemSize = calcItemSize(size);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = DisplayHelper.dpToPx(itemSize);
            lp.height = DisplayHelper.dpToPx(itemSize);
            // Fewer than four images sit in one row, with a 10dp gap after every item but the
            // last. For example, 3 images take 80+10+80+10+80 = 260dp. Four or more get an 8dp
            // right margin on even positions only, so rows of two are 125+8+125 = 258dp.
            if (imageUrls.size() < 4) {
                lp.setMargins(0, DisplayHelper.dpToPx(10.0), viewType < imageUrls.size() - 1 ? DisplayHelper.dpToPx(10.0) : 0,
                        0);
            } else {
                lp.setMargins(0, DisplayHelper.dpToPx(5.0), viewType % 2 == 0 ? DisplayHelper.dpToPx(8.0) : 0, 0);
            }
            itemView.setLayoutParams(lp);
        }
        return new PosterViewHolder(itemView);
    }

    private int calcItemSize(int surplusRow) {
        // Divides 260dp, plus one 10dp gap, less a 10dp gap per item, among the items. For 2 items
        // that is (260-20+10)/2 = 125. A zero count never reaches here, because size is only used
        // when the list is non-null.
        return (260 - surplusRow * 10 + 10) / surplusRow;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindImage((PosterViewHolder) holder, position);
    }

    public void bindImage(@NonNull PosterViewHolder holder, int position) {
        String imgUrl = imageUrls.get(position);

        ImageLoader
                .with(context)
                .loadRoundedImage(imgUrl, holder.image , 5.0F , 5.0F , 5.0F , 5.0F);
    }

    class PosterViewHolder extends RecyclerView.ViewHolder {
        private SuperDraweeView image;

        public PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must hold a SuperDraweeView with the id imageView, or the cast
            // fails.
            image = (SuperDraweeView) itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }
}
