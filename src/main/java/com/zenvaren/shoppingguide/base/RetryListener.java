/*
 * Single-method callback that receives a retry request from whoever holds it.
 */
package com.zenvaren.shoppingguide.base;

public interface RetryListener {

    /**
     * 重试
     */
    public void onRetry();
}
