// Stands in for Baidu Mobile Statistics (com.baidu.mobstat, not served by Maven Central): events are
// accepted and recorded nowhere.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
