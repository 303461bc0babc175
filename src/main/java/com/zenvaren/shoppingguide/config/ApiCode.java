package com.zenvaren.shoppingguide.config;

/**
 * 接口返回码，定义见 constant.ApiCode
 */
public class ApiCode extends com.zenvaren.shoppingguide.constant.ApiCode {
}
