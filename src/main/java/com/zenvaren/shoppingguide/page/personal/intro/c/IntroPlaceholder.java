/*
 * An empty public class with no fields, methods or behavior.
 */
package com.zenvaren.shoppingguide.page.personal.intro.c;

public class IntroPlaceholder {
}
