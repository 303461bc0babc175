package com.zenvaren.shoppingguide.persistence.sp;

/**
 * 应用设置，实现见 dao.prefs.AppSettings
 */
public class AppSettings extends com.zenvaren.shoppingguide.dao.prefs.AppSettings {
}
