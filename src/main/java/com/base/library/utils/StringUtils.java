/*
 * Small static helpers: null-or-empty checks for strings and lists, copying text to the system
 * clipboard, and trimming trailing zeros from decimal numbers.
 */
package com.base.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {
    /**
     * True for null and "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 去掉多余的0和小数点, e.g. "12.50" gives "12.5" and "3.00" gives "3"
     */
    public static String subZeroAndDot(String s) {
        // Trimming runs only when a dot follows at least one character, so integers such as "100"
        // keep their zeros.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    public static String subZeroAndDot(double d) {
        // String.valueOf(3.0) gives "3.0", which trims to "3".
        return subZeroAndDot(String.valueOf(d));
    }
}
