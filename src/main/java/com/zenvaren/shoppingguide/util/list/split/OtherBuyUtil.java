package com.zenvaren.shoppingguide.util.list.split;

/**
 * 列表分页：每 size 个一组
 */
public class OtherBuyUtil extends com.zenvaren.shoppingguide.util.list.group.OtherBuyUtil {
}
