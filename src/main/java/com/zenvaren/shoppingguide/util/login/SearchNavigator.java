package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;

import java.io.Serializable;

/**
 * 打开搜索页
 * extras: intent_type 搜索来源，intent_route 埋点路径，intent_search_bean 预置的搜索词
 */
public class SearchNavigator {
    public static final String FROM_NORMAL = "intent_search_from_normal_start";

    public static void startSearch(Context context, String fromType, String route, Goods_Search_Hot_New hot) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("intent_type", TextUtils.isEmpty(fromType) ? FROM_NORMAL : fromType);
        intent.putExtra("intent_route", route);
        if (hot != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_search_bean", (Serializable) hot);
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSearch(Context context, String fromType, String route, Goods_Search_Hot_New hot) {
        startSearch(context, fromType, route, hot);
    }

    public static void open(Context context, String fromType, String route, Goods_Search_Hot_New hot) {
        startSearch(context, fromType, route, hot);
    }

    public static void search(Context context, String fromType, String route, Goods_Search_Hot_New hot) {
        startSearch(context, fromType, route, hot);
    }
}
