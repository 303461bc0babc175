/*
 * Keeps one process-wide offset, in seconds, between a clock value supplied by the server and the
 * device clock, and applies it to the current time. setServerTime and setTimeDiff store the offset
 * in the static TIME_DIFF. getCorrectedTime and getCurrentTime add that offset to the device's
 * current seconds.
 */
package com.zenvaren.shoppingguide.util;

import com.lordatix.lib_base.log.Logger;

/**
 * 描述：系统时间校准工具--获取服务端的时间（秒）以校准本地的手机系统时间
 */
public class SysTimeUtil {
    public static long TIME_DIFF = 0;

    public static void setTimeDiff(long l){
        long localTime= System.currentTimeMillis()/1000;

        Logger.log("SysTimeUtil---setTimeDiff--localTime-->" + localTime);
        Logger.log("SysTimeUtil---setTimeDiff--serverTime-->" + l);

        // For example, a server value of 1000 against a device value of 990 stores 10, and later
        // reads shift the device time by +10.
        TIME_DIFF=l-localTime;
        Logger.log("SysTimeUtil---setTimeDiff-TIME_DIFF--->" + TIME_DIFF);
    }


    /**
     * 用服务器时间（秒）校正本地时间
     */
    public static void setServerTime(long serverTime) {
        setTimeDiff(serverTime);
    }

    public static long getCorrectedTime() {
        long curTime= System.currentTimeMillis()/1000;

        Logger.log("SysTimeUtil---correctTime--before-->" + curTime);
        curTime=curTime+ TIME_DIFF;
        Logger.log("SysTimeUtil---correctTime--TIME_DIFF-->" + TIME_DIFF);
        Logger.log("SysTimeUtil---correctTime--after-->" + curTime);

        return curTime;

    }

    /**
     * 校正后的服务器时间（秒）
     */
    public static long getCurrentTime() {
        return getCorrectedTime();
    }
}
