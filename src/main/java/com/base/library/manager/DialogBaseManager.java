/*
 * Static helpers that show confirmation dialogs and place phone calls. Each dialog helper builds a
 * CommonTipsDialog with its arguments in the order title, message, sub text, left button text,
 * right button text. It wires both clicks to one DialogInterface.OnClickListener: the left click
 * reports BUTTON_NEGATIVE, the right click reports BUTTON_POSITIVE, and the dialog is dismissed
 * once the listener returns. All helpers except getTitleYesDialog show the dialog before returning
 * it. callPhone checks for a SIM card and asks for the CALL_PHONE permission at run time before it
 * starts the call, and shows a toast if either check fails.
 */
package com.base.library.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DialogBaseManager {
    /**
     * The Disposable returned by subscribe is not kept, so the permission request cannot be
     * cancelled from here; the annotation silences the lint warning about that ignored result.
     */
    @SuppressLint("CheckResult")
    public static void callPhone(Activity activity, String phoneNumber) {
        // Without a SIM card the method shows a toast asking for one and returns before any
        // permission prompt appears.
        if (!DeviceUtils.hasSimCard(activity)) {
            ToastManager.showMessage(activity, "请插入SIM卡");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The request is asynchronous: the lambda runs only after the permission result arrives,
        // so callPhone returns before the call starts.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(grant -> {
            if (grant) {
                // ACTION_CALL dials straight away rather than opening the dialer, which is why the
                // CALL_PHONE grant is needed; a number such as 123 becomes the URI tel:123.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
            } else {
                // A refused permission ends in a toast instead of a call, and nothing is retried.
                ToastManager.showMessage(activity, "没有打电话的权限");
            }
        });
    }

    /**
     * The yes text goes on the right button and the no text on the left, because the constructor
     * takes the left label before the right one; the listener must be non-null, as both clicks
     * call it unconditionally.
     */
    public static CommonTipsDialog showYesNoDialog(Context context, String message, String yes, String no,
                                                   final DialogInterface.OnClickListener listener) {
        final CommonTipsDialog dialog = new CommonTipsDialog(context, "", message, "", no, yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                // The listener runs before dismiss, so it receives the dialog while it is still on
                // screen.
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        // Returning the shown dialog lets the caller dismiss it early, for example when its screen
        // closes.
        dialog.show();
        return dialog;
    }

    public static CommonTipsDialog showYesDialog(Context context, String message, String yes,
                                                 final DialogInterface.OnClickListener listener) {
        // An empty left label is passed, so only the right button gets text; the left handler is
        // still wired and would report BUTTON_NEGATIVE if that button were clicked.
        final CommonTipsDialog dialog = new CommonTipsDialog(context, "", message, "", "", yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static CommonTipsDialog showTitleYesDialog(Context context, String title, String message, String yes,
                                                      final DialogInterface.OnClickListener listener) {
        // Same wiring as showYesDialog, but the caller's title replaces the empty one.
        final CommonTipsDialog dialog = new CommonTipsDialog(context, title, message, "", "", yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static CommonTipsDialog getTitleYesDialog(Context context, String title, String message, String yes,
                                                     final DialogInterface.OnClickListener listener) {
        final CommonTipsDialog dialog = new CommonTipsDialog(context, title, message, "", "", yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        // Unlike the other helpers, the dialog is returned without being shown, so the caller
        // decides when to display it and must call show itself.
        return dialog;
    }

    public static CommonTipsDialog showTitleYesNoDialog(Context context, String title, String message, String yes, String no,
                                                        final DialogInterface.OnClickListener listener) {
        // Combines a title with two labelled buttons; the sub text slot stays empty.
        final CommonTipsDialog dialog = new CommonTipsDialog(context, title, message, "", no, yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static CommonTipsDialog showSubYesNoDialog(Context context, String title, String message, String sub, String yes, String no,
                                                      final DialogInterface.OnClickListener listener) {
        // This is the only helper that fills every constructor slot, including the sub text
        // argument that the other helpers leave empty.
        final CommonTipsDialog dialog = new CommonTipsDialog(context, title, message, sub, no, yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
