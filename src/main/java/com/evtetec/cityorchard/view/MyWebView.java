/*
 * Hosts an X5 WebView set up for script, DOM storage, geolocation and file access, and registers
 * itself with page script as js_android so the page can trigger native work: update checks, share
 * dialogs, mini-program launch, saving images and video, reward ads, EventBus events and clipboard
 * access. Engine callbacks pass through the inner client and chrome client to an optional
 * MyWebViewListener, and scroll changes go to an optional IScrollListener. Bridge methods run off
 * the UI thread, so UI work is handed over with post. Ad results return to the page through
 * javascript:adVideoCallback(...).
 */
package com.evtetec.cityorchard.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.TypeReference;
import com.baidu.mobstat.StatService;
import com.base.library.manager.ToastManager;
import com.base.library.utils.ClipboardUtil;
import com.base.library.utils.DeviceUtils;
import com.base.library.utils.ImageUtil;
import com.base.library.utils.JsonUtils;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.bean.AppUpdate;
import com.evtetec.cityorchard.bean.GameKeepAlive;
import com.evtetec.cityorchard.bean.LaunchMiniProgram;
import com.evtetec.cityorchard.bean.OpenAdDialog;
import com.evtetec.cityorchard.bean.RefreshToken;
import com.evtetec.cityorchard.bean.RouterBean;
import com.evtetec.cityorchard.bean.ShareMaterial;
import com.evtetec.cityorchard.bean.ShareWith;
import com.evtetec.cityorchard.bean.VideoBefore;
import com.evtetec.cityorchard.bean.VideoCallback;
import com.evtetec.cityorchard.dialog.AppUpdateDialog;
import com.evtetec.cityorchard.dialog.ShareDialog;
import com.evtetec.cityorchard.dialog.ShareWithDialog;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.SmsCodeReq;
import com.evtetec.cityorchard.request.UpdateReq;
import com.evtetec.cityorchard.request.VideoReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWebView extends WebView {

    /**
     * Receives the page and chrome callbacks; it may stay null, in which case each callback falls
     * back to its own default.
     */
    private MyWebViewListener myWebViewListener;

    private IScrollListener mScrollListener;

    /**
     * Keeps the context as passed in, not the one from getFixedContext. Every toast, dialog and
     * finish call casts it to Activity, so a non-Activity context makes those bridge calls throw
     * ClassCastException.
     */
    private final Context mContext;

    /**
     * Written by getSlideData from page script and read or cleared by the host through
     * getSmsCodeReq and resetSmsCodeReq.
     */
    private SmsCodeReq smsCodeReq=null;

    private final WebViewClient client = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the engine stop loading any resource whose certificate fails,
            // instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (null != myWebViewListener) {
                myWebViewListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (null != myWebViewListener) {
                myWebViewListener.onReceivedError(view, request, error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (null != myWebViewListener) {
                return myWebViewListener.shouldOverrideUrlLoading(view, url);
            }
            // With no listener, returning true tells the engine the navigation is handled here, so
            // the view does not load the new URL itself.
            return true;
        }
    };

    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (null != myWebViewListener) {
                return myWebViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            // Returning true reports the chooser as handled, so the engine waits on
            // filePathCallback instead of showing its own picker.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (null != myWebViewListener) {
                myWebViewListener.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // Grants geolocation to whatever origin asks, without a prompt; retain is false, so
            // the grant is not remembered and the next request comes back here.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (null != myWebViewListener) {
                myWebViewListener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    };

    public SmsCodeReq getSmsCodeReq() {
        return smsCodeReq;
    }

    public void resetSmsCodeReq(){
        this.smsCodeReq=null;
    }

    public MyWebView(Context context) {
        super(getFixedContext(context));
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
        mContext = context;
        init();
    }

    //在 Api level 21 至 22 上,用新的 Configuration 重新生成 Context
    public static Context getFixedContext(Context context) {
        // Only API 21 and 22 get a context built from a fresh, empty Configuration; every other
        // level gets the caller's context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return context.createConfigurationContext(new Configuration());
        return context;
    }

    private void init() {

        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);// 是否可以执行js，默认false
        settings.setDatabaseEnabled(true);// 启用数据库
        settings.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());// 设置定位的数据库路径
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setDomStorageEnabled(true);// 是否开启DOM缓存，默认false
        settings.setAllowFileAccess(true);// 允许访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持自动适配大小屏幕

        settings.setUseWideViewPort(true);//设置自适应屏幕
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(false); // 关闭H5应用缓存
        settings.getUserAgentString();

        this.setWebViewClient(client);
        this.setWebChromeClient(webChromeClient);
        // Exposes every @JavascriptInterface method below to page script as window.js_android.
        this.addJavascriptInterface(this, "js_android");

        this.setLayerType(View.LAYER_TYPE_NONE, null); //不使用额外图层

        // X5 draws through an inner view, so scroll bars and overscroll are turned off on that
        // view rather than on this wrapper.
        View view = this.getView();
        view.setVerticalScrollBarEnabled(false); // 隐藏垂直方向滚动条
        view.setHorizontalScrollBarEnabled(false); // 隐藏水平方向滚动条
        view.setOverScrollMode(View.OVER_SCROLL_NEVER); // 取消滚动条白边效果
    }

    @Override
    public void scrollBy(int x, int y) {
        // Scrolls the inner view, which holds the real scroll position that getIsTop reads.
        getView().scrollBy(x, y);
    }

    public void setOnScrollListener(IScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (null != mScrollListener) {
            // Only the new vertical offset is passed on; horizontal and old values are dropped.
            mScrollListener.onScrollChanged(top);
        }
    }

    public boolean getIsTop() {
        // True only when the inner view's vertical offset is exactly 0.
        return getView().getScrollY() == 0;
    }

    public void setMyWebViewListener(MyWebViewListener myWebViewListener){
        this.myWebViewListener=myWebViewListener;
    }

    @JavascriptInterface
    public void checkVersion() {
        UpdateReq req = new UpdateReq();
        req.versionCode = DeviceUtils.getVersionCode(mContext);
        Api.getInstance(mContext).appUpdate(req).subscribe(new FilterSubscriber<AppUpdate>(mContext) {

            @Override
            public void onNext(AppUpdate result) {

                // A status of 0 opens the update dialog; a null result or any other status counts
                // as already up to date.
                if (result != null && result.status == 0) {
                    new AppUpdateDialog((Activity) mContext, result).show();
                } else {
                    // 当前已是最新版本
                    post(() -> ToastManager.showMessage((Activity)mContext,"当前已是最新版本"));
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then the toast is posted to the UI thread because this
                // callback may arrive elsewhere.
                super.onError(e);
                post(() -> ToastManager.showMessage((Activity)mContext,error));
            }
        });
    }

    @JavascriptInterface
    public void share(String value) {

        // Empty input is ignored, so no dialog appears.
        if (!StringUtils.isEmpty(value)) {
            // The page calls on its JavaScript thread; the dialog is made and shown on the UI thread.
            post(() -> {
                ShareDialog shareDialog = new ShareDialog(mContext, JsonUtils.getInstance().fromJson(value, new TypeReference<ShareMaterial>() {}));
                shareDialog.show();
            });
        }
    }


    @JavascriptInterface
    public void launchMiniProgram(String value) {
        // The value must parse to a LaunchMiniProgram, because its fields are read below with no
        // null check.
        LaunchMiniProgram launchMiniProgram = JsonUtils.getInstance().fromJson(value, new TypeReference<LaunchMiniProgram>() {
        });

        IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "");
        wxapi.registerApp("");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = launchMiniProgram.userName; // 填小程序原始id
        req.path = launchMiniProgram.path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = launchMiniProgram.miniprogramType;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }

    @JavascriptInterface
    public void shareWith(String value) {
        if (!StringUtils.isEmpty(value)) {
            post(() -> {
                ShareWithDialog shareDialog = new ShareWithDialog(mContext, JsonUtils.getInstance().fromJson(value, new TypeReference<ShareWith>() {}));
                shareDialog.show();
            });
        }
    }

    @JavascriptInterface
    public void saveImages(String value) {
        // Parsing happens on the bridge thread; the list is only iterated later on the io
        // scheduler.
        List<String> imgUrl = JsonUtils.getInstance().fromJson(value, new TypeReference<List<String>>() {});
        // The loading dialog is made and shown on the UI thread, not the page's JavaScript thread.
        post(() -> {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
            builder.setTipWord("正在保存图片……");
            QMUITipDialog dialog = builder.create();
            dialog.show();
            // A one-element array lets the lambdas below change the flag while still capturing a
            // final variable.
            boolean[] saved = {true};
            // Each URL is downloaded and saved in turn on the io scheduler, and each save result
            // comes back on the main thread.
            Observable.fromIterable(imgUrl).map(s -> ImageUtil.saveFile(mContext, ImageUtil.downloadByUrl(s)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // ANDs each result, so one failed save marks the whole batch failed. For
                        // example, true, false, true leaves false and the toast says the save
                        // failed. An empty list never changes the flag, so it reports success.
                        saved[0] &= aBoolean;
                    }, throwable -> {
                        // Any thrown error ends the stream at once; later URLs are not saved, and
                        // the dialog is still dismissed.
                        dialog.dismiss();
                        ToastManager.showMessage((Activity)mContext,"保存失败");
                    }, () -> {
                        dialog.dismiss();
                        ToastManager.showMessage((Activity)mContext,saved[0] ? "保存成功" : "保存失败");
                    });
        });
    }

    @SuppressWarnings("WeakerAccess")
    @JavascriptInterface
    public void saveImage(String httpUrl) {

        // Single-image variant with no loading dialog; it can be called straight from the bridge
        // thread because the download is moved to io.
        Observable.just(httpUrl)
                .map(s -> ImageUtil.saveFile(mContext, ImageUtil.downloadByUrl(s)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ToastManager.showMessage((Activity)mContext,"保存成功");
                    } else {
                        ToastManager.showMessage((Activity)mContext,"保存失败");
                    }
                }, throwable -> ToastManager.showMessage((Activity)mContext,"保存失败"));
    }

    @JavascriptInterface
    public void baiduStatistics(String eventId) {
        // The same string is sent as both event id and label.
        StatService.onEvent(mContext, eventId, eventId);
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        LaunchUtil.launchBrowserByUrl(mContext, url);
    }

    /**
     * 看全文
     */
    @JavascriptInterface
    public void lookAtTheArticle(){
        RouterBean routerBean=new RouterBean();
        routerBean.index=1;
        routerBean.type=1;
        // Only posts the event on the default bus; whichever subscriber handles RouterBean decides
        // what index 1 and type 1 do.
        EventBus.getDefault().post(routerBean);
    }

    @JavascriptInterface
    public void gameKeepAlive(){
        GameKeepAlive gameKeepAlive=new GameKeepAlive();
        // The event carries no data; posting it is the whole signal.
        EventBus.getDefault().post(gameKeepAlive);
    }

    @JavascriptInterface
    public void setClipboard(String content){
        StringUtils.copyText(mContext,content);
    }

    @JavascriptInterface
    public String getClipboard(String type){
        String txt= ClipboardUtil.getInstance().getClipText(mContext);
        // Returns "" whenever StringUtils.isEmpty reports the clip text empty.
        if(!StringUtils.isEmpty(txt)){
            return txt;
        }
        return "";
    }

    @JavascriptInterface
    public void openAdDialog(){
        OpenAdDialog dialog=new OpenAdDialog();
        // The same OpenAdDialog event is used to open and to close; type 1 here and 0 in
        // closeAdDialog tells subscribers which.
        dialog.type=1;
        EventBus.getDefault().post(dialog);
    }

    @JavascriptInterface
    public void closeAdDialog(){
        OpenAdDialog dialog=new OpenAdDialog();
        dialog.type=0;
        EventBus.getDefault().post(dialog);
    }

    @JavascriptInterface
    public void getSlideData(String data){
        // Replaces any earlier value; invalid JSON leaves whatever fromJson returns, possibly
        // null.
        smsCodeReq=JsonUtils.getInstance().fromJson(data, new TypeReference<SmsCodeReq>() {});
    }

    @JavascriptInterface
    public String refreshToken(String jsonData){
        RefreshToken refreshToken=JsonUtils.getInstance().fromJson(jsonData, new TypeReference<RefreshToken>() {});
        // A parsed payload returns the decryption of its encryptKey; otherwise the
        // AesUtil.ENCRYPT_KEY constant is returned.
        if(refreshToken!=null){
            return AesUtil.decrypt("",refreshToken.encryptKey);
        }
        return AesUtil.ENCRYPT_KEY;
    }

    @JavascriptInterface
    public void adVideo(String callStr){
        VideoReq videoReq=JsonUtils.getInstance().fromJson(callStr, new TypeReference<VideoReq>() {});
        // The whole flow is posted because ad loading needs the Activity, and loadUrl has to run
        // on the view's UI thread.
        post(()->{
            // A callbackType of "callback" takes the server path: videoBefore, then the reward ad,
            // then videoCallback with the server digest. Any other value, or input that fails to
            // parse, just plays the ad and echoes the input back.
            if(videoReq!=null&&"callback".equals(videoReq.callbackType)){
                Api.getInstance(mContext).videoBefore(videoReq).subscribe(new FilterSubscriber<VideoBefore>(mContext) {
                    @Override
                    public void onNext(VideoBefore result) {
                        AdManager.getInstance(mContext).loadRewardAd((Activity) mContext, new AdManager.RewardVerifyListener() {
                            @Override
                            public void onRewardVerify(boolean b, int i, String s) {
                                // Copies the digest from the videoBefore reply into the request
                                // before sending the callback request.
                                videoReq.digest=result.digest;
                                Api.getInstance(mContext).videoCallback(videoReq).subscribe(new FilterSubscriber<VideoCallback>(mContext) {
                                    @Override
                                    public void onNext(VideoCallback result) {
                                        post(()->{
                                            // The server reply is serialized to JSON and passed as
                                            // the argument of the page's adVideoCallback.
                                            loadUrl("javascript:adVideoCallback("+ JsonUtils.getInstance().toJson(result)+")");
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        post(()->{
                                            // Each failure branch calls adVideoCallback with the
                                            // string 'null', not a JSON null.
                                            loadUrl("javascript:adVideoCallback('null')");
                                        });
                                    }
                                });
                            }
                            @Override
                            public void onError(String s, int i, String s1) {
                                post(()->{
                                    loadUrl("javascript:adVideoCallback('null')");
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        post(()->{
                            loadUrl("javascript:adVideoCallback('null')");
                        });
                    }
                });
            }else{
                AdManager.getInstance(mContext).loadRewardAd((Activity) mContext, new AdManager.RewardVerifyListener() {
                    @Override
                    public void onRewardVerify(boolean b, int i, String s) {
                        post(()->{
                            // Splices the raw bridge input into the script: for {"a":1} the page
                            // runs javascript:adVideoCallback({"a":1}).
                            loadUrl("javascript:adVideoCallback("+callStr+")");
                        });
                    }
                    @Override
                    public void onError(String s, int i, String s1) {
                        post(()->{
                            loadUrl("javascript:adVideoCallback('null')");
                        });
                    }
                });
            }
        });

    }

    @JavascriptInterface
    public void goodsDetails(String json_str){
        try {
            JSONObject json=new JSONObject(json_str);
            // getString and getInt throw JSONException when a key is missing or has the wrong
            // type; that is caught and printed below.
            String itemId=json.getString("itemId");
            int channel=json.getInt("channel");
            Bundle bundle=new Bundle();
            bundle.putInt("channel",channel);
            bundle.putString("itemId",itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the hosting Activity, which closes the screen holding this view.
     */
    @JavascriptInterface
    public void gobackAPP(){
        ((Activity)mContext).finish();
    }

    @JavascriptInterface
    public void saveVideo(String videoUrl){
        // The loading dialog is made and shown on the UI thread, not the page's JavaScript thread.
        post(() -> {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
            builder.setTipWord("正在保存视频……");
            QMUITipDialog dialog = builder.create();
            dialog.show();
            // The boolean from downloadVideo is not checked; the outcome shown rests only on
            // whether the stream errors or completes.
            Observable.just(videoUrl)
                    .map(s -> ImageUtil.downloadVideo(mContext, s))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                    }, throwable -> {
                        dialog.dismiss();
                        ToastManager.showMessage((Activity)mContext,"保存失败");
                    }, () -> {
                        dialog.dismiss();
                        ToastManager.showMessage((Activity)mContext,"保存成功");
                    });
        });
    }

    /**
     * Gets only the new vertical offset, passed from onScrollChanged.
     */
    public interface IScrollListener {
        void onScrollChanged(int scrollY);
    }
}
