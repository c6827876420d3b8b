package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * @desc 底部弹窗的基类: a full-width sheet at the bottom of the screen from a data-binding layout
 */
public class BottomDialog extends Dialog {
    private Activity mContext;
    private ViewDataBinding contentViewBinding;

    /**
     * The context must be an Activity. The layout is inflated here, so getViewBinding works before
     * show.
     */
    public BottomDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, R.style.centerDialog);
        this.mContext = (Activity) context;
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(contentViewBinding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public <T extends ViewDataBinding> T getViewBinding() {
        return (T) contentViewBinding;
    }

    @Override
    public void show() {
        // Skipped for a finishing or destroyed Activity, whose window token is gone.
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            super.show();
        }
    }
}
