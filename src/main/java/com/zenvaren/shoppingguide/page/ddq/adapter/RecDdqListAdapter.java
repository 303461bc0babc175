package com.zenvaren.shoppingguide.page.ddq.adapter;

public class RecDdqListAdapter {
}
