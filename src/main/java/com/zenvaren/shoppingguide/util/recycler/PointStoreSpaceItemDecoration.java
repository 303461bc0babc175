package com.zenvaren.shoppingguide.util.recycler;

import android.content.Context;

/**
 * 积分商城商品网格间距
 */
public class PointStoreSpaceItemDecoration extends SpaceItemDecoration {

    public PointStoreSpaceItemDecoration(Context context, int spaceDp) {
        super(context, 0, spaceDp);
    }
}
