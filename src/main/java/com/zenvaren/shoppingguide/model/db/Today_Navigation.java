package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Today_Navigation extends DataSupport {
}
