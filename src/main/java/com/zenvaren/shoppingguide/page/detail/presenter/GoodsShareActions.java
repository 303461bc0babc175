/*
 * Contract for a share-page presenter: first read the launch intent's data, then set up the views.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

public interface GoodsShareActions {

    void loadIntentData();

    void initViews(int posi);
}
