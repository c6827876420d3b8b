/*
 * Lets the user share an article, identified by the intent's "id", to WeChat and earn the
 * advertised reward. initData creates and registers the IWXAPI, then getShareInfo fetches the
 * share details. When they arrive, they set the tips text, start a validity countdown from
 * shareOffTime and wire the two share buttons. share downloads the thumbnail on an io thread and
 * sends the request on the main thread. It retries once without the thumbnail, and reports a
 * successful send to the server. onDestroy disposes both the countdown and any share still in
 * progress.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.DateUtils;
import com.base.library.utils.ImageUtil;
import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.WxArticleShare;
import com.evtetec.cityorchard.databinding.ActivityShareWxArticleBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.request.WxArticleSharedCallbackReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ShareWxArticleActivity extends MainBaseActivity {
    private ActivityShareWxArticleBinding binding;
    /**
     * Created and registered in initData before any share button has a listener. share uses it
     * both for the install check and for sending.
     */
    private IWXAPI api;
    private Disposable disposable;
    /**
     * Holds the thumbnail-download-and-send chain so that onDestroy can cancel it partway through.
     */
    private Disposable shareDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "", false);
        api.registerApp("");

        getShareInfo();

        // The close button and both empty areas finish the screen with no exit animation.
        binding.btnClose.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });
        binding.emptyTop.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });
        binding.emptyBottom.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and a share still in progress, so neither updates views or sends
        // after the screen is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (shareDisposable != null) {
            shareDisposable.dispose();
        }
    }

    /**
     * The share buttons get their listeners only inside onNext, so tapping them before the details
     * arrive, or after a failed request, does nothing.
     */
    private void getShareInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntentString("id"));
        Api.getInstance(mContext).wxArticleShare(map)
                .subscribe(new FilterSubscriber<WxArticleShare>(mContext) {
                    @Override
                    public void onNext(WxArticleShare wxArticleShare) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        try {
                            // shareOffTime must match yyyy/MM/dd HH:mm:ss. On a ParseException the
                            // countdown is skipped, but the tips text and button listeners below
                            // are still set.
                            long end = sdf.parse(wxArticleShare.shareOffTime).getTime();
                            startTime(end);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        binding.tvTips.setText("1.分享成功即得" + wxArticleShare.minDBeans + "个D豆（每日最多" + wxArticleShare.maxDBeans + "个）");
                        binding.btnSharePyq.setOnClickListener(v -> {
                            // The Pyq button passes scene 1 and the Wx button passes scene 0, and
                            // share copies that value into req.scene.
                            share(1, wxArticleShare);
                        });
                        binding.btnShareWx.setOnClickListener(v -> {
                            share(0, wxArticleShare);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    /**
     * count is the number of milliseconds left until end, and nothing starts if that time has
     * passed. For example, with count = 2500, take(2) emits ticks 0 and 1, mapped to 2500 and
     * 1500. The text first reads 2500 from doOnSubscribe and is then updated from each tick.
     */
    private void startTime(long end) {
        long count = end - System.currentTimeMillis();
        if (count > 0) {
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count / 1000L)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // Subtracts the elapsed whole seconds from the captured starting
                            // remainder, so each value is the remaining time in milliseconds
                            // passed to DateUtils.getDHMS.
                            return count - aLong * 1000L;
                        }
                    })//use take（）和map（）来实现一个简单的倒计时功能
                    .observeOn(AndroidSchedulers.mainThread())//设置回调在主线程
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            binding.tvTime.setText("有效时间：" + DateUtils.getDHMS(count));
                        }
                    })//设置观察者，回调方法
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so that onDestroy can dispose it. Without that, the ticks
                            // would keep writing to tvTime after the screen is destroyed.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.tvTime.setText("有效时间：" + DateUtils.getDHMS(aLong));
                        }

                        // No handling on error or completion, so tvTime keeps the last value
                        // written.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Stops with a message if WeChat is not installed. Otherwise it shows a loading dialog while
     * the thumbnail is downloaded and converted off the main thread, then builds and sends a
     * webpage message with the article's link, title, description and thumbnail.
     */
    private void share(int targetScene, WxArticleShare wxArticleShare) {
        if (!api.isWXAppInstalled()) {
            showMessage("没有安装微信");
            return;
        }
        showLoadingDialog("分享中……");
        shareDisposable = Observable.just(wxArticleShare.img)
                .map(imgUrl -> ImageUtil.bitmapBytes(ImageUtil.downloadByUrl(imgUrl), 32))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumbData -> {

                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = wxArticleShare.shareLink;
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    // The message is built with webpageObject and mediaObject is then set to the
                    // same object again.
                    msg.mediaObject = webpageObject;
                    msg.title = wxArticleShare.title;
                    msg.description = wxArticleShare.description;
                    msg.thumbData = thumbData;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "send_wx_article";
                    req.message = msg;
                    req.scene = targetScene;
                    boolean sendResult = api.sendReq(req);
                    // retry without the thumbnail if the first request was rejected
                    if (!sendResult) {
                        msg.thumbData = null;
                        sendResult = api.sendReq(req);
                    }
                    // sendReq returning true only means the request was handed to the app, not
                    // that the user finished sharing. The server callback reports the intent's id
                    // and ignores the response body, showing only errors.
                    if (sendResult) {
                        WxArticleSharedCallbackReq wxArticleSharedCallbackReq = new WxArticleSharedCallbackReq();
                        wxArticleSharedCallbackReq.id = getIntentString("id");
                        Api.getInstance(mContext).wxArticleSharedCallback(wxArticleSharedCallbackReq)
                                .subscribe(new FilterSubscriber<Object>(mContext) {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showMessage(error);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                    }
                                });
                    }
                    // The dialog closes as soon as the callback request is started, without
                    // waiting for it to finish.
                    hideLoadingDialog();
                }, e -> {
                    // If the download or conversion fails, the dialog closes and nothing is sent,
                    // with no message shown to the user.
                    hideLoadingDialog();
                    e.printStackTrace();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_wx_article;
    }
}
