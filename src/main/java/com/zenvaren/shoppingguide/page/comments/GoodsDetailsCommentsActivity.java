package com.zenvaren.shoppingguide.page.comments;

public class GoodsDetailsCommentsActivity {
}
