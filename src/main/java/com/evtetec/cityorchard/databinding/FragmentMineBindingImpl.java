/*
 * Connects fragment_mine's views to FragmentMineBinding. The static id table tells mapBindings
 * which array slot each id'd view goes in. The private constructor then casts those slots into the
 * base class fields in parameter order and keeps the root ScrollView apart. A single dirty-flag
 * word drives the rebind cycle: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, each while holding this binding's monitor.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binds fragment_mine. It has no variables, so a rebind only clears the flags.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 26
     * ids fill slots 1 to 26 and the array needs 27 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvInvite, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.myDdou, 6);
        sViewsWithIds.put(R.id.tvDdou, 7);
        sViewsWithIds.put(R.id.dividerLine1, 8);
        sViewsWithIds.put(R.id.myFud, 9);
        sViewsWithIds.put(R.id.tvFud, 10);
        sViewsWithIds.put(R.id.dividerLine2, 11);
        sViewsWithIds.put(R.id.myWallet, 12);
        sViewsWithIds.put(R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.imgKtx, 14);
        sViewsWithIds.put(R.id.invite, 15);
        sViewsWithIds.put(R.id.imgInvite, 16);
        sViewsWithIds.put(R.id.taskTitle, 17);
        sViewsWithIds.put(R.id.llContent, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.bannerAd, 20);
        sViewsWithIds.put(R.id.ll2, 21);
        sViewsWithIds.put(R.id.ivBindAlipay, 22);
        sViewsWithIds.put(R.id.partner, 23);
        sViewsWithIds.put(R.id.myService, 24);
        sViewsWithIds.put(R.id.tgsc, 25);
        sViewsWithIds.put(R.id.setting, 26);
    }
    /**
     * The root ScrollView is not among the views handed to the base constructor, so it is held
     * here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus the 26 ids in sViewsWithIds. Adding an id to the map
        // means raising this count and adding a cast to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange returning false. The casts follow the base constructor's parameter order,
        // not slot order: the first argument is slot 19 (the Banner) and the last is slot 3.
        super(bindingComponent, root, 0
            , (com.evtetec.cityorchard.view.Banner) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.base.library.widget.HeadInfoView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked this view as the layout root during mapping, which leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds this same
        // object.
        setRootTag(root);
        // Lowers the all-ones initial flag word to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written only under this monitor, so calls from different
        // threads see one consistent value.
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
