/*
 * Shows the friends-ask layout as a centred dialog whose close button dismisses it. Callers choose
 * whether back presses and outside touches also cancel it, and the one-argument constructor turns
 * both off.
 */
package com.evtetec.cityorchard.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.DialogFriendsAskBinding;

public class FriendsAskDialog extends CenterDialog {

    private Activity mContext;

    public FriendsAskDialog(Activity context) {
        super(context, R.layout.dialog_friends_ask, false, false);
        mContext = context;
    }

    public FriendsAskDialog(Activity context, boolean onTouchCancel,
                            boolean cancelable) {
        super(context, R.layout.dialog_friends_ask, onTouchCancel, cancelable);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The close listener is attached here, when the dialog is first created or shown, so the
        // binding is read only after super.onCreate has run.
        super.onCreate(savedInstanceState);
        DialogFriendsAskBinding binding = getViewBinding();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
