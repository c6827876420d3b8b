package com.base.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * With a translucent status bar the window no longer resizes for the soft keyboard (Android issue
 * 5497). This shrinks the content view to the visible part of the window while the keyboard is open
 * and gives it back its full height when it closes.
 */
public class AndroidBug5497Workaround {
    private final View content;
    private int visibleBottom;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        if (content != null) {
            content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeContent);
        }
    }

    private void resizeContent() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        if (r.bottom == visibleBottom) {
            return;
        }
        visibleBottom = r.bottom;
        int rootHeight = content.getRootView().getHeight();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // More than a quarter of the window hidden means the keyboard is open.
        int height = rootHeight > 0 && rootHeight - r.bottom > rootHeight / 4 ? r.bottom : ViewGroup.LayoutParams.MATCH_PARENT;
        if (params.height != height) {
            params.height = height;
            content.requestLayout();
        }
    }
}
