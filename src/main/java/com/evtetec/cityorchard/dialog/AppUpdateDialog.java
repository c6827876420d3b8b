/*
 * Shows an app update prompt built from an AppUpdate record. Its HTML content is rendered into the
 * body. The update button asks for storage write permission and then opens the record's link in a
 * browser. The close button is shown only when the update is not forced. Back presses and outside
 * touches cannot cancel the dialog, so when the close button is hidden nothing in this code
 * dismisses it.
 */
package com.evtetec.cityorchard.dialog;

import android.Manifest;
import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.AppUpdate;
import com.evtetec.cityorchard.databinding.DialogAppUpdateBinding;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AppUpdateDialog extends CenterDialog {

    private Activity mContext;

    /**
     * Inflates the given layout without wiring any views, so the caller has to bind its own
     * listeners.
     */
    public AppUpdateDialog(Activity context, int layout) {
        super(context, layout, false, false);
        mContext = context;
    }

    public AppUpdateDialog(Activity context, final AppUpdate appUpdateInfo) {
        super(context, R.layout.dialog_app_update, false, false);
        mContext = context;
        DialogAppUpdateBinding binding = getViewBinding();
        // Only the value 1 forces the update; any other value, such as 0 or 2, keeps the close
        // button visible.
        if (appUpdateInfo.forceUpdate == 1) {
            binding.btnClose.setVisibility(View.GONE);
        } else {
            binding.btnClose.setVisibility(View.VISIBLE);
        }
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RxPermissions(mContext)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                LaunchUtil.launchBrowserByUrl(mContext, appUpdateInfo.link);
                            } else {
                                ToastManager.showMessage(mContext, "请在设置里允许读写权限");
                            }
                        });
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With empty content the body keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(appUpdateInfo.content)) {
            binding.tvContent.setText(Html.fromHtml(appUpdateInfo.content));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
