package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Goods_List_Order_By extends DataSupport {

    private String search_by;
    private String where_type;
}
