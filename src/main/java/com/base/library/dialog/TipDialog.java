/*
 * Small non-cancelable tip dialog built through its Builder, which picks a Lottie layout by icon
 * type (success, fail or loading), fills an optional tip text and sets that layout as content. For
 * success and fail, the end of the animation calls the dialog's AnimationListener and then
 * dismisses the dialog. Loading has no such end handling and must be dismissed by the caller.
 * onCreate then narrows the window to wrap its content.
 */
package com.base.library.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.R;
import com.base.library.utils.StringUtils;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TipDialog extends Dialog {

    /**
     * Each dialog keeps its own listener, which goes with the dialog.
     */
    private AnimationListener animationListener;

    public TipDialog(Context context) {
        this(context, R.style.centerDialog);
    }

    /**
     * Back and outside touches never cancel it, whatever theme is passed.
     */
    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on first show, after Builder.create has already set the content view, so the window
        // width wraps the chosen Lottie layout.
        initDialogWidth();
    }

    //把弹框的宽度设置成wrap
    private void initDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Can be set after create: the animator callback reads this field when the animation ends, not
     * when it is built.
     */
    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;

    }

    /**
     * Only success and fail ends are reported; a loading dialog never calls either.
     */
    public interface AnimationListener {
        void onSuccessEnd();

        void onFailEnd();
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;
        private final Context mContext;
        private String mTipWord;
        /**
         * Defaults to nothing, for which create returns null.
         */
        private int mCurrentIconType = ICON_TYPE_NOTHING;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(@IconType int iconType) {
            mCurrentIconType = iconType;
            return this;
        }

        /**
         * 当你不设置时，不会弹出提示的TextView
         */
        public Builder setTipWord(String tipWord) {
            mTipWord = tipWord;
            return this;
        }

        /**
         * Returns null for ICON_TYPE_NOTHING and ICON_TYPE_INFO, since neither has a layout, so
         * callers must check the result before calling show.
         */
        public TipDialog create() {
            View rightView = null;
            final TipDialog dialog = new TipDialog(mContext);
            if (mCurrentIconType == ICON_TYPE_SUCCESS) {
                rightView = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_right, null);
            } else if (mCurrentIconType == ICON_TYPE_FAIL) {
                rightView = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_wrong, null);
            } else if (mCurrentIconType == ICON_TYPE_LOADING) {
                rightView = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_loading, null);
                LottieAnimationView lottieAnimationView = rightView.findViewById(R.id.animation_view);
                AssetManager am = mContext.getAssets();
                try {
                    // The loading animation is read from the assets stream under its cache key. If
                    // opening the file fails, the trace is printed and the 3x scale and FIT_XY
                    // steps are skipped, so the view keeps what its layout defines.
                    lottieAnimationView.setAnimation(am.open("lottie_loading.json"), "lottie_loading");
                    lottieAnimationView.setScaleX(3f);
                    lottieAnimationView.setScaleY(3f);
                    lottieAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            if (rightView == null) {
                return null;
            }

            // All three layouts must contain a view with id animation_view, as it is used here
            // without a null check.
            LottieAnimationView lottieAnimationView = rightView.findViewById(R.id.animation_view);
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // mCurrentIconType is read from the Builder when the animation ends, so
                    // changing the icon type after create changes how an already built dialog
                    // reacts.
                    if (mCurrentIconType == ICON_TYPE_SUCCESS) {
                        if (dialog.animationListener != null) {
                            dialog.animationListener.onSuccessEnd();
                        }
                        // The listener runs before dismiss, while the dialog is still showing.
                        dialog.dismiss();
                    } else if (mCurrentIconType == ICON_TYPE_FAIL) {
                        if (dialog.animationListener != null) {
                            dialog.animationListener.onFailEnd();
                        }
                        dialog.dismiss();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // tv_tips is optional in the layouts; when it is present, it is hidden whenever
            // StringUtils.isEmpty reports the tip empty.
            TextView tipWordView = rightView.findViewById(R.id.tv_tips);
            if (tipWordView != null) {
                tipWordView.setText(mTipWord);
                tipWordView.setVisibility(StringUtils.isEmpty(mTipWord) ? View.GONE : View.VISIBLE);
            }
            dialog.setContentView(rightView);
            return dialog;
        }

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({ICON_TYPE_NOTHING, ICON_TYPE_LOADING, ICON_TYPE_SUCCESS, ICON_TYPE_FAIL, ICON_TYPE_INFO})
        public @interface IconType {
        }
    }

}
