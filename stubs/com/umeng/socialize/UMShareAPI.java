// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize): no platform app answers here, so activity results
// are only recorded.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;
    /** 最近一次收到的 onActivityResult 请求码（供测试读取） */
    public int lastRequestCode = -1;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
    }
}
