package com.zenvaren.shoppingguide.util.cache;

import android.app.ActivityManager;
import android.content.Context;

import com.lordatix.lib_base.log.Logger;

import java.util.List;

public class AppProcessChecker {

    public static boolean isProcessRunning(Context context,String processName){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).processName.equals(processName)) {
                Logger.debug("SystemUtil---isAppAlive---->"+String.format("the %s is not running, isAppAlive return true", processName));
                return true;
            }
        }
        Logger.debug("SystemUtil---isAppAlive---->"+String.format("the %s is not running, isAppAlive return false", processName));
        return false;
    }
}
