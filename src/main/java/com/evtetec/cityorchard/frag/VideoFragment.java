/*
 * Plays a feed of draw videos from the ad SDK inside this fragment and turns watch time into
 * server rewards. initData embeds the SDK's video fragment, wires the click listeners and starts a
 * 50 ms ticker. The SDK listener records which kind of video is playing (1 for a normal video, 2
 * for an ad) and whether that id was seen before. before() loads a banner and asks the server for
 * a digest and a time limit. The ticker fills a progress bar toward that limit and then hands the
 * digest to callback(), which shows a reward panel with a countdown. removeFromParent() hides the
 * panel and lets the ticker run again; the volatile flags below decide on each tick whether
 * progress moves.
 */
package com.evtetec.cityorchard.frag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.base.library.BaseFragment;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.TaskBefore;
import com.evtetec.cityorchard.bean.TaskCallback;
import com.evtetec.cityorchard.databinding.FragmentVideoBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.TaskBeforeReq;
import com.evtetec.cityorchard.request.TaskCallbackReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.mob.adsdk.AdSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Description:看视频<p>
 */
public class VideoFragment extends BaseFragment {
    /**
     * Subscription of the reward panel's 3-second countdown, kept so removeFromParent can stop it
     * early.
     */
    private Disposable disposable;
    /**
     * Subscription of the 50 ms progress ticker started in initData and disposed in onDestroyView.
     */
    private Disposable timer;
    /**
     * Ids of normal videos already shown; a repeat id sets isPlayed, so the same video never earns
     * progress twice in this fragment's life.
     */
    private final HashSet<String> playedVideoIds = new HashSet<>();
    /**
     * Ids of ad videos already shown; only an id not yet in this set triggers before(2) and, on
     * completion, a reward callback.
     */
    private final HashSet<String> playedAdIds = new HashSet<>();
    private final boolean isFinishMode = true;
    /**
     * True while the current video is actually playing; set on show and resume, cleared on pause
     * and error. The ticker only advances while it is set.
     */
    private volatile boolean isProgressUpdate = false;
    /**
     * True when the current video was seen before or has completed; it stops the ticker from
     * advancing until another video is shown.
     */
    private volatile boolean isPlayed = false;
    private FragmentVideoBinding binding;
    /**
     * True while a reward is being claimed or its panel is on screen; it freezes the ticker and
     * makes the root view consume touches.
     */
    private volatile boolean isShowReward = false;
    private AdSdk.BannerAd mBannerAd;
    /**
     * mVideoType holds the type from the last onVideoShow (1 normal, 2 ad) and picks which counter
     * the ticker advances; the two counters are tick counts toward Constants.maxAdProgress and
     * Constants.maxVideoProgress.
     */
    private volatile int mVideoType, mLastAdProgress, mLastVideoProgress;
    /**
     * The SDK's draw-video fragment. It is kept so visibility changes can be forwarded to it.
     */
    private Fragment fragment;
    /**
     * Digests returned by the server in before() and sent back unchanged in callback() to claim
     * the matching reward.
     */
    private String digestVideo, digestAd;
    /**
     * Count of normal videos watched to completion toward MineFragment.taskNum; it resets to 0
     * when the goal is reached or when this fragment is hidden.
     */
    private double mCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    /**
     * Order matters: the video fragment must be placed in R.id.container before its listener can
     * fire, and the ticker reads binding, which initView has already set.
     */
    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWxApi();
        initFragment(getVideoFrag(), R.id.container);
        initListener();
        startTimer();
    }

    private void initWxApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "", false);
        api.registerApp("");
    }

    /**
     * Builds the SDK fragment with "df1" as its placement key. Its listener callbacks drive all of
     * this fragment's progress state; the created fragment is also kept in the field.
     */
    private Fragment getVideoFrag() {
        fragment = AdSdk.getInstance().getDrawVideoFragment(mContext, "df1", new AdSdk.DrawVideoListener() {
            @Override
            public void onError(String s, int i, String s1) {

            }

            @Override
            public void onVideoStart(String adId, int type) {
            }

            // Runs each time a video comes on screen. It resets the progress UI for that video's
            // type and sets isPlayed from the matching seen-ids set before adding the id.
            @Override
            public void onVideoShow(String adId, int type) {
                isProgressUpdate = true;
                mVideoType = type;
                if (type == 1) {
                    Log.d("VideoFragment", "普通视频来了……" + MineFragment.taskNum + "：" + mCount);
                    StatService.onEvent(mContext, "event0035", "event0035");
                    binding.ivRedPack.setImageResource(R.mipmap.baoxiang);
                    // The progress frame is only shown once a limit has been received;
                    // maxVideoProgress stays 0 until a before(1) response sets it.
                    if (Constants.maxVideoProgress > 0) {
                        binding.flProgress.setVisibility(View.VISIBLE);
                    } else {
                        binding.flProgress.setVisibility(View.GONE);
                    }
                    binding.tips.setVisibility(View.GONE);
                    // The check runs before the id is added, so the first showing gives false and
                    // every later showing of the same id gives true.
                    isPlayed = playedVideoIds.contains(adId);
                    playedVideoIds.add(adId);
                } else if (type == 2) {
                    Log.d("VideoFragment", "广告视频来了……" + adId);
                    StatService.onEvent(mContext, "event0036", "event0036");
                    binding.ivRedPack.setImageResource(R.mipmap.liwuweidakai);
                    if (Constants.maxAdProgress > 0) {
                        binding.tips.setVisibility(View.VISIBLE);
                        binding.flProgress.setVisibility(View.VISIBLE);
                    } else {
                        binding.tips.setVisibility(View.GONE);
                        binding.flProgress.setVisibility(View.GONE);
                    }
                    isPlayed = playedAdIds.contains(adId);
                    // For ads the progress frame ends up hidden whatever the limit. Ad progress
                    // only feeds the ticker's counter, and the ad reward is claimed from
                    // onVideoComplete.
                    binding.flProgress.setVisibility(View.GONE);
                    // Only a new ad asks the server for a digest; a repeated ad gets no request
                    // and its tip is hidden.
                    if (!isPlayed) {
                        before(2);
                    } else {
                        binding.tips.setVisibility(View.GONE);

                    }
                    playedAdIds.add(adId);
                }
            }

            @Override
            public void onVideoPause(String adId, int type) {
                isProgressUpdate = false;
            }

            @Override
            public void onVideoResume(String adId, int type) {
                isProgressUpdate = true;
            }

            // Counts completed normal videos. With taskNum 5, the fifth completion calls
            // before(11) and resets the count to 0. With taskNum 0 or less nothing is counted.
            @Override
            public void onVideoComplete(String adId, int type) {
                if (type == 1) {
                    if (MineFragment.taskNum > 0)
                        if (mCount < MineFragment.taskNum) {
                            mCount++;
                            if (mCount == MineFragment.taskNum) {
                                before(11);
                                mCount = 0;
                            }
                        }
                }
                // An ad is rewarded on completion only the first time its id is shown, using the
                // digest from before(2).
                if (type == 2) {
                    if (!isPlayed) {
                        callback(digestAd);
                    }
                }
                // Once any video completes, the ticker stops advancing until the next onVideoShow
                // sets isPlayed again.
                isPlayed = true;
            }

            @Override
            public void onVideoError(String adId, int type, int errorCode) {
                isProgressUpdate = false;
            }
        });
        return fragment;
    }

    private void initListener() {
        binding.flOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(mContext, "event0037", "event0037");
                // Both the "open" frame and the progress frame open the detail page only if
                // before() has stored a detail URL and a user is logged in; otherwise the click
                // only logs the statistics event.
                if (!StringUtils.isEmpty(Constants.videoDetailsUrl)) {
                    LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
                    if (loginBean != null) {
                        // The page receives the login token, the refresh token and the key from
                        // AesUtil as query parameters.
                        String url = Constants.videoDetailsUrl + "?token=" + loginBean.token + "&refreshToken=" + loginBean.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY;
                        LaunchUtil.launchActivityByUrl(mContext, url);
                    }
                }

            }
        });

        binding.flProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(mContext, "event0037", "event0037");
                if (!StringUtils.isEmpty(Constants.videoDetailsUrl)) {
                    LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
                    if (loginBean != null) {
                        String url = Constants.videoDetailsUrl + "?token=" + loginBean.token + "&refreshToken=" + loginBean.refreshToken + "&dtree=" + AesUtil.ENCRYPT_KEY;
                        LaunchUtil.launchActivityByUrl(mContext, url);
                    }
                }

            }
        });

        // The countdown panels' close views and the confirm button all reset the reward UI in the
        // same way.
        binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromParent();
            }
        });

        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromParent();
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromParent();
            }
        });

        // Returning isShowReward makes the root view consume touches that reach it while a reward
        // is shown, and pass them on otherwise.
        binding.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isShowReward;
            }
        });
    }

    /**
     * Forwards the visibility hint so the embedded video fragment sees the same visibility changes
     * as this one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Forwards hidden changes to the embedded fragment. Hiding also drops the count toward
     * taskNum, so completions must happen in one visible stretch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
        if (hidden) {
            mCount = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress timer that initData started ends with the view it updates.
        if (timer != null) {
            timer.dispose();
        }
    }

    /**
     * Ticks every 50 ms on the main thread, which is 20 ticks per second. This matches the
     * limitTime * 20 in before(): a 15 second limit gives a maximum of 300 ticks.
     */
    private void startTimer() {
        Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timer = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // Progress moves only while a video plays, has not been seen or finished,
                        // and no reward is showing.
                        if (isProgressUpdate && !isPlayed && !isShowReward) {
                            switch (mVideoType) {
                                case 2: {
                                    // The ad counter wraps to 0 at its maximum and claims nothing
                                    // itself. With a maximum of 0, the bar stays at 0 while the
                                    // counter keeps growing.
                                    mLastAdProgress++;
                                    binding.progress.setProgress(Math.min(mLastAdProgress, Constants.maxAdProgress));
                                    if (Constants.maxAdProgress != 0 && mLastAdProgress == Constants.maxAdProgress) {
                                        mLastAdProgress = 0;
                                    }
                                    break;
                                }
                                case 1: {
                                    // The first tick of a normal video's count asks the server for
                                    // a digest and limit. The response arrives later, so early
                                    // ticks are compared with whatever maximum is already stored.
                                    if (mLastVideoProgress == 0) {
                                        before(1);
                                    }
                                    mLastVideoProgress++;
                                    binding.progress.setProgress(Math.min(mLastVideoProgress, Constants.maxVideoProgress));
                                    // Reaching the maximum sets isShowReward first, which freezes
                                    // the ticker until the reward UI is dismissed. It then resets
                                    // the counter and claims the reward with digestVideo.
                                    if (Constants.maxVideoProgress != 0 && mLastVideoProgress == Constants.maxVideoProgress) {
                                        isShowReward = true;
                                        mLastVideoProgress = 0;
                                        callback(digestVideo);
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // empty
                    }

                    @Override
                    public void onComplete() {
                        // empty
                    }
                });
    }

    /**
     * Returns the UI to its watching state. It stops any countdown, hides both reward panels, the
     * banner, timers, close views, open frame and tip, and clears isShowReward so the ticker
     * resumes.
     */
    private void removeFromParent() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binding.llContent.setVisibility(View.GONE);
        binding.rlContent.setVisibility(View.GONE);
        binding.bannerAd.setVisibility(View.GONE);
        binding.llClose.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
        binding.rlClose.setVisibility(View.GONE);
        binding.rlTime.setVisibility(View.GONE);
        binding.flOpen.setVisibility(View.GONE);
        binding.tips.setVisibility(View.GONE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(binding.flProgress, "scaleX", 1, 1),
                ObjectAnimator.ofFloat(binding.flProgress, "scaleY", 1, 1));
        set.start();
        // The progress frame comes back for normal videos but stays hidden while an ad is the
        // current type.
        binding.flProgress.setVisibility(View.VISIBLE);
        if (mVideoType == 2)
            binding.flProgress.setVisibility(View.GONE);
        isShowReward = false;
        // Releases the banner loaded by before(); a later before() call loads a new one.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * Claims the reward for a digest. When neither limit has been set, no request is sent and the
     * UI is simply reset.
     */
    private void callback(String digest) {
        if (Constants.maxAdProgress == 0 && Constants.maxVideoProgress == 0) {
            removeFromParent();
            binding.flProgress.setVisibility(View.GONE);
            isShowReward = false;
            return;
        }
        TaskCallbackReq req = new TaskCallbackReq();
        req.digest = digest;
        Api.getInstance(mContext).taskCallback(req).subscribe(new FilterSubscriber<TaskCallback>(mContext) {
            @Override
            public void onNext(final TaskCallback taskCallback) {
                // A response with an empty goodName counts as no reward and only clears
                // isShowReward. Any other response flips the progress and open frames and then
                // picks a panel by goodType.
                if (!StringUtils.isEmpty(taskCallback.goodName)) {
                    isShowReward = true;
                    flipit();

                    // Types 7, 9 and 10 use the large panel with an image, a count and a unit;
                    // type 10 shows the amount instead of goodCount.
                    if (taskCallback.goodType == 10 || taskCallback.goodType == 7 || taskCallback.goodType == 9) {

                        if (taskCallback.goodType == 7) {
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_fud);
                            binding.tvCount2.setText(taskCallback.goodCount);
                            binding.tvGoods.setText("个" + taskCallback.goodName);
                        } else if (taskCallback.goodType == 9) {
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_ddou);
                            binding.tvCount2.setText(taskCallback.goodCount);
                            binding.tvGoods.setText("个" + taskCallback.goodName);
                        } else if (taskCallback.goodType == 10) {
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_red);
                            binding.tvCount2.setText(taskCallback.amount);
                            binding.tvGoods.setText("元" + taskCallback.goodName);
                        }
                        binding.rlContent.setVisibility(View.VISIBLE);
                        binding.bannerAd.setVisibility(View.VISIBLE);
                        // interval(0, 1s).take(4) emits 0 to 3 at once and then once a second, and
                        // map turns this into 3, 2, 1, 0. The close view appears after the last
                        // value, about 3 seconds later.
                        Observable.interval(0, 1, TimeUnit.SECONDS).take(4).map(new Function<Long, Long>() {
                            @Override
                            public Long apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                                return 3 - aLong;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                                        binding.rlTime.setVisibility(View.VISIBLE);
                                        binding.rlClose.setVisibility(View.GONE);
                                    }
                                }).subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.rlTime.setText("" + aLong);
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.rlTime.setVisibility(View.GONE);
                                binding.rlClose.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onComplete() {
                                binding.rlTime.setVisibility(View.GONE);
                                binding.rlClose.setVisibility(View.VISIBLE);
                            }
                        });


                    } else if (taskCallback.goodType == 1 || taskCallback.goodType == 2 || taskCallback.goodType == 4 || taskCallback.goodType == 5 || taskCallback.goodType == 6) {

                        if (taskCallback.goodType == 1) {
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_warter);
                        } else if (taskCallback.goodType == 4) {
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_fl);
                        } else if (taskCallback.goodType == 2) {
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_yyy);
                        } else if (taskCallback.goodType == 5 || taskCallback.goodType == 6) {
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_jsq);
                        }
                        binding.tvCount1.setText(taskCallback.goodCount);
                        binding.llContent.setVisibility(View.VISIBLE);
                        binding.bannerAd.setVisibility(View.VISIBLE);
                        Observable.interval(0, 1, TimeUnit.SECONDS).take(4).map(new Function<Long, Long>() {
                            @Override
                            public Long apply(@io.reactivex.annotations.NonNull Long aLong) {
                                return 3 - aLong;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) {
                                        binding.llTime.setVisibility(View.VISIBLE);
                                        binding.llClose.setVisibility(View.GONE);
                                    }
                                }).subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.llTime.setText("" + aLong);
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.llTime.setVisibility(View.GONE);
                                binding.llClose.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onComplete() {
                                binding.llTime.setVisibility(View.GONE);
                                binding.llClose.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        removeFromParent();
                                    }
                                }, 2000);
                            }
                        });
                    } else {
                        mContext.runOnUiThread(() -> ToastManager.showMessage(mContext, "恭喜获得：" + taskCallback.goodName + "*" + taskCallback.goodCount));
                    }
                } else {
                    isShowReward = false;
                }
            }

            // On a failed claim the subscriber's base handling runs first, then the ticker is
            // unfrozen and its error text is shown.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isShowReward = false;
                ToastManager.showMessage(mContext, error);
            }
        });
    }

    /**
     * Loads a banner into bannerAd and requests a digest and time limit. Argument 1 maps to server
     * event 9, 11 to 11, and anything else (2 here) to 8.
     */
    private void before(int eventType) {
        AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onError(String key, int code, String message) {
                // A failed or dismissed banner is cleared and hidden, so the reward panel shows
                // without it.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoad(String key, AdSdk.BannerAd ad) {
                mBannerAd = ad;
            }

            @Override
            public void onAdShow(View adView, int type) {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onAdClick(View adView, int type) {
            }

            @Override
            public void onAdDismiss() {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
        TaskBeforeReq req = new TaskBeforeReq();
        switch (eventType) {
            case 1:
                req.eventType = 9;
                 break;
            case 11:
                 req.eventType = 11;
                 break;
            default:
                 req.eventType = 8;
                 break;
        }
        Api.getInstance(mContext).taskBefore(req).subscribe(new FilterSubscriber<TaskBefore>(mContext) {
            @Override
            public void onNext(final TaskBefore taskBefore) {
                // Every response replaces the shared detail URL used by the open and progress
                // frames.
                Constants.videoDetailsUrl = taskBefore.detailUrl;
                // Only events 1 and 2 store a digest and a limit. For event 11 the response only
                // updates the detail URL.
                switch (eventType) {
                    case 1: //视频
                        digestVideo = taskBefore.digest;
                        // The limit is in seconds and the ticker runs at 20 ticks per second; for
                        // example, limitTime 10 gives a maximum of 200. The value is stored in the
                        // static Constants, so it outlasts this fragment.
                        Constants.maxVideoProgress = taskBefore.limitTime * 20;
                        binding.progress.setMax(Constants.maxVideoProgress);
                        // A zero limit means this video earns nothing, so the UI is reset and the
                        // progress frame hidden.
                        if (Constants.maxVideoProgress == 0) {
                            removeFromParent();
                            binding.flProgress.setVisibility(View.GONE);
                        } else
                            binding.flProgress.setVisibility(View.VISIBLE);
                        break;
                    case 2:  //广告
                        digestAd = taskBefore.digest;
                        Constants.maxAdProgress = taskBefore.limitTime * 20;
                        binding.progress.setMax(Constants.maxAdProgress);
                        if (Constants.maxAdProgress == 0) {
                            removeFromParent();
                            binding.flProgress.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Swaps the progress frame and the open frame with a 300 ms scale animation. Whichever one is
     * showing (the progress frame when open is gone) shrinks from 1.0 to 0.5 while speeding up.
     * The other pops from 0.5 to 1.5 and back to 1 while slowing down.
     */
    private void flipit() {
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();// 加速器
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();// 减速器
        FrameLayout visibleList;
        FrameLayout invisibleList;
        AnimatorSet visToInvis;
        AnimatorSet invisToVis;
        if (binding.flOpen.getVisibility() == View.GONE) {
            visibleList = binding.flProgress;
            invisibleList = binding.flOpen;
            visToInvis = new AnimatorSet();
            visToInvis.playTogether(
                    ObjectAnimator.ofFloat(visibleList, "scaleX", 1.0f, 0.5f),
                    ObjectAnimator.ofFloat(visibleList, "scaleY", 1.0f, 0.5f));
            invisToVis = new AnimatorSet();
            invisToVis.playTogether(
                    ObjectAnimator.ofFloat(invisibleList, "scaleX", 0.5f, 1.5f, 1f),
                    ObjectAnimator.ofFloat(invisibleList, "scaleY", 0.5f, 1.5f, 1f));
        } else {
            visibleList = binding.flOpen;
            invisibleList = binding.flProgress;
            visToInvis = new AnimatorSet();
            visToInvis.playTogether(
                    ObjectAnimator.ofFloat(visibleList, "scaleX", 1.0f, 0.5f),
                    ObjectAnimator.ofFloat(visibleList, "scaleY", 1.0f, 0.5f));
            invisToVis = new AnimatorSet();
            invisToVis.playTogether(
                    ObjectAnimator.ofFloat(invisibleList, "scaleX", 0.5f, 1.5f, 1f),
                    ObjectAnimator.ofFloat(invisibleList, "scaleY", 0.5f, 1.5f, 1));
        }
        visToInvis.setDuration(300);
        invisToVis.setDuration(300);
        visToInvis.setInterpolator(accelerateInterpolator);
        invisToVis.setInterpolator(decelerateInterpolator);
        // The outgoing view is hidden and the incoming animation started as soon as the shrink
        // begins, so both scales run at the same time.
        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                visibleList.setVisibility(View.GONE);
                invisToVis.start();
                invisibleList.setVisibility(View.VISIBLE);
            }
        });
        visToInvis.start();
    }

}
