package com.zenvaren.shoppingguide.page.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;

import java.util.List;

/**
 * 分享页的商品图片（三列），点勾选框选中作为分享图，点图片查看大图
 */
public class GoodsSharePicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int status;
    private int selectedPosition;

    public GoodsSharePicsAdapter(List<String> data, int status) {
        super(R.layout.item_goods_share_pic, data);
        this.status = status;
    }

    /** 选中的分享图下标 */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView pic = helper.getView(R.id.img_share_pic);
        Glide.with(pic.getContext()).load(item).into(pic);
        View check = helper.getView(R.id.img_share_pic_check);
        check.setSelected(helper.getAdapterPosition() == selectedPosition);
        // status 1：只分享第一张，不可切换
        check.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }
}
