package com.zenvaren.shoppingguide.page.tlj.bean;

public class ResponseTljEnable {
}
