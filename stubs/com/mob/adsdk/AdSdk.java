// Stands in for the mob ad SDK (com.mob.adsdk, a vendor AAR on no public registry), an ad service: no
// ad is fetched. Where an ad goes a solid placeholder marked "广告" is shown, and the events the app
// listens for are reported on the main thread as a real ad would give them: loaded and shown; a splash
// is dismissed after SPLASH_MILLIS or when tapped; a reward video plays VIDEO_MILLIS over the screen,
// then completes, rewards and closes; a banner or native ad closes when tapped; the draw-video feed
// plays one video after another (every fourth an ad, type 2) while it is visible. Nothing is ever
// reported as clicked.
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AdSdk {
    static final long SPLASH_MILLIS = 3000;
    static final long VIDEO_MILLIS = 15000;
    private static final AdSdk INSTANCE = new AdSdk();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdConfig config;
    private String userId;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public interface InitListener {
        void onSuccess();
    }

    public interface SplashAdListener {
        void onAdLoad(String id);

        void onAdShow(String id);

        void onAdClick(String id);

        void onAdDismiss(String id);

        void onError(String id, int code, String message);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String id);

        void onVideoCached(String id);

        void onAdShow(String id);

        void onReward(String id);

        void onAdClick(String id);

        void onVideoComplete(String id);

        void onAdClose(String id);

        void onError(String id, int code, String message);
    }

    public interface BannerAdListener {
        void onAdLoad(String id, BannerAd bannerAd);

        void onAdShow(String id);

        void onAdClose(String id);

        void onAdClick(String id);

        void onError(String id, int code, String message);
    }

    public interface NativeExpressAdListener {
        void onAdLoad(List<NativeExpressAd> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onAdClose(String id);

        void onError(String id, int code, String message);
    }

    /** type 1 is a normal video, type 2 an ad. */
    public interface DrawVideoListener {
        void onError(String id, int code, String message);

        void onVideoStart(String id, int type);

        void onVideoShow(String id, int type);

        void onVideoPause(String id, int type);

        void onVideoResume(String id, int type);

        void onVideoComplete(String id, int type);

        void onVideoError(String id, int type, int errorCode);
    }

    public void init(Context context, AdConfig config, InitListener listener) {
        this.config = config;
        if (listener != null) main.post(listener::onSuccess);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadSplashAd(Activity activity, String id, ViewGroup container, int timeoutMillis, SplashAdListener listener) {
        main.post(() -> {
            View ad = placeholder(activity, "开屏广告");
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdLoad(id);
            listener.onAdShow(id);
            Runnable dismiss = new Runnable() {
                private boolean done;

                @Override
                public void run() {
                    if (done || activity.isDestroyed()) return;
                    done = true;
                    container.removeView(ad);
                    listener.onAdDismiss(id);
                }
            };
            ad.setOnClickListener(v -> dismiss.run());
            main.postDelayed(dismiss, SPLASH_MILLIS);
        });
    }

    public void loadRewardVideoAd(Activity activity, String id, boolean volumeOn, RewardVideoAdListener listener) {
        main.post(() -> {
            listener.onAdLoad(id);
            listener.onVideoCached(id);
            ViewGroup screen = activity.findViewById(android.R.id.content);
            View ad = placeholder(activity, "激励视频广告");
            ad.setClickable(true);
            screen.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow(id);
            main.postDelayed(() -> {
                if (activity.isDestroyed()) return;
                listener.onVideoComplete(id);
                listener.onReward(id);
                screen.removeView(ad);
                listener.onAdClose(id);
            }, VIDEO_MILLIS);
        });
    }

    public void loadBannerAd(Activity activity, String id, ViewGroup container, float widthDp, float heightDp, BannerAdListener listener) {
        main.post(() -> {
            BannerAd banner = new BannerAd(placeholder(activity, "广告"));
            int height = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
            container.addView(banner.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            banner.view.setOnClickListener(v -> {
                banner.destroy();
                listener.onAdClose(id);
            });
            listener.onAdLoad(id, banner);
            listener.onAdShow(id);
        });
    }

    public void loadNativeExpressAd(Activity activity, String id, float widthDp, int count, NativeExpressAdListener listener) {
        main.post(() -> {
            List<NativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new NativeExpressAd(activity, id, listener));
            listener.onAdLoad(ads);
        });
    }

    public Fragment getDrawVideoFragment(Context context, String id, DrawVideoListener listener) {
        DrawVideoFragment fragment = new DrawVideoFragment();
        fragment.id = id;
        fragment.listener = listener;
        return fragment;
    }

    /** A solid block standing where an ad goes. */
    static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#5D4037"));
        view.setBackgroundColor(Color.parseColor("#FFE0B2"));
        return view;
    }

    public static class BannerAd {
        final View view;
        private int refreshInterval;

        BannerAd(View view) {
            this.view = view;
        }

        /** Seconds between refreshes; the placeholder stays the same. */
        public void setRefreshInterval(int seconds) {
            refreshInterval = seconds;
        }

        public void destroy() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
        }
    }

    public static class NativeExpressAd {
        private final View view;
        private final String id;
        private final NativeExpressAdListener listener;
        private boolean shown;

        NativeExpressAd(Context context, String id, NativeExpressAdListener listener) {
            this.id = id;
            this.listener = listener;
            view = placeholder(context, "广告");
            view.setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
            view.setOnClickListener(v -> {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) parent.removeView(view);
                listener.onAdClose(id);
            });
        }

        /** Puts the ad into container, in place of what it held. */
        public void render(ViewGroup container) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (!shown) {
                shown = true;
                listener.onAdShow(id);
            }
        }
    }

    /** The draw-video feed: plays videos one after another while it and its parents are shown and resumed. */
    public static class DrawVideoFragment extends Fragment {
        String id;
        DrawVideoListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable complete = this::complete;
        private TextView screen;
        private int number;
        private String videoId;
        private boolean resumed;
        private boolean playing;
        private long remaining;
        private long startedAt;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            screen = placeholder(requireContext(), videoId == null ? "" : videoId);
            screen.setBackgroundColor(Color.BLACK);
            screen.setTextColor(Color.WHITE);
            return screen;
        }

        @Override
        public void onResume() {
            super.onResume();
            resumed = true;
            update(isHidden());
        }

        @Override
        public void onPause() {
            resumed = false;
            update(isHidden());
            super.onPause();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            update(hidden);
        }

        private int type() {
            return number % 4 == 0 ? 2 : 1;
        }

        private void update(boolean hidden) {
            boolean visible = !hidden && resumed;
            for (Fragment f = getParentFragment(); f != null && visible; f = f.getParentFragment()) visible = !f.isHidden();
            if (visible == playing) return;
            playing = visible;
            if (!visible) {
                handler.removeCallbacks(complete);
                remaining -= SystemClock.uptimeMillis() - startedAt;
                listener.onVideoPause(videoId, type());
            } else if (videoId == null) {
                next();
            } else {
                listener.onVideoResume(videoId, type());
                play();
            }
        }

        private void next() {
            number++;
            videoId = (type() == 2 ? "ad-" : "video-") + number;
            screen.setText(videoId);
            remaining = VIDEO_MILLIS;
            listener.onVideoStart(videoId, type());
            listener.onVideoShow(videoId, type());
            play();
        }

        private void play() {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(complete, remaining);
        }

        private void complete() {
            listener.onVideoComplete(videoId, type());
            next();
        }
    }
}
