/*
 * Binds the fragment_friends layout, which has 45 views with ids under a LinearLayout root. These
 * include TextViews, LinearLayouts, ImageViews, one ProgressBar, one HeadInfoView and one Banner.
 * The public constructor fills a 46-slot array in a single tree walk. The private constructor
 * casts each slot to its view type and hands the views to the parent in that class's parameter
 * order. As in the smaller bindings, there are no variables or observed fields, so later passes
 * only reset the dirty flag.
 */
package com.evtetec.cityorchard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binds fragment_friends. It has no variables, so a rebind only clears the flags.
 */
public class FragmentFriendsBindingImpl extends FragmentFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 45 in listing order, starting with toolbar at 1. Slot 0 is the root,
        // which is why the walk below asks for 46 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.friendsAsk, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.todayLl, 4);
        sViewsWithIds.put(R.id.llTodayAllMoney, 5);
        sViewsWithIds.put(R.id.tvTodayMoney, 6);
        sViewsWithIds.put(R.id.llTodayAllActive, 7);
        sViewsWithIds.put(R.id.tvTodayActiveNum, 8);
        sViewsWithIds.put(R.id.moneyLl, 9);
        sViewsWithIds.put(R.id.llDiffusionAmount, 10);
        sViewsWithIds.put(R.id.tvDiffusionAmount, 11);
        sViewsWithIds.put(R.id.dividerLine1, 12);
        sViewsWithIds.put(R.id.llDirectAmount, 13);
        sViewsWithIds.put(R.id.tvDirectAmount, 14);
        sViewsWithIds.put(R.id.todayAmountDivider, 15);
        sViewsWithIds.put(R.id.llDistributAmount, 16);
        sViewsWithIds.put(R.id.tvDistributAmount, 17);
        sViewsWithIds.put(R.id.stageLl, 18);
        sViewsWithIds.put(R.id.tvCurMoney, 19);
        sViewsWithIds.put(R.id.btnHowPlay, 20);
        sViewsWithIds.put(R.id.progressLl, 21);
        sViewsWithIds.put(R.id.progressCircular, 22);
        sViewsWithIds.put(R.id.progressIv, 23);
        sViewsWithIds.put(R.id.tvTips, 24);
        sViewsWithIds.put(R.id.dividerLine2, 25);
        sViewsWithIds.put(R.id.friendLl, 26);
        sViewsWithIds.put(R.id.llMyFriends, 27);
        sViewsWithIds.put(R.id.tvFriendsNum, 28);
        sViewsWithIds.put(R.id.imgFriends1, 29);
        sViewsWithIds.put(R.id.imgFriends2, 30);
        sViewsWithIds.put(R.id.imgFriends3, 31);
        sViewsWithIds.put(R.id.tvNonCertificationNum, 32);
        sViewsWithIds.put(R.id.llTree, 33);
        sViewsWithIds.put(R.id.ivInviteFriend, 34);
        sViewsWithIds.put(R.id.btnInv, 35);
        sViewsWithIds.put(R.id.ll3, 36);
        sViewsWithIds.put(R.id.head, 37);
        sViewsWithIds.put(R.id.tvName, 38);
        sViewsWithIds.put(R.id.tvTotalIncome, 39);
        sViewsWithIds.put(R.id.llWx, 40);
        sViewsWithIds.put(R.id.tvWx, 41);
        sViewsWithIds.put(R.id.llQq, 42);
        sViewsWithIds.put(R.id.tvQq, 43);
        sViewsWithIds.put(R.id.banner, 44);
        // bannerAd takes the last slot, 45, and reaches the parent as a RelativeLayout in the
        // second argument position.
        sViewsWithIds.put(R.id.bannerAd, 45);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 equals 45 mapped ids plus the root. An id mapped to slot 46 or higher would index
        // past the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in its own parameter order, so slots are passed out of order:
        // bindings[44], the Banner, comes first and bindings[45] second. Long runs of arguments
        // share a type, such as the LinearLayouts and the TextViews, so a misplaced index still
        // compiles but wires a field to the wrong view. Check any edit against the parent
        // constructor.
        super(bindingComponent, root, 0
            , (com.evtetec.cityorchard.view.Banner) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.base.library.widget.HeadInfoView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the LinearLayout root's plain tag. setRootTag next records this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the lone flag. Writing it replaces the all-ones start value, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and returns true while storing nothing, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass. No view is written, so the 45 views keep
            // whatever other code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
