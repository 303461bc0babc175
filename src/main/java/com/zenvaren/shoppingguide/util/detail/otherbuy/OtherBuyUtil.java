package com.zenvaren.shoppingguide.util.detail.otherbuy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * “大家都在买”轮播：一轮播完后打乱顺序再播
 */
public class OtherBuyUtil {

    public static <T> List<T> reorder(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            result.addAll(list);
            Collections.shuffle(result);
        }
        return result;
    }
}
