package com.zenvaren.shoppingguide.network;

/**
 * 接口客户端，实现见 ApiClient
 */
public class ApiFactory extends ApiClient {
}
