/*
 * Binds one article row to a FindWxArticleOtherItem. The author, publish time and read count from
 * the item's data go into three text views. Up to three image URLs go into three image views, and
 * each image view is shown or hidden by the size of the image list. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, and it writes to the views only when bit 0x1 or 0x2 is set. The title and share button
 * are found by id and handed to the base class, but nothing is bound to them here.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.BR;
import com.evtetec.cityorchard.R;

public class ItemFindWxArticleOtherBindingImpl extends ItemFindWxArticleOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that have ids into fixed slots 7 and 8 of the bindings array. Slots 0 to
     * 6 hold the bound views, which are located by the tags that the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFindWxArticleOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover every slot index cast below (0 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFindWxArticleOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed as the share button and slot 7 as the title. The 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the lookup tag once the view has been found, so the view no
        // longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Queues a first bind, so the views get values even if setItem is never called.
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
        // Any nonzero bit counts as a pending bind.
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
            setItem((com.evtetec.cityorchard.item.FindWxArticleOtherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evtetec.cityorchard.item.FindWxArticleOtherItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtetec.cityorchard.item.FindWxArticleOtherItem item = mItem;
        int imgsSize = 0;
        com.evtetec.cityorchard.bean.WxArticleBean itemData = null;
        java.util.List<String> localImgs = null;
        java.lang.String itemDataAuthor = null;
        java.lang.String imageImg1 = null;
        java.lang.String itemDataPublishTime = null;
        java.lang.String imageImg0 = null;
        java.lang.String itemDataReadCount = null;
        java.lang.String imageImg2 = null;
        boolean imgsAtLeast1 = false;
        boolean imgsAtLeast2 = false;
        boolean imgsAtLeast3 = false;
        int img0Visibility = 0;
        int img1Visibility = 0;
        int img2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.data
                    itemData = item != null ? item.data : null;

                    // With no data, the list and the three texts stay null.
                    if (itemData != null) {
                        // read item.data.imgs
                        localImgs = itemData.imgs;
                        // read item.data.author
                        itemDataAuthor = itemData.author;
                        // read item.data.readCount
                        itemDataReadCount = itemData.readCount;
                        // read item.data.publishTime
                        itemDataPublishTime = itemData.publishTime;
                    }

                    // getFromList returns null for an index past the end of the list. With two
                    // images, img0 and img1 get URLs and img2 gets null.
                    if (localImgs != null) {
                        // read getFromList(item.data.imgs, 2)
                        imageImg2 = getFromList(localImgs, 2);
                        // read getFromList(item.data.imgs, 1)
                        imageImg1 = getFromList(localImgs, 1);
                        // read getFromList(item.data.imgs, 0)
                        imageImg0 = getFromList(localImgs, 0);
                        // read item.data.imgs.size()
                        imgsSize = localImgs.size();
                    }

                    // Worked example with two images: at least 1 and at least 2 are true and at
                    // least 3 is false. The first two images are VISIBLE and the third is
                    // INVISIBLE. With no list, the size stays 0 and all three are INVISIBLE.
                    imgsAtLeast2 = imgsSize >= 2;
                    imgsAtLeast3 = imgsSize >= 3;
                    imgsAtLeast1 = imgsSize >= 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(imgsAtLeast2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(imgsAtLeast3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(imgsAtLeast1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read item.data.imgs.size() >= 3 ? VISIBLE : INVISIBLE
                    img2Visibility = imgsAtLeast3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read item.data.imgs.size() >= 2 ? VISIBLE : INVISIBLE
                    img1Visibility = imgsAtLeast2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read item.data.imgs.size() >= 1 ? VISIBLE : INVISIBLE
                    img0Visibility = imgsAtLeast1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // INVISIBLE, unlike GONE, keeps the empty slot's space, so the remaining images keep their
        // positions.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(img0Visibility);
            com.evtetec.cityorchard.binding.BindingAdapterUtils.setImg(this.mboundView1, imageImg0);
            this.mboundView2.setVisibility(img1Visibility);
            com.evtetec.cityorchard.binding.BindingAdapterUtils.setImg(this.mboundView2, imageImg1);
            this.mboundView3.setVisibility(img2Visibility);
            com.evtetec.cityorchard.binding.BindingAdapterUtils.setImg(this.mboundView3, imageImg2);
            // Null text from a missing item or missing data still reaches the text views and
            // replaces any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataReadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): imgs.size() >= 1 is false
        flag 3 (0x8L): imgs.size() >= 1 is true
        flag 4 (0x10L): imgs.size() >= 2 is false
        flag 5 (0x20L): imgs.size() >= 2 is true
        flag 6 (0x40L): imgs.size() >= 3 is false
        flag 7 (0x80L): imgs.size() >= 3 is true
    flag mapping end*/
}
