/*
 * Collects the views of a layout with a toolbar, back, close and refresh buttons, a title, a
 * MyWebView and two progress bars, and hands them to ActivityWebBinding. mapBindings fills an
 * array of views, using sViewsWithIds to place each view at a fixed slot. The private constructor
 * casts each slot to its view type. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty flag that marks whether a rebind is pending.
 */
package com.evtetec.cityorchard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ImageViewBase;
import com.base.library.widget.TextViewBase;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.wv_web, 6);
        sViewsWithIds.put(R.id.web_pb, 7);
        sViewsWithIds.put(R.id.web_pb_center, 8);
    }

    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the superclass constructor's parameters. For example,
        // wv_web is mapped to slot 6, so bindings[6] becomes the MyWebView argument; a wrong index
        // gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0, (ImageViewBase) bindings[2],
            (ImageViewBase) bindings[3],
            (ImageViewBase) bindings[5],
            (RelativeLayout) bindings[0],
            (RelativeLayout) bindings[1],
            (TextViewBase) bindings[4],
            (ProgressBar) bindings[7],
            (ProgressBar) bindings[8],
            (MyWebView) bindings[6]);
        // rlRoot is bindings[0], the root view, so its tag is cleared here. setRootTag then links
        // the root to this binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1 with 1, so hasPendingBindings returns true until
            // executeBindings resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so executing bindings only clears the flag; the lock keeps this
        // in step with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
