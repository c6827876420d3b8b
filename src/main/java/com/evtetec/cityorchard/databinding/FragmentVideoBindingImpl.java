/*
 * Wires fragment_video's views into FragmentVideoBinding. The id table assigns slots, mapBindings
 * fills a 20-entry array, and the private constructor casts every slot, the root included, into
 * the base fields. Dirty flags run through a cycle: invalidateAll sets them and requests a rebind,
 * hasPendingBindings reports them, and executeBindings clears them. Each of these three steps
 * holds this binding's monitor.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binds fragment_video. The root is the id'd rootView. It has no variables, so a rebind only
 * clears the flags.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19, one per id. Slot 0 stays reserved for the root, so the array passed to
     * mapBindings has 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flProgress, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.ivRedPack, 4);
        sViewsWithIds.put(R.id.flOpen, 5);
        sViewsWithIds.put(R.id.tips, 6);
        sViewsWithIds.put(R.id.llContent, 7);
        sViewsWithIds.put(R.id.imgGoods, 8);
        sViewsWithIds.put(R.id.tvCount1, 9);
        sViewsWithIds.put(R.id.llTime, 10);
        sViewsWithIds.put(R.id.llClose, 11);
        sViewsWithIds.put(R.id.rlContent, 12);
        sViewsWithIds.put(R.id.imgReward, 13);
        sViewsWithIds.put(R.id.tvCount2, 14);
        sViewsWithIds.put(R.id.tvGoods, 15);
        sViewsWithIds.put(R.id.btnSure, 16);
        sViewsWithIds.put(R.id.rlTime, 17);
        sViewsWithIds.put(R.id.rlClose, 18);
        sViewsWithIds.put(R.id.bannerAd, 19);
    }

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 has to stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the base constructor's parameter order: bannerAd comes first from slot
        // 19, and rootView takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.evtetec.cityorchard.view.DonutProgress) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // rootView is the layout root, so its layout tag is cleared through the base field.
        this.rootView.setTag(null);
        // Ties this binding to the root view so that later lookups on it find this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
