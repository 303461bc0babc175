/*
 * An empty class with no fields or methods.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter;

public class PlaceholderStub {
}
