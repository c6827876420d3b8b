/*
 * Shows the friends and invitation earnings screen. Tap targets open full-screen web pages whose
 * URLs end in tabIndex. getData then sends four independent requests (earnings, friends, inviter
 * and banner config), and each callback fills only its own part of the binding, so the responses
 * may arrive in any order. The banner area shows either the configured banner or a fallback ad.
 * The ad handle in mBannerAd is shared by loadBannerAd, its listener and destroyBannerAd, and
 * onDestroyView calls destroyBannerAd to release it.
 */
package com.evtetec.cityorchard.frag;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.base.library.BaseFragment;
import com.base.library.manager.GlideImageManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.DoubleUtil;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.BannerBean;
import com.evtetec.cityorchard.bean.BannerConfigsBean;
import com.evtetec.cityorchard.bean.FriendEarn;
import com.evtetec.cityorchard.bean.MyFriends;
import com.evtetec.cityorchard.bean.MyInviter;
import com.evtetec.cityorchard.databinding.FragmentFriendsBinding;
import com.evtetec.cityorchard.dialog.FriendsAskDialog;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.BannerConfigReq;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.BannerClickListener;
import com.mob.adsdk.AdSdk;

import java.util.List;

public class FriendsFragment extends BaseFragment {

    private FragmentFriendsBinding binding;
    /**
     * Fixed at 3 and never reassigned here; it is appended as a path segment to every H5 URL this
     * fragment builds, for example H5_BASE_URL + "/invitation/3".
     */
    private int tabIndex = 3;
    /**
     * Set only in the ad listener's onAdLoad; null before any ad loads and after destroyBannerAd
     * runs.
     */
    private AdSdk.BannerAd mBannerAd;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad handle when the view goes away, so the ad object is not kept past the
        // views it was drawn into.
        destroyBannerAd();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // The invite image and btnInv open the same invitation page.
        binding.ivInviteFriend.setOnClickListener(v -> LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/invitation/" + tabIndex));
        binding.btnInv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/invitation/" + tabIndex);
            }
        });
        binding.friendsAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FriendsAskDialog(mContext).show();
            }
        });
        binding.llMyFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/my-friends/" + tabIndex);
            }
        });
        // All three amount rows, plus tvCurMoney and the two "today" rows below, open the same
        // contribution page.
        binding.llDiffusionAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex);
            }
        });
        binding.llDirectAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex);
            }
        });
        binding.llDistributAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex);
            }
        });
        binding.tvCurMoney.setOnClickListener(v -> LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex));
        binding.llTodayAllMoney.setOnClickListener(v -> LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex));
        binding.llTodayAllActive.setOnClickListener(v -> LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/contribution/" + tabIndex));
        // First load when the view is set up; onHiddenChanged repeats it later.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment becomes visible again, so the figures are refreshed on
        // each show and not only on first creation.
        if (!hidden) {
            getData();
        }
    }

    /**
     * Sends four requests with no dependency between them. Each error callback calls super.onError
     * before showMessage(error), and only the banner request has a fallback (the ad).
     */
    private void getData() {
        Api.getInstance(mContext)
                .friendEarn()
                .subscribe(new FilterSubscriber<FriendEarn>(mContext) {
                    @Override
                    public void onNext(FriendEarn friendEarns) {
                        if (friendEarns != null) {
                            // The int casts drop any fraction, so a threshold of 100.9 becomes a
                            // progress max of 100.
                            binding.progressCircular.setMax((int) friendEarns.performanceStageThreshold);
                            binding.progressCircular.setProgress((int) friendEarns.performanceStageAmount);
                            // Track length in pixels for the progress marker: the screen width
                            // minus 30dp and 26dp.
                            int fullLineLen = DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(30) - DensityUtil.dp2px(26);
                            RelativeLayout.LayoutParams layoutParams;
                            layoutParams = (RelativeLayout.LayoutParams) binding.progressIv.getLayoutParams();
                            // Places the marker at amount/threshold of the track, capped at the
                            // track end. With a zero threshold the margin is 0, which avoids a
                            // division by zero. For example, with a track of 1000px, an amount of
                            // 30 and a threshold of 100 give 300px, while an amount of 150 gives
                            // min(1500, 1000) = 1000px.
                            layoutParams.leftMargin = friendEarns.performanceStageThreshold == 0 ? 0 : (int) Math.min(friendEarns.performanceStageAmount / friendEarns.performanceStageThreshold * fullLineLen, fullLineLen);
                            binding.progressIv.setLayoutParams(layoutParams);

                            SpannableString spMoney = new SpannableString("¥ " + DoubleUtil.roundByScale(friendEarns.todayAmount, 2));
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
                            // Span range 0..2 covers just the "¥ " prefix; with the dip flag true,
                            // that prefix is drawn at 16dp and the rest keeps the view's own size.
                            spMoney.setSpan(sizeSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvTodayMoney.setText(spMoney);

                            binding.tvTodayActiveNum.setText(friendEarns.todayActivePalNum);
                            // One 14dp span object is applied to the "¥ " prefix of all three
                            // sub-amount strings below.
                            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(14, true);
                            SpannableString spDiffusionAmount = new SpannableString("¥ " + DoubleUtil.roundByScale(friendEarns.diffusionAmount, 2));
                            spDiffusionAmount.setSpan(sizeSpan2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvDiffusionAmount.setText(spDiffusionAmount);

                            SpannableString spDistributAmount = new SpannableString("¥ " + DoubleUtil.roundByScale(friendEarns.distributorAmount, 2));
                            spDistributAmount.setSpan(sizeSpan2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvDistributAmount.setText(spDistributAmount);

                            SpannableString spDirectAmount = new SpannableString("¥ " + DoubleUtil.roundByScale(friendEarns.directAmount, 2));
                            spDirectAmount.setSpan(sizeSpan2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvDirectAmount.setText(spDirectAmount);
                            binding.tvCurMoney.setText(DoubleUtil.roundByScale(friendEarns.performanceStageAmount, 2));
                            // The threshold is rounded to two places and passed through
                            // StringUtils.subZeroAndDot before being placed into the tip sentence.
                            binding.tvTips.setText("赚够" + StringUtils.subZeroAndDot(DoubleUtil.roundByScale(friendEarns.performanceStageThreshold, 2)) + "元自动存入钱包");
                            // The distributor amount row and its divider are always shown or
                            // hidden together, following isDistributor.
                            if (friendEarns.isDistributor) {
                                binding.llDistributAmount.setVisibility(View.VISIBLE);
                                binding.todayAmountDivider.setVisibility(View.VISIBLE);
                            } else {
                                binding.llDistributAmount.setVisibility(View.GONE);
                                binding.todayAmountDivider.setVisibility(View.GONE);
                            }
                            // Set inside the response so the URL carries the latest isDistributor
                            // value, for example ".../play-rules/3/true". It is replaced on every
                            // refresh, and btnHowPlay gets no listener from this fragment until a
                            // non-null earnings response arrives.
                            binding.btnHowPlay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/play-rules/" + tabIndex + "/" + friendEarns.isDistributor);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });

        Api.getInstance(mContext)
                .myFriend()
                .subscribe(new FilterSubscriber<MyFriends>(mContext) {
                    @Override
                    public void onNext(MyFriends myFriends) {
                        if (myFriends != null) {
                            binding.tvFriendsNum.setText(myFriends.palTotalNum + "人");
                            // Html.fromHtml renders the two numbers in red inside the sentence;
                            // both values are concatenated into the markup as they are.
                            binding.tvNonCertificationNum.setText(Html.fromHtml("<font color='#FF3939'>" + myFriends.nonCertificationNum +
                                    "</font>名好友未实名，当前收益<font color='#FF3939'>" + myFriends.nonCertificationEarnAmount +
                                    "</font>元，提醒好友实名认证增加收益"));
                            if (!StringUtils.isListEmpty(myFriends.avatars)) {
                                // Three avatar slots. The loop bound min(size, 3) keeps the index
                                // inside this array, so with two avatars only the first two slots
                                // are loaded and the third keeps whatever it showed before.
                                ImageView[] views = new ImageView[]{
                                        binding.imgFriends1,
                                        binding.imgFriends2,
                                        binding.imgFriends3
                                };
                                for (int i = 0; i < Math.min(myFriends.avatars.size(), 3); i++) {
                                    // Each image load is skipped when isActive() is false.
                                    if (isActive()) {
                                        GlideImageManager.getInstance(mContext).displayImageCircle(myFriends.avatars.get(i), views[i], R.mipmap.head_default);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
        Api.getInstance(mContext)
                .myInviter()
                .subscribe(new FilterSubscriber<MyInviter>(mContext) {
                    @Override
                    public void onNext(MyInviter myInviterBeans) {
                        // The inviter section appears only for a non-null response with a
                        // non-empty nickname; every other case hides it.
                        if (myInviterBeans != null && !StringUtils.isEmpty(myInviterBeans.inviterNickName)) {
                            binding.ll3.setVisibility(View.VISIBLE);
                            binding.tvName.setText(myInviterBeans.inviterNickName);
                            binding.head.setUserHead(myInviterBeans.inviterAvatar);
                            binding.tvTotalIncome.setText(DoubleUtil.roundByScale(myInviterBeans.totalIncome, 2));
                            // The WeChat and QQ rows are handled separately; each is hidden when
                            // its account string is empty.
                            if (!StringUtils.isEmpty(myInviterBeans.wxAccount)) {
                                binding.tvWx.setText(myInviterBeans.wxAccount);
                                binding.llWx.setVisibility(View.VISIBLE);
                            } else {
                                binding.llWx.setVisibility(View.GONE);
                            }

                            if (!StringUtils.isEmpty(myInviterBeans.qqAccount)) {
                                binding.tvQq.setText(myInviterBeans.qqAccount);
                                binding.llQq.setVisibility(View.VISIBLE);
                            } else {
                                binding.llQq.setVisibility(View.GONE);
                            }
                        } else {
                            //不是别人邀请来的朋友
                            binding.ll3.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });


        // The config request is keyed by a fixed tab code, and entries are matched below against a
        // fixed location code.
        BannerConfigReq bannerConfigReq = new BannerConfigReq();
        bannerConfigReq.tabCode = "400000";
        Api.getInstance(mContext)
                .retrieveBannerConfig(bannerConfigReq)
                .subscribe(new FilterSubscriber<List<BannerBean>>(mContext) {
                    @Override
                    public void onNext(List<BannerBean> bannerBeans) {
                        if (!StringUtils.isListEmpty(bannerBeans)) {
                            // Entries are handled in turn. A match shows the configured banner and
                            // hides the ad container, while any other entry calls loadBannerAd,
                            // which hides the banner and replaces the previous ad. The last entry
                            // processed therefore decides which of the two stays visible.
                            for (BannerBean bannerBean : bannerBeans) {
                                if ("400001".equals(bannerBean.componentLocationCode)) {
                                    binding.banner.setVisibility(View.VISIBLE);
                                    binding.bannerAd.setVisibility(View.GONE);
                                    binding.banner.loadData(bannerBean.bannerConfigs).display();
                                    binding.banner.setBannerClickListener(new BannerClickListener() {
                                        @Override
                                        public void onClickListener(int position, BannerConfigsBean object) {
                                            // Banner taps open the clicked item's actionUrl
                                            // through LaunchUtil.launchActivityByUrl, not the
                                            // full-screen web launcher used elsewhere.
                                            LaunchUtil.launchActivityByUrl(mContext, object.actionUrl);
                                        }
                                    });
                                } else {
                                    loadBannerAd();
                                }
                            }
                        } else {
                            // A null or empty config list falls back to the ad.
                            loadBannerAd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed config request also falls back to the ad before showing the
                        // error message.
                        loadBannerAd();
                        showMessage(error);
                    }
                });

    }


    /**
     * Safe to call repeatedly: after the first call mBannerAd is null, so later calls do nothing.
     */
    private void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * Releases the earlier ad and clears old ad views first so repeated refreshes don't stack ads
     * in the container. The
     * container stays transparent until an ad actually shows.
     */
    private void loadBannerAd() {
        destroyBannerAd();
        binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.bannerAd.setVisibility(View.VISIBLE);
        binding.banner.setVisibility(View.GONE);
        binding.bannerAd.removeAllViews();
        // AdManager places the ad into the bannerAd container; the callbacks below keep the
        // container's visibility and background in step with the ad's state.
        AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
            @Override
            public void onAdLoad(String placementId, AdSdk.BannerAd ad) {
                // Kept so destroyBannerAd can release this ad on the next reload or when the view
                // is destroyed.
                mBannerAd = ad;
            }

            @Override
            public void onError(String placementId, int code, String message) {
                // A failed load clears and hides the container, leaving neither the banner nor an
                // ad visible.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow(View bannerView, int extraCode) {
                // Switches to a white background only once an ad is actually displayed.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onAdClick(View bannerView, int extraCode) {
                // Each ad click is reported to StatService under a fixed event id.
                StatService.onEvent(mContext, "event0039", "event0039");
            }

            @Override
            public void onAdDismiss() {
                // Dismissal hides the container the same way a load error does; mBannerAd is left
                // set until the next destroyBannerAd.
                binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose binding getViewDataBinding returns as FragmentFriendsBinding.
        return R.layout.fragment_friends;
    }
}
