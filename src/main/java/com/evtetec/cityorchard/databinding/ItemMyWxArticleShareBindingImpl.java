/*
 * Fills three TextViews of a share-list row from a MyWxArticleShareItem. setItem marks flag 0 and
 * requests a rebind, and invalidateAll marks flag 1. Later, executeBindings takes and clears the
 * flags under the lock. If either bit was set, it reads the item's data title, share success and
 * read values and writes them to the views. The id'd llContent and btnShare views are only handed
 * to the base class.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.BR;
import com.evtetec.cityorchard.R;

/**
 * Binds a MyWxArticleShareItem to the title (item.data.title), the share income
 * (item.shareSuccess) and the read income (item.read). The share button and llContent are only
 * looked up.
 */
public class ItemMyWxArticleShareBindingImpl extends ItemMyWxArticleShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These id'd views take slots 4 and 5. Slots 1 to 3 are the TextViews with bound text and
        // slot 0 is the root, making 6 in all.
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMyWxArticleShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyWxArticleShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The share income text has no id, so it is kept privately here rather than in the base
        // class.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The bound views lose their layout tags so that only the root carries a tag, which
        // setRootTag sets next.
        this.tvReadIncome.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((com.evtetec.cityorchard.item.MyWxArticleShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evtetec.cityorchard.item.MyWxArticleShareItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, with the flags at 0, setItem makes them 0x1. Since 0x1 & 0x3 is
            // nonzero, the next executeBindings rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that item changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setItem that arrives while the
            // texts are being written therefore sets a fresh bit and brings another pass, instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtetec.cityorchard.item.MyWxArticleShareItem item = mItem;
        com.evtetec.cityorchard.bean.WxArticleShareList itemData = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemShareSuccess = null;
        java.lang.String itemRead = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item, or an item whose data is null, leaves the matching strings null.
                // The setText calls below then clear those views rather than keep the old text.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.shareSuccess
                    itemShareSuccess = item.getShareSuccess();
                    // read item.read
                    itemRead = item.getRead();
                }

                if (itemData != null) {
                    // read item.data.title
                    itemDataTitle = itemData.title;
                }
        }
        // The same 0x3 mask guards the writes, so a new item or invalidateAll rewrites all three
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShareSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadIncome, itemRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
