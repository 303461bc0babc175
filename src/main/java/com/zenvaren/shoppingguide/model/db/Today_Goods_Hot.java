package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Today_Goods_Hot extends DataSupport {
}
