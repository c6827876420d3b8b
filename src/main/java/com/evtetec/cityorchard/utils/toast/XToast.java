/*
 * A Toast that shows its text only after a short delay on the main thread. setText only stores the
 * text, and show posts this object to a main-looper Handler with a 300 ms delay. The later run()
 * copies the stored text into the TextView picked in setView and then calls the platform show.
 * setView must therefore be called before a delayed run happens, and cancel withdraws both the
 * visible toast and any pending post.
 */
package com.evtetec.cityorchard.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evtetec.cityorchard.R;

/**
 *    desc   : 自定义的 Toast
 */
public final class XToast extends Toast implements Runnable {

    private TextView mTextView;
    private CharSequence mText;
    private Handler mHandler;

    public XToast(Context context) {
        super(context);
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        // The TextView is chosen in this order: a view with the dedicated id, then the view itself
        // if it is a TextView, then the first TextView found by searching the tree.
        TextView textView = view.findViewById(R.id.toast_main_text_view_id);
        if (textView != null) {
            mTextView = textView;
        } else if (view instanceof TextView) {
            mTextView = (TextView) view;
        } else if (view instanceof ViewGroup) {
            mTextView = getTextView((ViewGroup) view);
            if (mTextView == null) {
                throw new IllegalArgumentException("The layout must contain a TextView");
            }
        } else {
            throw new IllegalArgumentException("The layout must contain a TextView");
        }
    }

    @Override
    public void setText(CharSequence s) {
        mText = s;
    }

    @Override
    public void show() {
        // Removing before posting merges rapid calls. Show at 0 ms and again at 100 ms gives a
        // single display at 400 ms, with whatever text was set last.
        mHandler.removeCallbacks(this);
        mHandler.postDelayed(this, 300);
    }

    @Override
    public void run() {
        // The text is applied only here, so a setText made after show but before the delay ends
        // still appears.
        mTextView.setText(mText);
        super.show();
    }

    @Override
    public void cancel() {
        super.cancel();
        // Without this, a show that is still pending would make a cancelled toast pop up later.
        mHandler.removeCallbacks(this);
    }

    /*
     * 从布局中查找第一个 TextView
     */
    private static TextView getTextView(ViewGroup group) {
        // Depth-first in child order, so a nested TextView inside an earlier child wins over a
        // later sibling. Returns null when the subtree holds none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TextView) {
                return (TextView) view;
            } else if (view instanceof ViewGroup) {
                TextView textView = getTextView((ViewGroup) view);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
