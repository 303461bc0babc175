package com.zenvaren.shoppingguide.page.tlj;

public class ShareActivity {
}
