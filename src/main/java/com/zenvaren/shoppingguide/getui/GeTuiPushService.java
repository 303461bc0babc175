package com.zenvaren.shoppingguide.getui;

import com.igexin.sdk.PushService;

/**
 * 个推的服务类
 */
public class GeTuiPushService extends PushService {
}
