/*
 * Binds picture URLs into square cells for the post grids and lists, and sizes each cell to
 * imageSize when it is non-zero. The bound data may be only the visible subset, while images holds
 * the full list set through setImages. This lets the last visible cell show how many more pictures
 * exist.
 */
package com.zenvaren.shoppingguide.page.index.things.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ThingsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts empty, so unless setImages is called no overflow label is ever shown.
     */
    private List<String> images = new ArrayList<>();
    private int imageSize;
    private int maxVisible;
    private int reserved;

    public ThingsImageAdapter(List<String> data, int imgSize, int maxVisible) {
        super(R.layout.cell_things_image, data);
        this.imageSize = imgSize;
        this.maxVisible = maxVisible;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        renderImage(baseViewHolder, item);
    }


    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    protected void renderImage(BaseViewHolder holder, String item) {
        if (imageSize!=0){
            RelativeLayout relativeLayout =holder.getView(R.id.layout_things_img);
            ViewGroup.LayoutParams  layoutParams = relativeLayout.getLayoutParams();
            layoutParams.width=imageSize;
            layoutParams.height=imageSize;
            relativeLayout.setLayoutParams(layoutParams);
        }
        ImageLoader.with(mContext).load(item, (SuperDraweeView) holder.getView(R.id.imageView));
        // With maxVisible 9 and 12 images, only position 8 shows "+3". The other cells hide the
        // label as INVISIBLE.
        if (getImages().size() > maxVisible && holder.getLayoutPosition() == maxVisible - 1) {
            holder.setVisible(R.id.tv_more_count, true);
            holder.setText(R.id.tv_more_count, "+" + (getImages().size() - maxVisible));
        } else {
            holder.setVisible(R.id.tv_more_count, false);
        }
    }
}
