package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Today_Banner extends DataSupport {
}
