/*
 * Converts between dp and px with the system display density, and reads the screen width.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算, by the screen's density
 */
public class DensityUtil {
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, then 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * In px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
