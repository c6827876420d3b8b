/*
 * Shows a bottom sheet that shares one ShareWith item to a WeChat chat or Moments, and can also
 * save the item's image or video to the device. The constructor wires the two share buttons to
 * share(), which picks a text, image, web page or video sender based on shareWith.type. Each
 * sender first checks that WeChat is installed, then builds a WXMediaMessage and sends it through
 * the single IWXAPI field. Downloads run on the RxJava io scheduler, and their results are handled
 * on the main thread. The image sender keeps its decoded picture in bitmap, and the dismiss
 * listener recycles it.
 */
package com.evtetec.cityorchard.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.ImageUtil;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.ShareWith;
import com.evtetec.cityorchard.databinding.DialogShareBinding;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareWithDialog extends BottomDialog {
    private DialogShareBinding binding;
    private ShareWith shareWith;
    /**
     * Created and registered once in the constructor, before any button is wired; every sender
     * calls sendReq on this instance.
     */
    private IWXAPI api;
    /**
     * Holds the last image handed to WeChat by shareImg, so that the dismiss listener can recycle
     * it.
     */
    private Bitmap bitmap;
    /**
     * Must be an Activity: the permission request and every toast cast it to Activity.
     */
    private Context context;

    public ShareWithDialog(Context context, ShareWith shareWith) {
        super(context, R.layout.dialog_share);
        this.context = context;
        this.shareWith = shareWith;
        binding = getViewBinding();
        api = WXAPIFactory.createWXAPI(context, "", false);
        api.registerApp("");

        //保存
        if (shareWith.type == 1 || shareWith.type == 3) {
            // Only image items (type 1) and video items (type 3) can be saved; for type 3 the
            // layout's label is replaced with the video wording.
            binding.btnSave.setVisibility(View.VISIBLE);
            if (shareWith.type == 3) {
                binding.btnSave.setText("保存视频");
            }
        } else {
            binding.btnSave.setVisibility(View.GONE);
        }

        // Both share buttons pass the item's type to share and differ only in the scene, which is
        // Moments here and a chat below.
        binding.btnSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //SendMessageToWX.Req.WXSceneSession是分享到对话
                //SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈
                //WXSceneFavorite 是分享到微信收藏
                share(SendMessageToWX.Req.WXSceneTimeline, shareWith.type);
            }
        });
        binding.btnShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneSession, shareWith.type);
            }
        });

        //保存图片、保存视频 权限
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获得权限方式
                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                // RxPermissions emits true only when both storage permissions are granted;
                // otherwise the user is told to enable them in settings.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {

                                // The loading tip is shown before the download starts and is
                                // dismissed in both the error callback and the completion
                                // callback.
                                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
                                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
                                builder.setTipWord("正在下载……");
                                QMUITipDialog dialog = builder.create();
                                dialog.show();

                                //保存图片
                                if (shareWith.type == 1) {
                                    // downloadByUrl and saveFile run off the main thread. The
                                    // onNext callback is empty because success is reported in
                                    // onComplete, which for a single just item follows only after
                                    // map has succeeded.
                                    Observable.just(shareWith.imageUrl)
                                            .map(image -> ImageUtil.saveFile(context, ImageUtil.downloadByUrl(image)))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(image -> {
                                            }, throwable -> {
                                                dialog.dismiss();
                                                ToastManager.showMessage((Activity) context, "保存失败");
                                            }, () -> {
                                                dialog.dismiss();
                                                ToastManager.showMessage((Activity) context, "保存成功");
                                            });
                                }
                                //保存视频
                                if (shareWith.type == 3) {
                                    // Follows the same flow as the image save, except that
                                    // downloadVideo fetches and stores the file in one call.
                                    Observable.just(shareWith.videoUrl)
                                            .map(url -> ImageUtil.downloadVideo(context, url))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(res -> {
                                            }, throwable -> {
                                                dialog.dismiss();
                                                ToastManager.showMessage((Activity) context, "保存失败");
                                            }, () -> {
                                                dialog.dismiss();
                                                ToastManager.showMessage((Activity) context, "保存成功");
                                            });
                                }

                            } else {
                                ToastManager.showMessage((Activity) context, "需要获取权限，请在设置中打开");
                            }
                        });
            }
        });

        // Recycling on dismiss frees the memory of the last shared image; setting the field to
        // null stops a later dismiss from recycling it a second time.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        });
    }

    /**
     * 分享文本
     * SendMessageToWX.Req.WXSceneSession  分享到对话
     * SendMessageToWX.Req.WXSceneTimeline  分享到朋友圈
     * WXSceneFavorite          分享到微信收藏
     */
    private void shareText(int mTargetScene) {
        // Every sender begins with this installed check and returns after a toast, so no loading
        // tip or download starts when WeChat is missing.
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }
        WXTextObject wxTextObject = new WXTextObject();
        // The same text is used both as the text object's content and as the message description.
        wxTextObject.text = shareWith.text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        msg.description = shareWith.text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareText";//唯一标识shareText-》文本
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * 分享图片，imageUrl为网络图片路径
     * SendMessageToWX.Req.WXSceneSession  分享到对话
     * SendMessageToWX.Req.WXSceneTimeline  分享到朋友圈
     * WXSceneFavorite          分享到微信收藏
     */
    private void shareImg(int mTargetScene) {
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }
        // A network imageUrl takes priority over imageBase64; if both are empty, only a toast is
        // shown and nothing is sent.
        if (!StringUtils.isEmpty(this.shareWith.imageUrl)) {
            Observable.just(this.shareWith.imageUrl)
                    .map(url -> ImageUtil.downloadByUrl(url))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bit -> {
                        // Stored in the field so that dismissing the dialog recycles it; a failed
                        // download leaves bitmap unchanged and only shows a toast.
                        bitmap = bit;
                        WXImageObject wxImageObject = new WXImageObject(bit);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = wxImageObject;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "shareImg";//唯一标识shareImg-》图片
                        req.message = msg;
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    }, throwable -> {
                        ToastManager.showMessage((Activity) context, "图片下载失败");
                    });

        } else if (!StringUtils.isEmpty(this.shareWith.imageBase64)) {
            // The string must contain a comma. Only the segment after the first comma, up to any
            // next comma, is decoded: for "data:image/png;base64,XXXX" that segment is "XXXX".
            byte[] bytes = Base64.decode(this.shareWith.imageBase64.split(",")[1], Base64.DEFAULT);
            // Unlike the URL branch, the decoding here runs synchronously on the calling thread.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            WXImageObject wxImageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "shareImg";//唯一标识shareImg-》图片
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);

        } else {
            ToastManager.showMessage((Activity) context, "图片获取失败");
        }

    }

    /**
     * 分享网页
     */
    private void shareWeb(int mTargetScene) {
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }

        // The tip stays up until the thumbnail download ends. On failure it is dismissed silently,
        // with no toast and nothing sent.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("分享中……");
        QMUITipDialog dialog = builder.create();
        dialog.show();

        // Only the thumbnail comes from imageUrl; the shared page is link. bitmapBytes, called
        // with 32, turns the downloaded bitmap into the bytes set as thumbData.
        Observable.just(shareWith.imageUrl)
                .map(image -> ImageUtil.bitmapBytes(ImageUtil.downloadByUrl(image), 32))//缩略图
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumb -> {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareWith.link;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = shareWith.title;//标题
                    msg.description = shareWith.text;//内容
                    msg.thumbData = thumb;//缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "shareWeb";//唯一标识shareWeb-》网页
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                    dialog.dismiss();
                }, throwable -> {
                    dialog.dismiss();
                });
    }

    /**
     * 分享视频
     */
    private void shareVideo(int mTargetScene) {
        if (!api.isWXAppInstalled()) {
            ToastManager.showMessage((Activity) context, "沒有安裝微信");
            return;
        }

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("分享中……");
        QMUITipDialog dialog = builder.create();
        dialog.show();

        // Same flow as shareWeb, but the message carries a WXVideoObject pointing at videoUrl. The
        // thumbnail still comes from imageUrl, and if its download fails the tip is only
        // dismissed.
        Observable.just(shareWith.imageUrl)
                .map(image -> ImageUtil.bitmapBytes(ImageUtil.downloadByUrl(image), 32))//缩略图
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumb -> {
                    WXVideoObject wxVideo = new WXVideoObject();
                    wxVideo.videoUrl = shareWith.videoUrl;
                    WXMediaMessage msg = new WXMediaMessage(wxVideo);
                    msg.title = shareWith.title;//标题
                    msg.description = shareWith.text;//内容
                    msg.thumbData = thumb;//缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "shareVideo";//唯一标识shareVideo-》视频
                    req.message = msg;
                    req.scene = mTargetScene;
                    api.sendReq(req);
                    dialog.dismiss();
                }, throwable -> {
                    dialog.dismiss();
                });
    }

    /**
     * 分享入口
     */
    private void share(int mTarget, int type) {
        // Types 0 to 3 select the text, image, web page and video senders; any other value falls
        // back to the image sender.
        switch (type) {
            case 0: //文本
                shareText(mTarget);
                break;
            case 1: //图片
                shareImg(mTarget);
                break;
            case 2: //网页
                shareWeb(mTarget);
                break;
            case 3: //视频
                shareVideo(mTarget);
                break;
            default:
                shareImg(mTarget);
        }
    }
}
