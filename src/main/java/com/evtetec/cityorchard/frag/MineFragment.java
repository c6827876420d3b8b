/*
 * Drives the profile tab. It wires each entry view to open a full-screen web page, then fills the
 * header, the balances and a column of navigation images from two server calls. getData runs when
 * the view is set up, on every resume and whenever the fragment is shown again, so both response
 * handlers must be able to redraw the screen repeatedly. The user-info response fills the name,
 * avatar, invite code and three amounts; the navigation-config response rebuilds the image list,
 * and only its failure triggers loadBannerAd. The ad handle is kept in mBannerAd so
 * destroyBannerAd can release it before a reload and when the view is destroyed.
 */
package com.evtetec.cityorchard.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.base.library.BaseFragment;
import com.base.library.manager.GlideApp;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.DoubleUtil;
import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.IconNavConfigsBean;
import com.evtetec.cityorchard.bean.NavBean;
import com.evtetec.cityorchard.bean.RouterBean;
import com.evtetec.cityorchard.bean.UserInfoBean;
import com.evtetec.cityorchard.databinding.FragmentMineBinding;
import com.evtetec.cityorchard.http.Api;
import com.evtetec.cityorchard.http.FilterSubscriber;
import com.evtetec.cityorchard.manager.AdManager;
import com.evtetec.cityorchard.request.BannerConfigReq;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.mob.adsdk.AdSdk;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment {

    /**
     * Set in both initView and initData from the base class; every click handler and response
     * callback below writes through it.
     */
    private FragmentMineBinding binding;

    /**
     * Handle received in the ad listener's onAdLoad. It is null when no ad is held, so
     * destroyBannerAd can be called any number of times.
     */
    private AdSdk.BannerAd mBannerAd;

    /**
     * Shared by all instances because it is static. It starts at -1, and this class writes it only
     * when a navigation item whose action is the video page is tapped, just before the routing
     * event is posted.
     */
    public static double taskNum = -1;
    /**
     * Appended as the last path segment of each web page this fragment opens; for example, the
     * wallet page ends in /balance/4.
     */
    private int tabIndex = 4;//页面标签

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad after the base teardown, so no ad handle outlives the view it was shown
        // in.
        destroyBannerAd();
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // Each listener builds its address at click time from the configured base URL, a page path
        // and tabIndex, and opens it full screen. The invite image and the invite-code text open
        // the same page.
        binding.myDdou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/ddou-record/" + tabIndex);
            }
        });
        binding.myFud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this one opens a fixed address instead of one built on
                // Constants.H5_BASE_URL.
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, "http://test-game.example/GoldTree/3");
            }
        });
        binding.myWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/balance/" + tabIndex);
            }
        });
        binding.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/invitation/" + tabIndex);
            }
        });
        binding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/invitation/" + tabIndex);
            }
        });
        binding.partner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/play-method/" + tabIndex);
            }
        });
        binding.myService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/help/" + tabIndex);
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/set/" + tabIndex);
            }
        });

        binding.tgsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchFullscreenWebActivityByUrl(mContext, Constants.H5_BASE_URL + "/promotion-materials/" + tabIndex);
            }
        });
        // The Glide load is skipped when isActive() reports false.
        if (isActive()) {
            GlideApp.with(mContext).load(R.mipmap.mine_yq).into(binding.imgInvite);
        }
        // onResume and onHiddenChanged also call getData, so the response handlers below must
        // tolerate running several times.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the amounts each time the fragment resumes, for example after returning from
        // one of the web pages it opened.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible refetches; hiding the fragment sends no request.
        if (!hidden) {
            getData();
        }
    }

    /**
     * Sends two independent requests whose responses may arrive in either order: user info for the
     * header and amounts, and the navigation config for the image list.
     */
    private void getData() {
        Api.getInstance(mContext).getUserInfo().subscribe(new FilterSubscriber<UserInfoBean>(mContext) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                binding.head.setUserHead(userInfoBean.avatar, R.mipmap.head_default);
                // Amounts of 10000 and more are shown in units of ten thousand with the 万 suffix;
                // for example, dsum 25000 divides to 2.5 before formatting. Smaller amounts are
                // rounded to scale 2 instead.
                if (userInfoBean.dsum >= 10000) {
                    binding.tvDdou.setText(StringUtils.subZeroAndDot(userInfoBean.dsum / 10000) + "万");
                } else {
                    binding.tvDdou.setText(StringUtils.subZeroAndDot(DoubleUtil.roundByScale(userInfoBean.dsum, 2)));
                }
                // Same threshold and formatting rule as above, applied to the frozen amount.
                if (userInfoBean.frozenDSum >= 10000) {
                    binding.tvFud.setText(StringUtils.subZeroAndDot(userInfoBean.frozenDSum / 10000) + "万");
                } else {
                    binding.tvFud.setText(StringUtils.subZeroAndDot(DoubleUtil.roundByScale(userInfoBean.frozenDSum, 2)));
                }
                binding.tvName.setText(userInfoBean.nickName);
                binding.tvInvite.setText("邀请码：" + userInfoBean.share);


                String price = "";
                String unit = "元";
                // walletAmount arrives as a string and is parsed here. The parsed value also
                // decides whether imgKtx is shown below.
                double walletAmount = Double.parseDouble(userInfoBean.walletAmount);
                if (walletAmount >= 10000) {
                    // The cast binds before the division, so the ten-thousand figure is an
                    // integer: 123456.78 becomes 123456, then 12, giving the text 12万元.
                    price = StringUtils.subZeroAndDot((int) walletAmount / 10000);
                    unit = "万元";
                } else {
                    price = StringUtils.subZeroAndDot(DoubleUtil.roundByScale(walletAmount, 2));
                }
                // Only the number, characters 0 up to price.length(), gets the 19dp size and bold
                // style; the unit keeps the view's default look. For 12万元 the spans cover indexes
                // 0 and 1.
                SpannableString spannableString = new SpannableString(price + unit);
                AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(19, true);
                StyleSpan bold = new StyleSpan(Typeface.BOLD);//黑体
                spannableString.setSpan(absoluteSize, 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(bold, 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvMoney.setText(spannableString);

                // A zero or negative balance hides imgKtx; any positive amount shows it.
                if (walletAmount <= 0) {
                    binding.imgKtx.setVisibility(View.GONE);
                } else {
                    binding.imgKtx.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the message held in error after the base subscriber's handling.
                showMessage(error);
            }
        });

        BannerConfigReq bannerConfigReq = new BannerConfigReq();
        // Tab code sent with the config call. The response is used only when it comes back with
        // location code 500003.
        bannerConfigReq.tabCode = "500000";
        Api.getInstance(mContext).retrieveIconNavConfig(bannerConfigReq).subscribe(new FilterSubscriber<NavBean>(mContext) {
            @Override
            public void onNext(NavBean navBeans) {
                // Each image is the screen width less 30dp wide, with a 345:70 aspect. For
                // example, a 1080px screen where dp2px(30) is 90 gives width 990 and height
                // 990*70/345 = 200 after integer division.
                int width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(30);
                int height = width * 70 / 345;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.bottomMargin = DensityUtil.dp2px(10);
                // A response with any other location code leaves the current images as they are.
                if ("500003".equals(navBeans.componentLocationCode)) {
                    // Clearing first keeps repeated getData calls from stacking duplicate images.
                    binding.llContent.removeAllViews();
                    for (IconNavConfigsBean item : navBeans.iconNavConfigs) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (isActive()) {
                            // The picture address is the system property's value when set,
                            // otherwise the built-in default base, followed by item.navPic.
                            GlideApp.with(mContext).load(System.getProperty("cityorchard.img.url", "https://test-web.example/") + item.navPic).into(imageView);
                        }
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The video-page action stays inside the app: it stores the item's
                                // count in taskNum and posts a RouterBean with index 2 and type 1
                                // on the EventBus for whichever subscriber is registered. Every
                                // other action is handed to LaunchUtil as an address.
                                if ("videoPage".equals(item.actionUrl)) {
                                    taskNum = item.count;
                                    RouterBean bean = new RouterBean();
                                    bean.index = 2;
                                    bean.type = 1;
                                    EventBus.getDefault().post(bean);
                                } else {
                                    LaunchUtil.launchActivityByUrl(mContext, item.actionUrl);
                                }
                            }
                        });
                        // params is one object shared by every image, so all of them get the same
                        // size and the same 10dp bottom margin.
                        binding.llContent.addView(imageView, params);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed config request is the only path in this class that loads the banner ad.
                loadBannerAd();
                showMessage(error);
            }
        });
    }

    /**
     * Destroys the held ad and clears the handle, so a second call does nothing.
     */
    private void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }


    private void loadBannerAd() {
        // Drops any earlier ad first, so at most one handle is held.
        destroyBannerAd();
        if (isActive()) {
            // The ad container is shown transparent and the banner view is hidden before loading.
            // The container turns white only when onAdShow fires.
            binding.bannerAd.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            binding.bannerAd.setVisibility(View.VISIBLE);
            binding.banner.setVisibility(View.GONE);
            binding.bannerAd.removeAllViews();
            AdManager.getInstance(mContext).loadBannerAd(mContext, binding.bannerAd, new AdManager.BannerAdListener() {
                @Override
                public void onAdLoad(String adPosId, AdSdk.BannerAd ad) {
                    // Stored so destroyBannerAd can release this ad later.
                    mBannerAd = ad;
                }

                @Override
                public void onError(String adPosId, int errorCode, String errorMsg) {
                    // An error and a dismissal both empty and hide the container, collapsing the
                    // ad area.
                    binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.bannerAd.removeAllViews();
                    binding.bannerAd.setVisibility(View.GONE);
                }

                @Override
                public void onAdShow(View adView, int bannerType) {
                    binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.white));
                }

                @Override
                public void onAdClick(View adView, int bannerType) {
                    StatService.onEvent(mContext, "event0039", "event0039");
                }

                @Override
                public void onAdDismiss() {
                    binding.bannerAd.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.bannerAd.removeAllViews();
                    binding.bannerAd.setVisibility(View.GONE);
                }
            });
        }
    }

}
