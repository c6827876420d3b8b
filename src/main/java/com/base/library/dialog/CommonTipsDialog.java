/*
 * Modal dialog with an optional title, HTML content, an optional subtitle and one or two buttons.
 * The constructor only stores the texts; onCreate, which runs on the first show, inflates the
 * layout, applies the texts and wires the buttons. Either button dismisses the dialog before
 * calling the listener, if one is set. binding exists only after onCreate, so setContent needs the
 * dialog to have been shown first.
 */
package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.base.library.R;
import com.base.library.databinding.DialogCommonTipsBinding;

public class CommonTipsDialog extends Dialog {

    private Activity mContext;
    private String mContent, mTitle, mLeft, mRight, mSub;
    private OnCommonTipsClickListener mListener;
    private DialogCommonTipsBinding binding;

    /**
     * @param context 当前上下文
     * @param title   标题 ""-不需显示
     * @param content 提示内容
     * @param subTitle   副标题 ""-不需要显示
     * @param left    左边按钮字符
     * @param right   右边按钮字符
     * @desc 1\2 个按钮的通用dialog
     */
    public CommonTipsDialog(@NonNull Context context, String title, String content, String subTitle, String left, String right) {
        super(context, R.style.centerDialog);
        // Throws ClassCastException for a context that isn't an Activity; show relies on the
        // Activity to check whether it is finishing.
        mContext = (Activity) context;
        mContent = content;
        mTitle = title;
        mLeft = left;
        mRight = right;
        mSub = subTitle;
    }

    @Override
    public void show() {
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            super.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_common_tips, null, false);
        setContentView(binding.getRoot());
        // Content and subtitle are rendered as HTML through Html.fromHtml, while the title and
        // button texts are set as plain text.
        if (!TextUtils.isEmpty(mContent)) {
            binding.tvContent.setText(Html.fromHtml(mContent));
        }

        if (!TextUtils.isEmpty(mSub)) {
            binding.tvSub.setVisibility(View.VISIBLE);
            binding.tvSub.setText(Html.fromHtml(mSub));
        } else {
            binding.tvSub.setVisibility(View.GONE);
        }

        // An empty left text hides both the left button and the vLine divider, which leaves a
        // single right button.
        if (!TextUtils.isEmpty(mLeft)) {
            binding.btnLeft.setText(mLeft);
        } else {
            binding.btnLeft.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }

        // When the title is empty, its visibility stays as the layout defines it.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mTitle);
        }

        if (TextUtils.isEmpty(mContent)) {
            binding.tvContent.setVisibility(View.GONE);
        }

        // When the right text is empty, the layout's default label stays.
        if (!TextUtils.isEmpty(mRight)) {
            binding.btnRight.setText(mRight);
        }

        // Neither back nor a touch outside cancels the dialog, so the user leaves through the
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initEvent();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Side padding of 120 raw pixels on a full-width window leaves side margins, so the margin
        // looks narrower on denser screens.
        window.getDecorView().setPadding(120, 0, 120, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Dismiss runs before each callback, so a listener that opens another dialog does so once this
     * one is already dismissing.
     */
    private void initEvent() {
        binding.btnLeft.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onLeftClick();
            }
        });

        binding.btnRight.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onRightClick();
            }
        });
    }

    /**
     * Reads binding, so it needs onCreate to have run. An empty text is still passed to fromHtml,
     * and the view is then hidden.
     */
    public void setContent(String st) {
        binding.tvContent.setText(Html.fromHtml(st));
        if (TextUtils.isEmpty(st)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCommonTipsClickListener(OnCommonTipsClickListener listener) {
        mListener = listener;
    }

    /**
     * Left and right callbacks, each fired after the dialog has been dismissed.
     */
    public interface OnCommonTipsClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
