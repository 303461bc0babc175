package com.zenvaren.shoppingguide.page.index.category;

public class IndexCategoryPro2Fg {
}
