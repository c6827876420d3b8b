// Stands in for the mob news SDK's NewsSdk (com.mob.newssdk, a vendor AAR on no public registry): keeps
// the user id and the reading-countdown setup (the app's countdown view class, its layout params and
// the app's listener) that NewsPortalFragment uses while an article is read.
package com.mob.newssdk;

import android.widget.FrameLayout;

public class NewsSdk {
    private static final NewsSdk INSTANCE = new NewsSdk();
    private String userId;
    Class<? extends AbstractCountdownView> countdownClass;
    FrameLayout.LayoutParams countdownParams;
    ReadingCountdownListener countdownListener;

    public static NewsSdk getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void configReadingCountdown(Class<? extends AbstractCountdownView> viewClass, FrameLayout.LayoutParams params, ReadingCountdownListener listener) {
        countdownClass = viewClass;
        countdownParams = params;
        countdownListener = listener;
    }

    /** position 1: the article was opened from the portal's list. */
    public interface ReadingCountdownListener {
        void onReadingStart(ReadingCountdownHandler handler, String url, String title, int position);

        void onReadingPause(String url, String title, int position);

        void onReadingResume(ReadingCountdownHandler handler, String url, String title, int position);

        void onReadingEnd(String url, String title, int position);

        void onReward(ReadingRewardHandler handler, String url, String title, int adPosition, Object itemData);
    }

    public interface ReadingCountdownHandler {
        /**
         * Puts a new countdown view over the article and counts seconds down while the reader is
         * active: a second counts only if the article was touched within the last idleSeconds.
         */
        void startCountdown(int seconds, int idleSeconds, Object rewardData);
    }

    public interface ReadingRewardHandler {
        /** Ends the countdown view with this result (AbstractCountdownView.onEnd). */
        void setRewardResult(boolean success);
    }
}
