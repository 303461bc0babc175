package com.zenvaren.shoppingguide.page.index.personal;

public class IndexPersonalCenterFragment {
}
