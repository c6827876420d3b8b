/*
 * Gives view_countdown typed access to its 18 id'd views and its root, with no bound values.
 * mapBindings fills a 19-slot array from the id table. The constructor casts each slot to its view
 * class, passes them to the base class, tags the root with this binding and schedules one bind.
 * Each rebind only clears mDirtyFlags, so hasPendingBindings stays false after the first pass
 * until invalidateAll runs again.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binds view_countdown. The root is the id'd rootView. It has no variables, so a rebind only
 * clears the flags.
 */
public class ViewCountdownBindingImpl extends ViewCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot. Slot 0 is the root RelativeLayout, so 18 ids plus the root
        // need the 19 slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flProgress, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.ivRedPack, 3);
        sViewsWithIds.put(R.id.flOpen, 4);
        sViewsWithIds.put(R.id.imgOpen, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.imgGoods, 7);
        sViewsWithIds.put(R.id.tvCount1, 8);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.llClose, 10);
        sViewsWithIds.put(R.id.rlContent, 11);
        sViewsWithIds.put(R.id.imgReward, 12);
        sViewsWithIds.put(R.id.tvCount2, 13);
        sViewsWithIds.put(R.id.tvGoods, 14);
        sViewsWithIds.put(R.id.btnSure, 15);
        sViewsWithIds.put(R.id.rlTime, 16);
        sViewsWithIds.put(R.id.rlClose, 17);
        sViewsWithIds.put(R.id.bannerAd, 18);
    }

    public ViewCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, alphabetical by id, so slots are
        // taken out of order; for example, bannerAd is slot 18, progress (the DonutProgress ring)
        // slot 2, and rootView slot 0. Adding an id means changing the table, the slot count and
        // this list together, and the layout's view classes must match these casts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.evtetec.cityorchard.view.DonutProgress) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // rootView is the root itself, so clearing its tag before setRootTag leaves only this
        // binding's tag on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no variable to store, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
