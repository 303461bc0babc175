package com.zenvaren.shoppingguide.page.index.personal;

public interface PersonalCenterView {
}
