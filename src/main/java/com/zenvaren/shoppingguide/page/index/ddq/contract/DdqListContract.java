package com.zenvaren.shoppingguide.page.index.ddq.contract;

/**
 * 咚咚抢-场次商品列表P层
 */
public interface DdqListContract {

    void initData();

    void refreshList(int operate);

    void loadMore();

    void setupScrollListener();

    void onItemChanged(int operate);

    void reportScroll(int position);
}
