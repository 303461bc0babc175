package com.zenvaren.shoppingguide.util.list.group;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表分页：每 size 个一组
 */
public class OtherBuyUtil {

    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (list == null || list.isEmpty() || size <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
