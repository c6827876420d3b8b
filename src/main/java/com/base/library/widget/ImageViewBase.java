/*
 * Adds no behaviour of its own: each of its three constructors passes its arguments straight to
 * ImageView, so it measures and draws exactly as an ImageView does.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片控件的基类
 */
public class ImageViewBase extends ImageView {
    public ImageViewBase(Context context) {
        super(context);
    }

    public ImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
