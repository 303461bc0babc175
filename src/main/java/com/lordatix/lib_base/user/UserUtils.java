package com.lordatix.lib_base.user;

/**
 * 用户本地状态，见 {@link com.lordatix.lib_base.prefs.UserUtils}
 */
public class UserUtils extends com.lordatix.lib_base.prefs.UserUtils {
}
