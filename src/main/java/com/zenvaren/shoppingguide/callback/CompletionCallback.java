/*
 * Declares a callback that receives a result through onSuccess and a separate completion notice
 * through onComplete.
 */
package com.zenvaren.shoppingguide.callback;

public interface CompletionCallback<T> {
    void onSuccess(T doc);
    void onComplete();
}
