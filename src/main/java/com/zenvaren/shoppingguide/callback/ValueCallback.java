/*
 * Declares a single-method callback that hands one value of the chosen type to its listener.
 */
package com.zenvaren.shoppingguide.callback;

public interface ValueCallback<T> {

    void onValue(T data);
}
