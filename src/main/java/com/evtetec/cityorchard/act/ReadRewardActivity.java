package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.evtetec.cityorchard.MainBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.NewCallback;
import com.evtetec.cityorchard.databinding.ActivityReadRewardBinding;
import com.evtetec.cityorchard.manager.AdManager;
import com.mob.adsdk.AdSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ReadRewardActivity extends MainBaseActivity {
    private ActivityReadRewardBinding binding;
    /**
     * Read from the intent under the key "newCallback"; its goodType chooses which icon and text
     * pattern are shown.
     */
    private NewCallback newCallback;
    /**
     * Set only when the ad manager reports a load, so it stays null if loading fails or never
     * finishes.
     */
    private AdSdk.BannerAd mBannerAd;
    /**
     * Holds the countdown subscription from onSubscribe so that onDestroy can stop it.
     */
    private Disposable disposable;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        // Destroys the banner and drops the reference so that the SDK object is not kept after the
        // activity is gone.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The switch below reads goodType from this object straight away, so the intent must carry
        // it.
        newCallback = getIntentParcelable("newCallback");
        //加载广告
        loadBannerAd();
        // Types 7 and 9 show goodCount with the 个 suffix and type 10 shows amount with the 元
        // suffix. Any other type leaves the icon and texts as the layout defines them.
        switch (newCallback.goodType) {
            case 7:
                binding.imgReward.setImageResource(R.mipmap.read_dialog_fud);
                binding.tvCount.setText(newCallback.goodCount);
                binding.tvGoods.setText("个" + newCallback.goodName);
                break;
            case 9: // D豆
                binding.imgReward.setImageResource(R.mipmap.read_dialog_ddou);
                binding.tvCount.setText(newCallback.goodCount);
                binding.tvGoods.setText("个" + newCallback.goodName);
                break;
            case 10: // RMB
                binding.imgReward.setImageResource(R.mipmap.read_dialog_red);
                binding.tvCount.setText(newCallback.amount);
                binding.tvGoods.setText("元" + newCallback.goodName);
                break;
        }
        // Both the close view and the confirm button only finish the activity, and nothing is
        // reported back.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // interval starts at once and emits 0, 1, 2 and 3 one second apart, and
                        // take(4) stops after the fourth. The screen therefore reads 3, 2, 1, 0,
                        // and the close view comes back about three seconds in.
                        return 3 - aLong;
                    }
                })//use take（）和map（）来实现一个简单的倒计时功能
                .observeOn(AndroidSchedulers.mainThread())//设置回调在主线程
                //当订阅的时候回调这个方法
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the chain is subscribed and before the first tick, so the
                        // close view is hidden from the start and btnSure is the only way out
                        // until the countdown ends.
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.close.setVisibility(View.GONE);
                    }
                })//设置观察者，回调方法
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle for onDestroy, because the chain itself is not tied to
                        // the activity's lifecycle.
                        disposable = d;
                    }
                    @Override
                    public void onNext(Long value) {
                        binding.tvTime.setText(value+"");
                    }
                    @Override
                    public void onError(Throwable e) {
                        binding.tvTime.setVisibility(View.GONE);
                        // An error ends the countdown the same way completion does, so the close
                        // view can never stay hidden.
                        binding.close.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onComplete() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.close.setVisibility(View.VISIBLE);
                    }
                });

    }


    /**
     * Passes the bannerAd container to AdManager and adjusts that container from the callbacks. It
     * shows the container on display and empties and hides it on error or dismissal.
     */
    private void loadBannerAd(){
        AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onAdLoad(String bId, AdSdk.BannerAd bannerAd) {
                mBannerAd=bannerAd;
            }

            @Override
            public void onError(String bId, int code, String message) {
                // Clears any partial ad views and collapses the container so that a failed load
                // leaves no blank space.
                binding.bannerAd.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow(View adView, int bId) {
                // Gives the container a white background only once an ad is actually displayed.
                binding.bannerAd.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                binding.bannerAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick(View adView, int bId) {

            }

            @Override
            public void onAdDismiss() {
                // Dismissal resets the container exactly as an error does.
                binding.bannerAd.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_read_reward;
    }
}
