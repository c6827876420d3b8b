/*
 * Base for items shown by MultiTypeAdapter. The adapter is handed in through setAdapter, and each
 * bind calls onBinding, which stores the binding, the item's position and the list size so
 * subclasses can read them back later.
 */
package com.base.library.adapter.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BR;
import com.base.library.adapter.MultiTypeAdapter;

public abstract class BaseItem implements MultiTypeAdapter.IItem {
    public View.OnClickListener onClickListener;
    private MultiTypeAdapter adapter;
    private ViewDataBinding viewDataBinding;
    private int mPosition, mTotal;

    @Override
    public int getVariableId() {
        // Every item binds under the same data-binding variable, so each item layout must declare
        // a variable named item.
        return BR.item;
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
        mPosition = position;
        mTotal = total;
    }

    /**
     * Unchecked cast: the caller picks T, and a wrong binding type fails with ClassCastException
     * where the result is assigned.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getTotal() {
        return mTotal;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Null until onBinding has run at least once.
     */
    public View getRoot() {
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        return null;
    }
}
