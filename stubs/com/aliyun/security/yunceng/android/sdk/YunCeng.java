// Stands in for Aliyun YunCeng (com.aliyun.security.yunceng, not served by Maven Central), a device-risk
// service: GetSessionWithCallback hands back a session token made from the device's Build fields (the
// SHA-256, in hex, of its brand, model, device, board, hardware and fingerprint).
package com.aliyun.security.yunceng.android.sdk;

import android.os.Build;

import com.aliyun.security.yunceng.android.sdk.listener.YunCengGetSessionListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class YunCeng {
    private YunCeng() {
    }

    public static void GetSessionWithCallback(YunCengGetSessionListener listener) {
        String device = Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.BOARD + "|" + Build.HARDWARE + "|" + Build.FINGERPRINT;
        try {
            StringBuilder token = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8))) {
                token.append(String.format("%02x", b));
            }
            listener.OnGetSessionFinished(token.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
