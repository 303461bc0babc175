package com.zenvaren.shoppingguide.page.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ShareHostoryBean;

import java.util.List;

/**
 * 分享记录列表
 */
public class GoodsShareListAdapter extends BaseQuickAdapter<ShareHostoryBean, BaseViewHolder> {

    public GoodsShareListAdapter(List<ShareHostoryBean> data) {
        super(R.layout.item_goods_share_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareHostoryBean item) {
        helper.setText(R.id.tv_share_history_title, item.getTitle());
        helper.setText(R.id.tv_share_history_time, item.getCreateTime());
    }
}
