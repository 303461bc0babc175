package com.zenvaren.shoppingguide.page.detail.data;

public class GraphicData {
}
