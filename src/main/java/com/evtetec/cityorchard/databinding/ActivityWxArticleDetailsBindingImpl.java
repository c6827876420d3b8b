/*
 * Finds the views of the article-details layout by id, puts them in a fixed-size array and passes
 * them, cast to their types, to ActivityWxArticleDetailsBinding. The top LinearLayout sits in slot
 * 0 and is kept here. The RelativeLayout passed on as rlRoot is a child in slot 1. One dirty flag,
 * shared by invalidateAll, hasPendingBindings and executeBindings, records whether a rebind is
 * pending. No variables are bound, so executing only clears the flag.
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

public class ActivityWxArticleDetailsBindingImpl extends ActivityWxArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 8; slot 0 is the top view of the layout, which needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.wv_web, 5);
        sViewsWithIds.put(R.id.web_pb, 6);
        sViewsWithIds.put(R.id.web_pb_center, 7);
        sViewsWithIds.put(R.id.banner_ad, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityWxArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWxArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, banner_ad is mapped to 8,
        // so bindings[8] is passed first as bannerAd.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8],
            (ImageViewBase) bindings[3],
            (TextViewBase) bindings[4],
            (RelativeLayout) bindings[1],
            (RelativeLayout) bindings[2],
            (ProgressBar) bindings[6],
            (ProgressBar) bindings[7],
            (MyWebView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Changes the flag from its starting value of -1 to 1, so a binding is pending until
            // executeBindings sets it to 0.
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
        synchronized(this) {
            // Resetting under the lock means a later invalidateAll can set the flag again without
            // losing the change.
            mDirtyFlags = 0;
        }
    }
}
