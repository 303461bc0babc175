package com.zenvaren.shoppingguide.page.index.shogakuin;

public class ShogakuinDetailWebActivity {
}
