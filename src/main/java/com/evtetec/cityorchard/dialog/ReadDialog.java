/*
 * Shows the read layout as a centred dialog that closes through its close button, since back
 * presses and outside touches are switched off; the two-argument constructor inflates another
 * layout and wires nothing.
 */
package com.evtetec.cityorchard.dialog;

import android.app.Activity;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.DialogReadBinding;

public class ReadDialog extends CenterDialog {

    private Activity mContext;

    public ReadDialog(Activity context, int layout) {
        super(context, layout, false, false);
        mContext = context;
    }

    public ReadDialog(Activity context) {
        super(context, R.layout.dialog_read, false, false);
        mContext = context;
        DialogReadBinding binding = getViewBinding();
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
