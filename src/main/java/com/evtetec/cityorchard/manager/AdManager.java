/*
 * Wraps the ad SDK behind one process-wide instance. Construction initialises the SDK, and because
 * the load methods are instance methods, obtaining the instance ensures init has run before any
 * load. Each load method requests one ad format and translates the SDK callbacks into this class's
 * own listener interfaces. Every forwarded callback checks the listener for null first, so passing
 * null still loads the ad but sends no notifications.
 */
package com.evtetec.cityorchard.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.base.library.utils.DensityUtil;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;

public class AdManager {


    private static volatile AdManager instance;

    // 单例模式实现，确保整个应用中只有一个实例
    private AdManager(Context context) {
        // 初始化广告SDK
        doInit(context);
    }

    /**
     * Double-checked locking on the volatile field. The application context is passed on, so the
     * first caller's Activity is not retained here, and contexts from later calls are ignored.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context.getApplicationContext()); // 使用Application Context
                }
            }
        }
        return instance;
    }

    private void doInit(Context context) {
        AdConfig config = new AdConfig.Builder()
                .appId("YOUR_MOB_APP_ID") //你在mob注册的appId
                .multiProcess(false) //是否允许多进程
                .debug(false) //是否是调试模式
                .build();
        // The null third argument registers no init callback, so the success or failure of
        // initialisation is not reported anywhere in this class.
        AdSdk.getInstance().init(context.getApplicationContext(),
                config, //广告配置
                null //初始化回调
        );
    }

    public void loadRewardAd(Activity activity, RewardVerifyListener rewardVerifyListener) {
        // Only onReward and onError reach the caller; the other callbacks just write debug logs
        // under the tag loadRewardAd.
        AdSdk.getInstance().loadRewardVideoAd(activity, "rv1",
                false,
                new AdSdk.RewardVideoAdListener() {
                    @Override
                    public void onAdLoad(String s) {
                        Log.d("loadRewardAd", "onAdLoad");
                    }

                    @Override
                    public void onVideoCached(String s) {
                        Log.d("loadRewardAd", "onVideoCached");
                    }

                    @Override
                    public void onAdShow(String s) {
                        Log.d("loadRewardAd", "onAdShow");
                    }

                    @Override
                    public void onReward(String s) {
                        Log.d("loadRewardAd", "onReward");
                        if (rewardVerifyListener != null){
                            // The SDK callback carries only a string, so a reward is always passed
                            // on as valid, with code 0 and that string as trans.
                            rewardVerifyListener.onRewardVerify(true,0,s);
                        }
                    }

                    @Override
                    public void onAdClick(String s) {
                        Log.d("loadRewardAd", "onAdClick");
                    }

                    @Override
                    public void onVideoComplete(String s) {
                        Log.d("loadRewardAd", "onVideoComplete");
                    }

                    @Override
                    public void onAdClose(String s) {
                        Log.d("loadRewardAd", "onAdClose");
                    }

                    @Override
                    public void onError(String s, int i, String s1) {
                        Log.d("loadRewardAd", "onError");
                        if (rewardVerifyListener != null){
                            rewardVerifyListener.onError(s,i,s1);
                        }
                    }
                });
    }

    public void loadSplashAd(Activity activity, ViewGroup viewGroup, SplashListener splashListener){
        AdSdk.getInstance().loadSplashAd(activity,
                "s1",
                viewGroup,
                3000,
                new AdSdk.SplashAdListener() {
                    // Load is not forwarded because SplashListener has no load callback, so
                    // callers first hear of the ad through onAdShow.
                    @Override
                    public void onAdLoad(String s) {

                    }

                    @Override
                    public void onAdShow(String s) {
                        if (splashListener!=null){
                            // The SDK gives no view or extra code here, so null and 0 are passed
                            // to fit the interface.
                            splashListener.onAdShow(null,0);
                        }
                    }

                    @Override
                    public void onAdClick(String s) {
                        if (splashListener!=null){
                            splashListener.onAdClick(null,0);
                        }
                    }

                    @Override
                    public void onAdDismiss(String s) {
                        if (splashListener!=null){
                            splashListener.onAdDismiss();
                        }
                    }

                    @Override
                    public void onError(String s, int i, String s1) {
                        if (splashListener!=null){
                            splashListener.onError(s,i,s1);
                        }
                    }
                });
    }

    /**
     * The banner width is the screen width converted from pixels to dp. The Activity is also used
     * later for the click statistic.
     */
    public void loadBannerAd(Activity context, ViewGroup viewGroup,BannerAdListener listener) {
        AdSdk.getInstance().loadBannerAd(context,
                "b1",
                viewGroup,
                DensityUtil.px2dp(DensityUtil.getScreenWidth(context)),
                80,
                new AdSdk.BannerAdListener() {
                    @Override
                    public void onAdLoad(String s, AdSdk.BannerAd bannerAd) {
                        // The refresh interval is set on every load, before the caller sees the
                        // banner.
                        bannerAd.setRefreshInterval(15);
                        if (listener != null){
                            listener.onAdLoad(s,bannerAd);
                        }
                    }

                    @Override
                    public void onAdShow(String s) {
                        if (listener != null){
                            listener.onAdShow(null,0);
                        }
                    }

                    @Override
                    public void onAdClose(String s) {
                        if (listener != null){
                            // A banner close is reported to callers as onAdDismiss.
                            listener.onAdDismiss();
                        }
                    }

                    @Override
                    public void onAdClick(String s) {
                        // Each click is also logged as a StatService event before the listener is
                        // told.
                        StatService.onEvent(context, "event0025", "event0025");
                        if (listener != null){
                            listener.onAdClick(null,0);
                        }
                    }

                    @Override
                    public void onError(String s, int i, String s1) {
                        if (listener != null){
                            listener.onError(s,i,s1);
                        }
                    }
                });
    }

    /**
     * Shared error callback; id, code and message pass straight through from the SDK's onError.
     */
    public interface BaseListener{

        void onError(String id, int code, String message);

    }

    public interface RewardVerifyListener extends BaseListener{

        /**
         * Fired only from onReward, where loadRewardAd always sets valid to true and verifyCode to
         * 0.
         */
        void onRewardVerify(boolean valid,int verifyCode,String trans);
    }

    /**
     * When called by loadBannerAd, adView is always null and extraCode is always 0.
     */
    public interface BannerAdListener extends BaseListener{
        void onAdShow(View adView, int extraCode);

        void onAdDismiss();

        void onAdClick(View adView, int extraCode);

        void onAdLoad(String id, AdSdk.BannerAd bannerAd);
    }

    /**
     * Called by loadSplashAd, which passes null views and zero codes.
     */
    public interface SplashListener extends BaseListener{
        void onAdShow(View adView, int extraCode);

        void onAdClick(View adView, int extraCode);

        void onAdDismiss();
    }

}
