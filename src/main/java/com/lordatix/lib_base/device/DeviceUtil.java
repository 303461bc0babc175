package com.lordatix.lib_base.device;

/**
 * 设备信息，见 {@link com.lordatix.lib_base.utinity.DeviceUtil}
 */
public class DeviceUtil extends com.lordatix.lib_base.utinity.DeviceUtil {
}
