package com.lordatix.lib_base.util;

/**
 * 应用信息，见 {@link com.lordatix.lib_base.channel.ChannelUtil}
 */
public class AppInfoUtil extends com.lordatix.lib_base.channel.ChannelUtil {
}
