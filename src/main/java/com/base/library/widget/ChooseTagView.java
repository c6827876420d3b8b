/*
 * A LinearLayout subclass that keeps two RecyclerViewBase references and a choose listener; every
 * constructor reaches initView, which returns early in the layout editor preview.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChooseTagView extends LinearLayout {

    private RecyclerViewBase parent_tab;
    private RecyclerViewBase subclass_tab;

    private OnChooseListener onChooseListener;

    /**
     * Delegates to the two-argument constructor with null attributes, so initView still runs for
     * code-created views.
     */
    public ChooseTagView(Context context) {
        this(context, null);
    }

    public ChooseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public ChooseTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public void initView(Context context, AttributeSet attrs) {

        // isInEditMode is true inside the layout editor preview, where initView stops here.
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Replaces any earlier listener; a null argument is stored as given.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public interface OnChooseListener {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
