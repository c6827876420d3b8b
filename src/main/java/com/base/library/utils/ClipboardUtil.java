/*
 * Reads the current clipboard text through one shared instance.
 */
package com.base.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板读取
 */
public class ClipboardUtil {
    private static final ClipboardUtil instance = new ClipboardUtil();

    public static ClipboardUtil getInstance() {
        return instance;
    }

    /**
     * The text of the clipboard's first item, or "" when it holds none.
     */
    public String getClipText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // cm may be null where no clipboard service exists.
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so non-text clips still give a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
