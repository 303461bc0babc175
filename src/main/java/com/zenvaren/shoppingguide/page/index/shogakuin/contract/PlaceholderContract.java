/*
 * Groups the view, presenter and repository interfaces of a placeholder page; none of them
 * declares an operation.
 */
package com.zenvaren.shoppingguide.page.index.shogakuin.contract;

import com.lordatix.lib_base.mvp.BaseMvpView;

/**
 * Describe：页面内容占位页 Contract
 */
public class PlaceholderContract {
    public interface PlaceholderView extends BaseMvpView {

    }

    public interface PlaceholderPresenter {

    }

    public interface PlaceholderRepository {

    }
}
