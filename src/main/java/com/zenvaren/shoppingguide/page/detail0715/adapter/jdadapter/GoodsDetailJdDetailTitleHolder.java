/*
 * Holds the title bar above the goods picture details and switches it between an open and a closed
 * look. GoodDetailJdAdapter picks the state and attaches the arrow's click listener on each bind.
 * The open look appears only when the picture model has at least one local goods entry; otherwise
 * the whole bar is hidden.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;

public class GoodsDetailJdDetailTitleHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_graphic_title)
    RelativeLayout item_graphic_title;
    @Bind(R.id.tv_switch)
    AppCompatTextView tv_switch;
    @Bind(R.id.img_arrow)
    AppCompatImageView img_arrow;
    @Bind(R.id.layput_arrow)
    LinearLayout layput_arrow;

    private Context context;
    private Activity activity;

    /**
     * The listener goes on the arrow's container rather than the image, so a tap anywhere in that
     * container counts. Each call replaces the previous listener.
     */
    public void setOnArrowClickListener(View.OnClickListener onArrowClickListener) {
        layput_arrow.setOnClickListener(onArrowClickListener);
    }

    public GoodsDetailJdDetailTitleHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void showExpanded(DetailExtraInfo goodsPicModel){
        // A null model, a null list or an empty list all hide the bar with GONE, so it takes no
        // space in the row.
        if(goodsPicModel != null
                && goodsPicModel.getLocalGoods() != null
                && goodsPicModel.getLocalGoods().size() != 0){
            item_graphic_title.setVisibility(View.VISIBLE);
            tv_switch.setText("收起");
            img_arrow.setImageResource(R.drawable.ic_details_pic_up);
            item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp_tf);
        }else {
            item_graphic_title.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the bar visible again, undoing any GONE from showExpanded, and uses a different
     * background drawable from the open look.
     */
    public void showCollapsed(){
        tv_switch.setText("展开");
        img_arrow.setImageResource(R.drawable.ic_details_pic_down);
        item_graphic_title.setVisibility(View.VISIBLE);
        item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp);
    }
}
