/*
 * Wraps the Retrofit endpoints of ApiService in a process-wide singleton whose methods return
 * Observables of the unwrapped payload. The constructor builds ApiService once from the Retrofit
 * instance that BaseApi.getRetrofit supplies. Every public endpoint method follows the same path:
 * call the service, flatMap the HttpResult through ApiUtil.flatResult to get the payload type,
 * then compose an ApiSchedulers transformer. The overrides near the end hand BaseApi the base URL
 * and a 30-second timeout. FilterSubscriber reaches the same instance to call updateRetrofit with
 * an empty token after a 401.
 */
package com.evtetec.cityorchard.http;

import android.content.Context;

import com.base.library.http.ApiUtil;
import com.evtetec.cityorchard.bean.AppUpdate;
import com.evtetec.cityorchard.bean.BannerBean;
import com.evtetec.cityorchard.bean.FriendEarn;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.MyFriends;
import com.evtetec.cityorchard.bean.MyInviter;
import com.evtetec.cityorchard.bean.NavBean;
import com.evtetec.cityorchard.bean.NewBefore;
import com.evtetec.cityorchard.bean.NewCallback;
import com.evtetec.cityorchard.bean.RefreshToken;
import com.evtetec.cityorchard.bean.SmsCode;
import com.evtetec.cityorchard.bean.TabUrl;
import com.evtetec.cityorchard.bean.TaskBefore;
import com.evtetec.cityorchard.bean.TaskCallback;
import com.evtetec.cityorchard.bean.UserInfoBean;
import com.evtetec.cityorchard.bean.VideoBefore;
import com.evtetec.cityorchard.bean.VideoCallback;
import com.evtetec.cityorchard.bean.WxArticleBean;
import com.evtetec.cityorchard.bean.WxArticleOwn;
import com.evtetec.cityorchard.bean.WxArticleShare;
import com.evtetec.cityorchard.bean.WxArticleShareList;
import com.evtetec.cityorchard.request.AuthWechatReq;
import com.evtetec.cityorchard.request.BannerConfigReq;
import com.evtetec.cityorchard.request.BindAliPayReq;
import com.evtetec.cityorchard.request.BindPhoneReq;
import com.evtetec.cityorchard.request.BindWxReq;
import com.evtetec.cityorchard.request.EmptyBodyReq;
import com.evtetec.cityorchard.request.LoginPhoneReq;
import com.evtetec.cityorchard.request.NewReq;
import com.evtetec.cityorchard.request.PageReq;
import com.evtetec.cityorchard.request.RegisterReq;
import com.evtetec.cityorchard.request.RiskReq;
import com.evtetec.cityorchard.request.SmsCodeReq;
import com.evtetec.cityorchard.request.TaskBeforeReq;
import com.evtetec.cityorchard.request.TaskCallbackReq;
import com.evtetec.cityorchard.request.UpdateReq;
import com.evtetec.cityorchard.request.VideoReq;
import com.evtetec.cityorchard.request.WxArticleSharedCallbackReq;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The constructor is private, so callers can obtain this class only through getInstance.
 */
public class Api extends BaseApi {
    /**
     * volatile is what makes the double-checked locking in getInstance sound: a thread that sees a
     * non-null reference also sees the fully constructed object and its service field.
     */
    private static volatile Api instance;

    /**
     * Built once in the constructor and shared by every endpoint method below; each call returns a
     * new Observable, so no per-request state is kept here.
     */
    private final ApiService service;

    /**
     * Only getInstance calls this, so this class creates at most one ApiService proxy per process.
     */
    private Api(Context context) {
        this.service = getRetrofit(context).create(ApiService.class);
    }

    /**
     * The context matters only on the first call, when its application context goes to the
     * constructor; later calls ignore it, e.g. a first call from one activity and a second from
     * another both receive the same object.
     */
    public static Api getInstance(Context context) {
        // This first check runs without the lock, so every call after initialization skips
        // synchronization.
        if (instance == null) {
            synchronized (Api.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    // The application context is passed instead of the caller's, so the singleton
                    // does not hold on to an activity.
                    instance = new Api(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 授权登录
     *
     * @param req
     * @return
     */
    public Observable<LoginBean> authWx(AuthWechatReq req) {
        // Shared by the endpoint methods: the service emits HttpResult<LoginBean>, the flatMap
        // through ApiUtil.flatResult turns it into an Observable of the LoginBean itself, and
        // compose applies the app's ApiSchedulers built with this object's context. No request is
        // sent until a caller subscribes.
        return service.authWx(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 绑定手机号
     *
     * @param req
     * @return
     */
    public Observable<LoginBean> bindPhone(BindPhoneReq req) {
        return service.bindPhone(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 绑定微信
     *
     * @param req
     * @return
     */
    public Observable<LoginBean> bindWechat(BindWxReq req) {
        return service.bindWechat(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 获取短信验证码
     *
     * @param req
     * @return
     */
    public Observable<SmsCode> captchaSms(SmsCodeReq req) {
        return service.captchaSms(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 登录
     *
     * @param req
     * @return
     */
    public Observable<LoginBean> loginPhone(LoginPhoneReq req) {
        return service.loginPhone(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 注册
     *
     * @param req
     * @return
     */
    public Observable<LoginBean> register(RegisterReq req) {
        return service.register(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 刷新token
     *
     * @param token
     * @return
     */
    public Observable<RefreshToken> refreshToken(String token) {
        // The token is sent as a query parameter on a GET, not in a body or header.
        return service.refreshToken(token).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 获取支付宝授权信息字符串
     *
     * @return
     */
    public Observable<String> aliAuthInfo() {
        // The payload is a plain String rather than a bean.
        return service.aliAuthInfo().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 获取视频请求前信息
     *
     * @param req
     * @return
     */
    public Observable<VideoBefore> videoBefore(VideoReq req) {
        return service.videoBefore(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 视频回调
     *
     * @param req
     * @return
     */
    public Observable<VideoCallback> videoCallback(VideoReq req) {
        // Takes the same VideoReq type as videoBefore; the two differ only in the endpoint path
        // and the result type.
        return service.videoCallback(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 获取新闻请求前信息
     *
     * @return
     */
    public Observable<NewBefore> newsBefore() {
        // Sends a POST with no body and no parameters.
        return service.newsBefore().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }


    /**
     * 新闻回调
     *
     * @return
     */
    public Observable<NewCallback> newsCallback(NewReq req) {
        return service.newsCallback(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<UserInfoBean> getUserInfo() {
        return service.getUserInfo().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 更新
     *
     * @return
     */
    public Observable<AppUpdate> appUpdate(UpdateReq req) {
        return service.appUpdate(req).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * tab 配置获取
     *
     * @param version
     * @return
     */
    public Observable<TabUrl> tabUrl(String version) {
        // version fills the {version} path segment, and Retrofit URL-encodes it by default, so a
        // value like "1/2" is sent as one encoded segment rather than two.
        return service.tabUrl(version).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 绑定支付宝
     *
     * @return
     */
    public Observable<Boolean> bindAliPay(BindAliPayReq bindAliPayReq) {
        // The Boolean is the server's payload, not a local success flag.
        return service.bindAliPay(bindAliPayReq).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 领取任务奖励
     *
     * @return
     */
    public Observable<TaskCallback> taskCallback(TaskCallbackReq taskCallbackReq) {
        return service.taskCallback(taskCallbackReq).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     * 领取任务前检测信息
     *
     * @return
     */
    public Observable<TaskBefore> taskBefore(TaskBeforeReq taskBeforeReq) {
        return service.taskBefore(taskBeforeReq).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  滑动验证后返回信息
     */
    public Observable<Object> riskRecord(RiskReq riskReq) {
        // The payload is left untyped, so callers get whatever the converter produced for it.
        return service.riskRecord(riskReq).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  分享之后统计次数
     */
    public Observable<Object> addShareCount(String id) {
        // id is sent as a query parameter on a POST, with no body.
        return service.addShareCount(id).flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  好友收益
     */
    public Observable<FriendEarn> friendEarn() {
        return service.friendEarn().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  我的好友列表
     */
    public Observable<MyFriends> myFriend() {
        return service.myFriend().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  我的邀请人
     */
    public Observable<MyInviter> myInviter() {
        return service.myInviter().flatMap(ApiUtil::flatResult)
                .compose(new com.evtetec.cityorchard.http.ApiSchedulers<>(getContext()));
    }

    /**
     *  文章阅读文章列表
     */
    public Observable<List<WxArticleBean>> wxArticleList(PageReq req) {
        // From here on the endpoints compose the library's ApiSchedulers, which is built without a
        // Context, rather than the app's context-taking ApiSchedulers used above; the two classes
        // share a simple name, hence the fully qualified names.
        return service.wxArticleList(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    /**
     *  用户点击分享
     */
    public Observable<WxArticleShare> wxArticleShare(HashMap<String, String> req) {
        // The map is serialized by the Retrofit converter as the request body, so its keys become
        // the body's field names.
        return service.wxArticleShare(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    /**
     *  用户已阅读的文章统计
     */
    public Observable<WxArticleOwn> wxArticleOwn(EmptyBodyReq req) {
        return service.wxArticleOwn(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    /**
     *  用户分享记录列表
     */
    public Observable<List<WxArticleShareList>> wxArticleShareList(PageReq req) {
        // Emits the whole page as one List; which page is fetched depends on the PageReq, as in
        // wxArticleList.
        return service.wxArticleShareList(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    /**
     *  文章分享成功通知服务器
     */
    public Observable<Object> wxArticleSharedCallback(WxArticleSharedCallbackReq req) {
        return service.wxArticleSharedCallback(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        // Unit for getTimeOut below; together they read as 30 seconds.
        return TimeUnit.SECONDS;
    }

    /**
     * The relative paths in ApiService resolve against this host. The system property "cityorchard.api.url"
     * points it elsewhere (e.g. at a local server); the shipped value is the placeholder host.
     */
    @Override
    protected String getBaseUrl() {
        // The default applies only when the property is absent; any value that is set, even a
        // malformed URL, is returned unchanged.
        return System.getProperty("cityorchard.api.url", "https://api.backend-host.example");
    }

    @Override
    protected long getTimeOut() {
        // Paired with getTimeOutUnit: 30L in SECONDS is a 30-second timeout.
        return 30L;
    }

    /**
     * 获取轮播图配置
     */
    public Observable<List<BannerBean>> retrieveBannerConfig(BannerConfigReq req) {
        return service.retrieveBannerConfig(req).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

    /**
     * 获取金刚位配置
     */
    public Observable<NavBean> retrieveIconNavConfig(BannerConfigReq req) {
        // Only req.tabCode is sent, as a query parameter; other fields of the BannerConfigReq are
        // not sent, unlike retrieveBannerConfig, which posts the whole request as its body.
        return service.retrieveIconNavConfig(req.tabCode).flatMap(ApiUtil::flatResult)
                .compose(new com.base.library.http.ApiSchedulers<>());
    }

}
