// Stand-in for GeTui's PushService (com.igexin.sdk): the push connection service; nothing binds to it here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
