package com.base.library.utils;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

/**
 * Switches LoadSir pages on the main thread, so the show* helpers can be called from any thread.
 */
public class LoadSirUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postCallbackDelayed(LoadService loadService, Class<? extends Callback> clazz, long delay) {
        handler.postDelayed(() -> {
            if (loadService != null) {
                loadService.showCallback(clazz);
            }
        }, delay);
    }

    public static void postSuccessDelayed(LoadService loadService, long delay) {
        handler.postDelayed(() -> {
            if (loadService != null) {
                loadService.showSuccess();
            }
        }, delay);
    }
}
