package com.zenvaren.shoppingguide.page.search0724.util;

import android.content.Context;

/**
 * 京东、拼多多搜索结果列表间距，与淘宝结果列表一致
 */
public class SearchListSpaceItemDecorationJd extends SearchListSpaceItemDecoration {

    public SearchListSpaceItemDecorationJd(Context context, int spanCount, int spaceDp) {
        super(context, spanCount, spaceDp);
    }
}
