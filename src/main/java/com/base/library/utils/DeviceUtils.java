/*
 * Reports facts about the device and app: version name and code through PackageUtils, SIM
 * presence, a readable handset line, an emulator guess, and whether the brand is a common one.
 * Each check reads Build fields or a system service at call time, and nothing is cached.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceUtils {
    /**
     * Brands of the phones most people use; a device of another brand counts as unusual.
     */
    private static final List<String> COMMON_BRANDS = Arrays.asList("huawei", "honor", "xiaomi", "redmi",
            "oppo", "vivo", "realme", "oneplus", "meizu", "samsung", "apple", "lenovo", "zte", "nubia", "iqoo", "google", "motorola", "sony", "nokia");

    public static String getVersionName(Context context) {
        return PackageUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return PackageUtils.getVersionCode(context);
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service counts as no SIM.
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // Any state but absent or unknown counts as a card, so a locked or not-ready SIM counts
        // too.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * 手机信息: brand, model, Android version and SDK level.
     */
    public static String getHandSetInfo() {
        return "品牌:" + Build.BRAND + ",型号:" + Build.MODEL + ",系统版本:Android " + Build.VERSION.RELEASE
                + ",SDK:" + Build.VERSION.SDK_INT;
    }

    /**
     * 是否模拟器: the build is a generic/SDK or emulator build, or the device has no telephony.
     */
    public static boolean isEmulator(Context context) {
        // Lowercased with Locale.ROOT, so the matches below do not depend on the user's language.
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        String model = Build.MODEL.toLowerCase(Locale.ROOT);
        // One match is enough, and a device without telephony also reads as an emulator. && binds
        // tighter than ||, so the generic brand and device must both match.
        return fingerprint.startsWith("generic") || fingerprint.contains("unknown") || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || Build.MANUFACTURER.contains("Genymotion") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * 是否常用机型: the brand is one of the common phone brands.
     */
    public static boolean isCommonly() {
        // Either brand or manufacturer may match, compared in lowercase against the list.
        return COMMON_BRANDS.contains(Build.BRAND.toLowerCase(Locale.ROOT))
                || COMMON_BRANDS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}
