/*
 * Binds rows of the Meituan list for a multi-item RecyclerView adapter. Each TYPE_ITEM row takes
 * its bean's index image URL, passes it through ImageUrlUtil.handleUrl, and loads it into the icon
 * view with Glide, using one placeholder drawable for both the loading and the error state; rows
 * of any other type fall through bindItem and nothing is bound.
 */
package com.zenvaren.shoppingguide.page.mt.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.mt.bean.MtListItem;
import com.lordatix.lib_base.entity.CpsMtListBean;
import com.lordatix.lib_base.utinity.ImageUrlUtil;

import java.util.List;

public class MtListMultiAdapter extends BaseMultiItemQuickAdapter {

    public MtListMultiAdapter(List data) {
        super(data);
        // Only TYPE_ITEM has a layout registered here; TYPE_EXTRA has no layout mapping in this
        // adapter.
        addItemType(MtListItem.TYPE_ITEM, R.layout.mt_layout_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element is cast to MtListItem, so the list given to the constructor must hold only
        // MtListItem instances or a ClassCastException is thrown.
        bindItem(helper, (MtListItem) item);
    }

    protected void bindItem(BaseViewHolder helper, MtListItem listItem) {
        switch (listItem.getItemType()) {
            case MtListItem.TYPE_ITEM:
                final CpsMtListBean bean = listItem.getBean();
                AppCompatImageView ivIcon = helper.getView(R.id.img_icon);
                String picUrl = bean.getIndex_img();
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = ImageUrlUtil.handleUrl(picUrl);
                    // Glide is given the application context, so the request follows the
                    // application's lifecycle rather than the activity's.
                    Glide.with(mContext.getApplicationContext())
                            .load(picUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.mt_place_holder_list)
                                    .error(R.drawable.mt_place_holder_list))
                            .into(ivIcon);
                }
                break;
            default:
                break;
        }
    }
}
