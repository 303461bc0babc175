package com.zenvaren.shoppingguide.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ShareChanelLocalBean;

import java.util.List;

/**
 * 分享渠道列表（图标 + 名称）
 */
public class ShareChanelAdapter extends BaseQuickAdapter<ShareChanelLocalBean, BaseViewHolder> {

    public ShareChanelAdapter(List<ShareChanelLocalBean> data) {
        super(R.layout.item_share_chanel, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareChanelLocalBean item) {
        holder.setText(R.id.tv_share_chanel_name, item.getLabel());
        if (item.getPid() != 0) {
            holder.setImageResource(R.id.iv_share_chanel_icon, item.getPid());
        }
    }
}
