/*
 * Empty class with no fields or methods, holding no state.
 */
package com.zenvaren.shoppingguide.page.detail.util;

public class DetailPlaceholder {
}
