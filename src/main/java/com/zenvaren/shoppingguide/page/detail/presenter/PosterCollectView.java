/*
 * View callbacks for collecting a poster: show and hide loading, show an error, mark the start and
 * end of collecting, and display the resulting poster.
 */
package com.zenvaren.shoppingguide.page.detail.presenter;

import com.lordatix.lib_base.entity.CollectPoster;

public interface PosterCollectView {


    /**
     * 显示对话框
     */
    void showLoading();

    /**
     * 隐藏对话框
     */
    void hideLoading();

    /**
     * 显示错误
     */
    void showError();

    /**
     * 开始收藏
     */
    void onStartCollect();

    /**
     * 收藏结束
     */
    void onFinishCollect();

    /**
     * 显示图片
     */
    void showPoster(CollectPoster collectPoster);
}
