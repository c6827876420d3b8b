/*
 * A countdown overlay for the news SDK's reward flow. It adds watched time into the shared
 * Constants.mCurSeconds and draws it on a progress bar. At the start of each round, before() loads
 * a banner ad and fetches the article url, digest and time limit into Constants. When playback
 * ends, onEnd() flips the progress button into an open button and runs callback(), which posts the
 * digest back and shows the returned reward. callback() depends on before() having already stored
 * Constants.articleDigest. A limit of 0 from the server removes the view.
 */
package com.evtetec.cityorchard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.baidu.mobstat.StatService;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.bean.NewBefore;
import com.evtetec.cityorchard.bean.NewCallback;
import com.evtetec.cityorchard.databinding.ViewCountdownBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.NewReq;
import com.evtetec.cityorchard.utils.AesUtil;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.mob.adsdk.AdSdk;
import com.mob.newssdk.AbstractCountdownView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * The constructor's Context is cast to Activity in before() and callback(), so this view must be
 * created with an Activity or those calls throw ClassCastException.
 */
public class CountdownView extends AbstractCountdownView {

    private ViewCountdownBinding binding;


    private Context mContext;
    /**
     * Holds the progress value from the previous onProgressUpdate call, so each update adds only
     * the new part.
     */
    private float mLastProgress;
    /**
     * The banner loaded by the latest before() call. Every close path destroys it and sets it to
     * null before removing the view, so a finished ad is not reused.
     */
    private AdSdk.BannerAd mBannerAd;


    public CountdownView(Context context) {
        super(context);
        mContext = context;
        // The binding is inflated with attachToRoot false and then added by hand, so the layout
        // root becomes a direct child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_countdown, this, false);
        addView(binding.getRoot());

        // Uses whatever limit Constants holds at construction time; before()'s response replaces
        // it later.
        binding.progress.setMax(Constants.mMaxSeconds);

        // The close controls llClose, rlClose and btnSure all do the same thing: release the
        // banner, then detach this view.
        binding.llClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                removeFromParent();
            }
        });

        binding.rlClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                removeFromParent();
            }
        });

        binding.btnSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                removeFromParent();
            }
        });

        // Tapping the progress frame logs a statistics event and opens the article detail page. It
        // does so only when a detail url has been fetched and a user is logged in; otherwise only
        // the event is logged.
        binding.flProgress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(mContext, "event0037", "event0037");
                if (!StringUtils.isEmpty(Constants.articleDetailsUrl)) {
                    LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
                    if (loginBean != null) {
                        // The url carries the login token, an empty refreshToken and the dtree
                        // parameter. The open frame below builds the same url without
                        // refreshToken.
                        String url = Constants.articleDetailsUrl + "?token=" + loginBean.token + "&refreshToken=&dtree=" + AesUtil.ENCRYPT_KEY;
                        LaunchUtil.launchActivityByUrl(mContext, url);
                    }
                }
            }
        });

        binding.flOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(mContext, "event0037", "event0037");
                if (!StringUtils.isEmpty(Constants.articleDetailsUrl)) {
                    LoginBean loginBean = AccountManager.getInstance(mContext.getApplicationContext()).getLoginBean();
                    if (loginBean != null) {
                        String url = Constants.articleDetailsUrl + "?token=" + loginBean.token + "&dtree=" + AesUtil.ENCRYPT_KEY;
                        LaunchUtil.launchActivityByUrl(mContext, url);
                    }
                }
            }
        });
    }

    /**
     * Only a fresh round, with exactly 0 accumulated seconds, loads a new banner and new article
     * settings. A round resumed with partial time keeps what it already has.
     */
    @Override
    public void onStart(Object rewardData) {
        //观看开始
        if (Constants.mCurSeconds == 0f) {
            before();
        }
        binding.progress.setProgress(Constants.mCurSeconds);
    }

    /**
     * Progress is turned into seconds through the difference from the last call. For example, with
     * mLastProgress 0.2, progress 0.5 and duration 30, mCurSeconds grows by 0.3 * 30 = 9. A
     * progress of 0 adds nothing but resets mLastProgress, so the next difference is measured from
     * zero.
     */
    @Override
    public void onProgressUpdate(float progress, int duration) {
        //进度更新
        if (progress > 0.0f) {
            float newProgress = progress - mLastProgress;
            Constants.mCurSeconds += newProgress * duration;
        }
        binding.progress.setProgress(Constants.mCurSeconds);
        mLastProgress = progress;
    }

    /**
     * The button flip is started before the network report, so the animation does not wait for the
     * server reply.
     */
    @Override
    public void onEnd(boolean rewardSuccess) {
        //播放结束
        flipit();
        callback();
    }

    /**
     * Starts a round in two parts: an asynchronous banner load into bannerAd, and a newsBefore
     * request that fills the shared Constants fields used by the click handlers and by callback().
     */
    private void before() {
        // The banner of the last round is released before the next one loads.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        AdManager.getInstance(mContext).loadBannerAd((Activity) mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onAdLoad(String placementId, AdSdk.BannerAd bannerAd) {
                mBannerAd = bannerAd;
            }

            // A failed load and a dismissed ad are handled the same way: the container is cleared,
            // made transparent and hidden. callback() later sets it visible again when it shows a
            // reward.
            @Override
            public void onError(String placementId, int code, String message) {
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(GONE);
            }

            // The white background is applied only once an ad is actually shown, so an empty
            // container stays transparent.
            @Override
            public void onAdShow(View view, int type) {
                //广告展示
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onAdClick(View view, int type) {
                //广告点击
            }

            @Override
            public void onAdDismiss() {
                //广告被关闭
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(GONE);
            }
        });

        FilterSubscriber<NewBefore> subscriber = new FilterSubscriber<NewBefore>(mContext) {
            @Override
            public void onNext(NewBefore response) {
                // Stores the detail url and digest for later clicks and for the digest that
                // callback() sends back.
                Constants.articleDetailsUrl = response.detailUrl;
                Constants.articleDigest = response.digest;
                Constants.mMaxSeconds = response.limitTime;
                binding.progress.setMax(Constants.mMaxSeconds);
                // A limit of 0 ends the session at once. The banner is released and this view is
                // detached, and callback() uses the same check to skip the report.
                if (Constants.mMaxSeconds == 0) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                        mBannerAd = null;
                    }
                    removeFromParent();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        Api.getInstance(mContext).newsBefore().subscribe(subscriber);
    }

    /**
     * Reports a finished round with the stored digest. The result picks one of three displays: a
     * reward dialog in rlContent, a goods dialog in llContent that closes itself, or a toast.
     */
    private void callback() {
        if (Constants.mMaxSeconds == 0) {
            removeFromParent();
            return;
        }
        NewReq req = new NewReq();
        req.digest = Constants.articleDigest;
        // Relies on getContext() being an Activity, both for the subscriber and for runOnUiThread
        // below.
        Activity activity = (Activity) getContext();
        FilterSubscriber<NewCallback> subscriber = new FilterSubscriber<NewCallback>(activity) {
            @Override
            public void onNext(NewCallback response) {
                // The next round is prepared before the reward is examined. A new banner and new
                // settings are requested even when the response carries no goods name and nothing
                // is shown.
                before();
                if (response == null || StringUtils.isEmpty(response.goodName)) {
                    return;
                }
                // Types 7, 9 and 10 share the rlContent dialog. Type 10 shows response.amount with
                // a 元 prefix on the name; 7 and 9 show goodCount with 个.
                if (response.goodType == 10 || response.goodType == 7 || response.goodType == 9) {
                    switch (response.goodType) {
                        case 7:
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_fud);
                            binding.tvCount2.setText(response.goodCount);
                            binding.tvGoods.setText("个" + response.goodName);
                            break;
                        case 9:
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_ddou);
                            binding.tvCount2.setText(response.goodCount);
                            binding.tvGoods.setText("个" + response.goodName);
                            break;
                        case 10:
                            binding.imgReward.setImageResource(R.mipmap.read_dialog_red);
                            binding.tvCount2.setText(response.amount);
                            binding.tvGoods.setText("元" + response.goodName);
                            break;
                    }
                    // Dims the area behind the dialog with translucent black.
                    binding.rootView.setBackgroundColor(Color.parseColor("#60000000"));

                    // Returning true makes rootView consume any touch its child controls do not
                    // handle, so taps on the dimmed area go no further.
                    binding.rootView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return true;
                        }
                    });
                    binding.rlContent.setVisibility(VISIBLE);
                    binding.bannerAd.setVisibility(VISIBLE);
                    // Emits 3, 2, 1, 0 one second apart: interval gives 0 to 3, take(4) stops
                    // after four values, and the map subtracts each from 3. observeOn moves the
                    // text updates to the main thread, since interval ticks on a background
                    // scheduler. While the countdown runs the close control is hidden, and it
                    // reappears on complete or on error.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(4)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 3 - aLong;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    binding.rlTime.setVisibility(VISIBLE);
                                    binding.rlClose.setVisibility(GONE);
                                }
                            }).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.rlTime.setText("" + aLong);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            binding.rlTime.setVisibility(GONE);
                            binding.rlClose.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onComplete() {
                            binding.rlTime.setVisibility(GONE);
                            binding.rlClose.setVisibility(VISIBLE);

                        }
                    });
                } else if (response.goodType == 1 || response.goodType == 2 || response.goodType == 4 || response.goodType == 5 || response.goodType == 6) {
                    // Types 1, 2, 4, 5 and 6 use the llContent dialog with a picture for each
                    // type; 5 and 6 share one picture. Any other type with a goods name falls
                    // through to the toast.
                    switch (response.goodType) {
                        case 1:
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_warter);
                            break;
                        case 2:
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_yyy);
                            break;
                        case 4:
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_fl);
                            break;
                        case 5:
                        case 6:
                            binding.imgGoods.setImageResource(R.mipmap.read_dialog_jsq);
                            break;
                    }
                    binding.rootView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return true;
                        }
                    });
                    // Only goodCount is shown here; unlike the rlContent branch, no background
                    // dimming is applied.
                    binding.tvCount1.setText(response.goodCount);
                    binding.llContent.setVisibility(VISIBLE);
                    binding.bannerAd.setVisibility(VISIBLE);
                    // Same four-step countdown as the rlContent branch, driving llTime and
                    // llClose.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(4)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 3 - aLong;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    binding.llTime.setVisibility(VISIBLE);
                                    binding.llClose.setVisibility(GONE);
                                }
                            }).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.llTime.setText("" + aLong);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            binding.llTime.setVisibility(GONE);
                            binding.llClose.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onComplete() {
                            binding.llTime.setVisibility(GONE);
                            binding.llClose.setVisibility(VISIBLE);

                            // Two seconds after the countdown ends, this dialog releases the
                            // banner and detaches the view by itself. The rlContent dialog instead
                            // waits for a close tap.
                            new Handler().postDelayed(() -> {
                                if (mBannerAd != null) {
                                    mBannerAd.destroy();
                                    mBannerAd = null;
                                }
                                removeFromParent();
                            }, 2000);
                        }
                    });
                } else {
                    // Posted through runOnUiThread so the toast is shown on the main thread.
                    activity.runOnUiThread(() -> ToastManager.showMessage(activity, "恭喜获得：" + response.goodName + "*" + response.goodCount));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed report still calls before() to prepare the next round. It then destroys
                // the banner and detaches this view, and shows the subscriber's error text as a
                // toast.
                super.onError(e);
                before();
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                removeFromParent();
                activity.runOnUiThread(() -> ToastManager.showMessage(activity, error));
            }
        };
        Api.getInstance(activity).newsCallback(req).subscribe(subscriber);
    }

    /**
     * Swaps flProgress and flOpen with a scale flip. Whichever one is visible acts as the outgoing
     * view, so calling this twice restores the first state.
     */
    private void flipit() {
        FrameLayout visibleList;
        FrameLayout invisibleList;
        AnimatorSet visToInvis;
        AnimatorSet invisToVis;
        // flOpen being GONE means the progress frame is showing. Both branches build the same
        // animators with the two views' roles swapped.
        if (binding.flOpen.getVisibility() == GONE) {
            visibleList = binding.flProgress;
            invisibleList = binding.flOpen;
            visToInvis = new AnimatorSet();
            ObjectAnimator visToInvis_X = ObjectAnimator.ofFloat(visibleList, "scaleX", 1f, 0.5f);
            ObjectAnimator visToInvis_Y = ObjectAnimator.ofFloat(visibleList, "scaleY", 1f, 0.5f);
            visToInvis.playTogether(visToInvis_X, visToInvis_Y);
            invisToVis = new AnimatorSet();
            // The incoming view starts at half size, overshoots to 1.5 and settles at 1.0, which
            // gives a pop effect.
            ObjectAnimator invisToVis_X = ObjectAnimator.ofFloat(invisibleList, "scaleX", 0.5f, 1.5f, 1.0f);
            ObjectAnimator invisToVis_Y = ObjectAnimator.ofFloat(invisibleList, "scaleY", 0.5f, 1.5f, 1.0f);
            invisToVis.playTogether(invisToVis_X, invisToVis_Y);
        } else {
            visibleList = binding.flOpen;
            invisibleList = binding.flProgress;
            visToInvis = new AnimatorSet();
            ObjectAnimator visToInvis_X = ObjectAnimator.ofFloat(visibleList, "scaleX", 1f, 0.5f);
            ObjectAnimator visToInvis_Y = ObjectAnimator.ofFloat(visibleList, "scaleY", 1f, 0.5f);
            visToInvis.playTogether(visToInvis_X, visToInvis_Y);
            invisToVis = new AnimatorSet();
            ObjectAnimator invisToVis_X = ObjectAnimator.ofFloat(invisibleList, "scaleX", 0.5f, 1.5f, 1.0f);
            ObjectAnimator invisToVis_Y = ObjectAnimator.ofFloat(invisibleList, "scaleY", 0.5f, 1.5f, 1.0f);
            invisToVis.playTogether(invisToVis_X, invisToVis_Y);
        }

        visToInvis.setDuration(300);
        invisToVis.setDuration(300);


        // The outgoing scale speeds up and the incoming one slows down, so the motion is fastest
        // at the hand-over.
        AccelerateInterpolator accelerator = new AccelerateInterpolator();
        DecelerateInterpolator decelerator = new DecelerateInterpolator();
        visToInvis.setInterpolator(accelerator);
        invisToVis.setInterpolator(decelerator);
        // The swap happens when the outgoing animation starts. The outgoing view is hidden at once
        // and the incoming animation runs at the same time, so only the incoming pop is seen
        // during the 300 ms.
        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator anim) {
                visibleList.setVisibility(GONE);
                invisToVis.start();
                invisibleList.setVisibility(VISIBLE);
            }
        });
        visToInvis.start();
    }

}
