/*
 * Contract for any type that can supply a label as a single string.
 */
package com.zenvaren.shoppingguide.page.point.widget;

/**
 * 功能：拿到label的内容
 */
public interface LabelProvider {
    String getLabel();
}
