package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图模块：按列数排列图片，宽度均分，高度按图片宽高比
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<DetailsStillsAdapter.StillViewHolder> {

    private Context context;
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    private int columnCount = 1;
    private OnStillClickListener onStillClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    public void setData(HomePickData pickData, int columnCount) {
        this.columnCount = Math.max(columnCount, 1);
        items = new ArrayList<>();
        try {
            MTopBannerData data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
            if (data != null && data.getBannerItemList() != null) {
                items.addAll(data.getBannerItemList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public StillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StillViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final StillViewHolder holder, int position) {
        final MTopBannerData.BannerItem item = items.get(position);
        int width = context.getResources().getDisplayMetrics().widthPixels / columnCount;
        ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
        lp.width = width;
        lp.height = item.getWidth() > 0 ? width * item.getHeight() / item.getWidth() : width / 2;
        holder.imageView.setLayoutParams(lp);
        PicLoadUtil.loadImageWithPlaceholder(context, item.getBannerImgUrl(), holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            if (onStillClickListener != null) {
                onStillClickListener.onStillClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnStillClickListener(OnStillClickListener onStillClickListener) {
        this.onStillClickListener = onStillClickListener;
    }

    public interface OnStillClickListener {
        void onStillClick(MTopBannerData.BannerItem item, int position);
    }

    static class StillViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        StillViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
