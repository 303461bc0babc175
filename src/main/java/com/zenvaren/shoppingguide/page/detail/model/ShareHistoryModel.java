package com.zenvaren.shoppingguide.page.detail.model;

public class ShareHistoryModel {
}
