/*
 * Dialog centred on screen whose content comes from a data-binding layout inflated in the
 * constructor. The binding and its root view are kept, so callers can fill the layout before or
 * after showing it. The window spans the full width, wraps its height and uses the centerDialog
 * style.
 */
package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * @desc 只有中部弹窗的基类
 */
public class CenterDialog extends Dialog {
    private Activity mContext;
    private ViewDataBinding contentViewBinding;
    private View contentView;


    public CenterDialog(@NonNull Context context, @LayoutRes int layoutId, boolean cancelledOnTouchOutside, boolean cancelable) {
        super(context, R.style.centerDialog);
        // The cast throws ClassCastException for a context that isn't an Activity, such as the
        // application context; the Activity is kept so show can check its state.
        this.mContext = (Activity) context;
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        contentView = contentViewBinding.getRoot();
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(cancelledOnTouchOutside);
        setCancelable(cancelable);
    }

    /**
     * Unchecked cast to whatever binding type the caller assigns the result to.
     */
    public <T extends ViewDataBinding> T getViewBinding() {
        return (T) contentViewBinding;
    }


    public View getContentView() {
        return contentView;
    }

    @Override
    public void show() {
        // Showing over a finishing or destroyed Activity can fail with a bad window token, so show
        // does nothing then and the caller gets no signal.
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            super.show();
        }
    }

}
