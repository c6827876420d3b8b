/*
 * Offers three ways to pass on a ShareMaterial from a bottom sheet. The first picture can go as an
 * image to the timeline through the WeChat open SDK, or all pictures can be downloaded and handed
 * to the app's share screen by an intent, or all can be saved to the device. Each share path first
 * copies mainContent to the clipboard, and a completed hand-off reports the material's id through
 * addShareCount. Downloads run on the io scheduler and results return on the main thread, where
 * the bitmap and pathList fields are written; dismissing recycles the held bitmap.
 */
package com.evtetec.cityorchard.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.ImageUtil;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.ShareMaterial;
import com.evtetec.cityorchard.databinding.DialogShareBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BottomDialog {

    /**
     * Cast to Activity for toasts and permission requests, so the dialog must be built with an
     * Activity context.
     */
    private Context context;
    private IWXAPI api;
    private ShareMaterial shareMaterial;

    /**
     * Set by the timeline button's download and read by share(int); recycled and cleared on
     * dismiss.
     */
    private Bitmap bitmap;

    /**
     * Collects saved file paths for the friends share; cleared at the start of each share click
     * and filled in picture order.
     */
    private List<String> pathList = new ArrayList<>();

    private DialogShareBinding binding;

    public ShareDialog(Context context, ShareMaterial shareMaterial) {
        super(context, R.layout.dialog_share);
        this.context = context;
        this.shareMaterial = shareMaterial;
        binding = getViewBinding();
        api = WXAPIFactory.createWXAPI(context, "", false);
        api.registerApp("");
        binding.btnSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.copyText(context, shareMaterial.mainContent);
                ToastManager.showMessage((Activity) context, "文案已复制到粘贴板");

                pathList.clear();
                // Only the first picture is used here; an empty pictures list makes get(0) throw
                // inside this click handler before anything is downloaded.
                Observable.just(shareMaterial.pictures.get(0))
                        .map(url -> ImageUtil.downloadByUrl(url))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            ShareDialog.this.bitmap = bitmap;
                            // The bitmap goes into the field before share(int) runs because share
                            // builds its image object from that field.
                            ShareDialog.this.share(SendMessageToWX.Req.WXSceneTimeline);
                        }, throwable -> {
                            ToastManager.showMessage((Activity) context, "图片下载失败");
                        });


            }
        });
        binding.btnShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.copyText(context, shareMaterial.mainContent);
                ToastManager.showMessage((Activity) context, "文案已复制到粘贴板");
                pathList.clear();
                // Both storage permissions are requested because every picture is saved through
                // ImageUtil before its path is shared.
                new RxPermissions((Activity) context)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
                                builder.setTipWord("正在下载图片……");
                                QMUITipDialog dialog = builder.create();
                                dialog.show();
                                // fromIterable with map handles pictures one after another, so
                                // pathList ends in the same order as pictures; the first failure
                                // ends the stream, closes the tip and skips the share.
                                Observable.fromIterable(shareMaterial.pictures)
                                        .map(url -> ImageUtil.saveGetPath(ImageUtil.downloadByUrl(url)))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(path -> {
                                            Log.d("ShareDialog", path);
                                            pathList.add(path);
                                        }, throwable -> {
                                            dialog.dismiss();
                                            ToastManager.showMessage((Activity) context, "图片下载失败");
                                        }, () -> {
                                            Log.d("ShareDialog", "完成" + pathList.size());
                                            dialog.dismiss();
                                            share(SendMessageToWX.Req.WXSceneSession, pathList);
                                        });
                            } else {
                                ToastManager.showMessage((Activity) context, "需要获取权限，请在设置中打开");
                            }
                        });

            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RxPermissions((Activity) context)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
                                builder.setTipWord("正在下载图片……");
                                QMUITipDialog dialog = builder.create();
                                dialog.show();
                                // Same sequential download as the friends share, but stored
                                // through saveFile with the context; returned values are ignored
                                // and the success toast waits for every picture.
                                Observable.fromIterable(shareMaterial.pictures)
                                        .map(url -> ImageUtil.saveFile(context, ImageUtil.downloadByUrl(url)))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(path -> {
                                        }, throwable -> {
                                            dialog.dismiss();
                                            ToastManager.showMessage((Activity) context, "保存失败");
                                        }, () -> {
                                            dialog.dismiss();
                                            ToastManager.showMessage((Activity) context, "保存成功");
                                        });
                            } else {
                                ToastManager.showMessage((Activity) context, "需要获取权限，请在设置中打开");
                            }
                        });
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only the timeline path sets bitmap, so it is null after the other buttons and
                // the check skips recycling.
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        });
    }

    /**
     * 分享图片
     *
     * @param mTargetScene 0 分享到好友，1分享到朋友圈
     */
    private void share(int mTargetScene) {
        // Without the app installed nothing is sent and addShareCount is not called.
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the current time in milliseconds keeps each request's transaction string
        // distinct across repeated shares.
        req.transaction = System.currentTimeMillis() + "sendImg";
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);

        // The count is reported right after sendReq, without waiting for any reply from the app.
        addShareCount();
    }

    /**
     * @param mTarget 0 分享到好友，1分享到朋友圈
     * @param path    图片路径列表
     */
    private void share(int mTarget, List<String> path) {
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }
        try {
            Intent intent = new Intent();
            // Only 1 selects the timeline screen; every other value selects the image share
            // screen.
            if (mTarget == 1) {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(comp);
            } else {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);
            }

            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> imageUris = new ArrayList<Uri>(); //图片数据集合
            if (path != null) {
                for (String s : path) {
                    File file = new File(s);
                    // Paths whose file no longer exists are skipped, so the intent may carry fewer
                    // images than were downloaded, or none.
                    if (!file.exists())
                        continue;

                    // Below Android N a file Uri is passed directly; from N on, file Uris cannot
                    // be exposed to other apps, so each file is inserted into MediaStore and the
                    // returned content Uri string is parsed instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        imageUris.add(Uri.fromFile(file));
                    } else {
                        imageUris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null)));
                    }
                }
            }
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            context.startActivity(intent);

            // Reached only if startActivity did not throw. Any exception skips the count and is
            // reported as a failed share.
            addShareCount();
        } catch (Exception ignore) {
            // The failure toast covers errors from MediaStore insertion as well as from starting
            // the activity.
            ToastManager.showMessage((Activity) context, "分享失败");
        }
    }

    /**
     * Sends shareMaterial.id to the share counter through Api; the response is ignored and errors
     * go to FilterSubscriber's default handling.
     */
    private void addShareCount() {
        Api.getInstance(context)
                .addShareCount(shareMaterial.id)
                .subscribe(new FilterSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
