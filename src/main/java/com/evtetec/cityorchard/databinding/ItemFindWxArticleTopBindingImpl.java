/*
 * Concrete binding for the top-row layout. It places five views that have ids, plus the root, into
 * fixed slots and passes the five to the base class. It follows the same dirty-flag steps as the
 * other row bindings: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * all bits. No view value is computed from the item, so setItem only records the item for getItem.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.BR;
import com.evtetec.cityorchard.R;

public class ItemFindWxArticleTopBindingImpl extends ItemFindWxArticleTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids go to slots 1 to 5 and the root LinearLayout takes slot 0, which is why the size
        // passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_yesterdayDBeans, 1);
        sViewsWithIds.put(R.id.btn_ffdd, 2);
        sViewsWithIds.put(R.id.ll_my_share, 3);
        sViewsWithIds.put(R.id.tv_share_dBeans, 4);
        sViewsWithIds.put(R.id.tv_share_count, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindWxArticleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFindWxArticleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order (btnFfdd, llMyShare,
        // tvShareCount, tvShareDBeans, tvYesterdayDBeans), so they appear as 2, 3, 5, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The queued pass only clears the flags, and afterwards hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.item is recognized; an item of another type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.evtetec.cityorchard.item.FindWxArticleTopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evtetec.cityorchard.item.FindWxArticleTopItem Item) {
        this.mItem = Item;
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
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
