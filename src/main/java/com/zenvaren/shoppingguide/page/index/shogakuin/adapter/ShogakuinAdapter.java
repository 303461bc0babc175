/*
 * Binds each list row to the view_layout_shogakuin_rec_item layout. The only work done per row is
 * loading the entity's image into the SuperDraweeView with id img_view. BaseQuickAdapter calls
 * convert for every bound row, and convert passes the work to loadImage.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.ShogakuinEntity;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * Describe：列表适配器
 */
public class ShogakuinAdapter extends BaseQuickAdapter<ShogakuinEntity, BaseViewHolder> {

    public ShogakuinAdapter(@Nullable List<ShogakuinEntity> data) {
        super(R.layout.view_layout_shogakuin_rec_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShogakuinEntity item) {
        loadImage(helper, item);
    }

    /**
     * 设置图片
     */
    protected void loadImage(BaseViewHolder holder, ShogakuinEntity ShogakuinEntity) {
        SuperDraweeView superDraweeView = holder.getView(R.id.img_view);
        // mContext is BaseQuickAdapter's context field. loadImage is protected, so a subclass can
        // change how a row shows its image.
        ImageLoader.with(mContext).display(ShogakuinEntity.getImg(), superDraweeView);
    }
}
