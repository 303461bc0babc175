/*
 * Loading contract for the album screen, covering the first load and each next page, implemented
 * by CustomAlbumPresenter.
 */
package com.zenvaren.shoppingguide.page.custom.presenter;

public interface CustomAlbumLoader {
    void loadAlbum();

    void loadMore();
}
