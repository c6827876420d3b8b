/*
 * Declares the backend endpoints as Retrofit method signatures; Api obtains an implementation
 * through Retrofit.create and calls every one of them. Each method maps to one relative path,
 * resolved against the base URL of the Retrofit instance that created it, and returns
 * Observable<HttpResult<T>>, the envelope Api unwraps with ApiUtil.flatResult. @Body arguments are
 * serialized by that instance's converter, @Query values are appended to the URL, and @Path values
 * fill placeholders in the path. No request runs until the returned Observable is subscribed.
 */
package com.evtetec.cityorchard.http;

import com.base.library.http.HttpResult;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path here starts with a slash; Retrofit resolves a leading slash against the host root and
 * drops any path in the base URL. Paths are sent exactly as spelled, and adindex and Adindex
 * appear in different endpoints without normalising. Some POSTs carry no body: newsBefore takes no
 * parameters, while addShareCount and retrieveIconNavConfig send only a query, e.g.
 * addShareCount("7") posts to dtree/material/shares?id=7. The Observable return types need an
 * RxJava 2 call adapter on the creating Retrofit instance, or calling these methods throws.
 */
public interface ApiService {
    /**
     * 授权登录
     *
     * @param req
     * @return
     */
    @POST("ucenter/open/login/authWechat")
    Observable<HttpResult<LoginBean>> authWx(@Body AuthWechatReq req);

    /**
     * 绑定手机号
     *
     * @param req
     * @return
     */
    @POST("ucenter/open/login/bindPhone")
    Observable<HttpResult<LoginBean>> bindPhone(@Body BindPhoneReq req);

    /**
     * 绑定微信
     *
     * @param req
     * @return
     */
    @POST("ucenter/open/login/bindWechat")
    Observable<HttpResult<LoginBean>> bindWechat(@Body BindWxReq req);

    /**
     * 获取短信验证码
     *
     * @param req
     * @return
     */
    @POST("ucenter/open/login/captchaSms")
    Observable<HttpResult<SmsCode>> captchaSms(@Body SmsCodeReq req);

    /**
     * 登录
     *
     * @param req
     * @return
     */
    @POST("addons/shopro/user/accountLogin")
    Observable<HttpResult<LoginBean>> loginPhone(@Body LoginPhoneReq req);

    /**
     * 注册
     *
     * @param req
     * @return
     */
    @POST("addons/shopro/user/register")
    Observable<HttpResult<LoginBean>> register(@Body RegisterReq req);

    /**
     * 刷新token
     *
     * @param token
     * @return
     */
    @GET("addons/shopro/Adindex/refreshToken")
    Observable<HttpResult<RefreshToken>> refreshToken(@Query("token") String token);

    /**
     * 获取支付宝授权信息字符串
     *
     * @return
     */
    @GET("dtree/auth/auth_info")
    Observable<HttpResult<String>> aliAuthInfo();


    /**
     * 获取视频请求前信息
     *
     * @param req
     * @return
     */
    @POST("addons/shopro/task/videobefore")
    Observable<HttpResult<VideoBefore>> videoBefore(@Body VideoReq req);


    /**
     * 视频回调
     *
     * @param req
     * @return
     */
    @POST("addons/shopro/task/videoCallback")
    Observable<HttpResult<VideoCallback>> videoCallback(@Body VideoReq req);

    /**
     * 获取新闻请求前信息
     *
     * @return
     */
    @POST("addons/shopro/task/newsBefore")
    Observable<HttpResult<NewBefore>> newsBefore();


    /**
     * 新闻回调
     *
     * @return
     */
    @POST("addons/shopro/task/newsCallback")
    Observable<HttpResult<NewCallback>> newsCallback(@Body NewReq req);


    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("addons/shopro/user/own")
    Observable<HttpResult<UserInfoBean>> getUserInfo();


    /**
     * 更新
     *
     * @return
     */
    @POST("addons/shopro/Adindex/update")
    Observable<HttpResult<AppUpdate>> appUpdate(@Body UpdateReq update);

    /**
     * tab 配置获取
     *
     * @param version
     * @return
     */
    @GET("addons/shopro/adindex/tab/{version}")
    Observable<HttpResult<TabUrl>> tabUrl(@Path("version") String version);

    /**
     * 绑定支付宝
     *
     * @return
     */
    @POST("dtree/auth/alipay")
    Observable<HttpResult<Boolean>> bindAliPay(@Body BindAliPayReq bindAliPayReq);

    /**
     * 领取任务奖励
     *
     * @param taskCallbackReq
     * @return
     */
    @POST("addons/shopro/task/taskCallback")
    Observable<HttpResult<TaskCallback>> taskCallback(@Body TaskCallbackReq taskCallbackReq);

    /**
     * 领取任务前检测信息
     *
     * @return
     */
    @POST("addons/shopro/task/taskBefore")
    Observable<HttpResult<TaskBefore>> taskBefore(@Body TaskBeforeReq taskBeforeReq);

    /**
     *  滑动验证后返回信息
     */
    @POST("dtree/risk/addRecord/v1")
    Observable<HttpResult<Object>> riskRecord(@Body RiskReq riskReq);

    /**
     *  分享之后统计次数
     */
    @POST("dtree/material/shares")
    Observable<HttpResult<Object>> addShareCount(@Query("id") String id);

    /**
     *  好友收益
     */
    @GET("dtree/friend/friendPageInfo/friendEarn")
    Observable<HttpResult<FriendEarn>> friendEarn();

    /**
     *  我的好友列表
     */
    @GET("addons/shopro/Tree/myFriend")
    Observable<HttpResult<MyFriends>> myFriend();

    /**
     *  我的邀请人
     */
    @GET("addons/shopro/user/myInviter")
    Observable<HttpResult<MyInviter>> myInviter();


    /**
     *  文章阅读文章列表
     */
    @POST("dtree/wx/article/list")
    Observable<HttpResult<List<WxArticleBean>>> wxArticleList(@Body PageReq req);

    /**
     *  用户点击分享
     */
    @POST("dtree/wx/article/share")
    Observable<HttpResult<WxArticleShare>> wxArticleShare(@Body HashMap<String,String> articleId);

    /**
     *  用户已阅读的文章统计
     */
    @POST("dtree/article/user/own")
    Observable<HttpResult<WxArticleOwn>> wxArticleOwn(@Body EmptyBodyReq emptyBodyReq);

    /**
     *  用户分享记录列表
     */
    @POST("dtree/article/user/shares")
    Observable<HttpResult<List<WxArticleShareList>>> wxArticleShareList(@Body PageReq req);

    /**
     *  文章分享成功通知服务器
     */
    @POST("dtree/wx/article/sharedCallback")
    Observable<HttpResult<Object>> wxArticleSharedCallback(@Body WxArticleSharedCallbackReq wxArticleSharedCallbackReq);

    /**
     * 获取轮播图配置
     */
    @POST("addons/shopro/adindex/retrieveBannerConfig")
    Observable<HttpResult<List<BannerBean>>> retrieveBannerConfig(@Body BannerConfigReq req);

    /**
     * 获取金刚位配置
     */
    @POST("addons/shopro/Adindex/retrieveIconNavConfig")
    Observable<HttpResult<NavBean>> retrieveIconNavConfig(@Query("tabCode") String tabCode);
}
