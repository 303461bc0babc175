package com.zenvaren.shoppingguide.api;

/**
 * 接口返回码，定义见 constant.ApiCode
 */
public class ApiCode extends com.zenvaren.shoppingguide.constant.ApiCode {
}
