// Stand-in for Tencent MTA's StatService (com.tencent.stat): the statistics server is outside, so custom events
// are only kept in a list (EVENTS) a test can read.
package com.tencent.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class StatService {
    public static final List<Object[]> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private StatService() {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        EVENTS.add(new Object[]{eventId, properties == null ? new Properties() : (Properties) properties.clone()});
    }
}
