/*
 * Adds no behaviour of its own: each of its three constructors passes its arguments straight to
 * TextView, so it measures and draws exactly as a TextView does.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字控件的基类
 */
public class TextViewBase extends TextView {
    public TextViewBase(Context context) {
        super(context);
    }

    public TextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
