/*
 * Shows a centered dialog from the dialog_wx_get_ddou layout whose only wired control is a close
 * button that dismisses it.
 */
package com.evtetec.cityorchard.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.DialogWxGetDdouBinding;

public class WxArticleGetDdouDialog extends CenterDialog {
    private Activity mContext;

    /**
     * Passes false for both flags that the other constructor exposes as onTouchCancel and
     * cancelable.
     */
    public WxArticleGetDdouDialog(Activity context) {
        super(context, R.layout.dialog_wx_get_ddou, false, false);
        mContext = context;
    }

    public WxArticleGetDdouDialog(Activity context, boolean onTouchCancel, boolean cancelable) {
        super(context, R.layout.dialog_wx_get_ddou, onTouchCancel, cancelable);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is read only after super.onCreate has run, and it stays local because
        // nothing else in the class uses it.
        DialogWxGetDdouBinding binding = getViewBinding();

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxArticleGetDdouDialog.this.dismiss();
            }
        });
    }
}
