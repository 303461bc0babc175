package com.zenvaren.shoppingguide.page.index.personal.adapter;

public class PersonalToolsAdapter {
}
