package com.lordatix.lib_base.app;

/**
 * 渠道与应用信息，见 {@link com.lordatix.lib_base.channel.ChannelUtil}
 */
public class ChannelUtil extends com.lordatix.lib_base.channel.ChannelUtil {
}
