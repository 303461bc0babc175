package com.zenvaren.shoppingguide.page.index.favorite;

public class IndexCollectFragment {
}
