// Stands in for the mob news SDK's NewsPortalFragment (com.mob.newssdk, a vendor AAR on no public
// registry), a news service: a plain fragment with a list of placeholder articles (no news is fetched).
// Opening one shows it with a back button and tells the reading-countdown listener configured in
// NewsSdk: onReadingStart with a handler whose startCountdown puts a new instance of the app's
// countdown view (made through its (Context) constructor) over the article and drives it second by
// second; at the end onReward, whose setRewardResult ends the view. Leaving the screen pauses and
// resumes the reading, going back ends it.
package com.mob.newssdk;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NewsPortalFragment extends Fragment {
    private static final int ARTICLES = 20;
    private static final int FROM_LIST = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout root;
    private ListView list;
    private FrameLayout page;
    private String url;
    private String title;
    private AbstractCountdownView countdown;
    private int seconds;
    private int elapsed;
    private long idleMillis;
    private long lastTouch;
    private boolean paused;
    private final Runnable tick = this::tick;

    public static NewsPortalFragment newInstance() {
        return new NewsPortalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(requireContext());
        list = new ListView(requireContext());
        String[] titles = new String[ARTICLES];
        for (int i = 0; i < ARTICLES; i++) titles[i] = "资讯 " + (i + 1);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> open("news://article/" + (position + 1), titles[position]));
        root.addView(list);
        return root;
    }

    private void open(String url, String title) {
        this.url = url;
        this.title = title;
        page = new FrameLayout(requireContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                lastTouch = SystemClock.uptimeMillis();
                return super.dispatchTouchEvent(ev);
            }
        };
        page.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(requireContext());
        back.setText("返回");
        back.setOnClickListener(v -> close());
        column.addView(back);
        ScrollView scroll = new ScrollView(requireContext());
        TextView body = new TextView(requireContext());
        body.setTextColor(Color.BLACK);
        body.setText(title + "\n\n" + url);
        scroll.addView(body);
        column.addView(scroll);
        page.addView(column);
        root.addView(page);
        lastTouch = SystemClock.uptimeMillis();
        NewsSdk.ReadingCountdownListener listener = NewsSdk.getInstance().countdownListener;
        if (listener != null) listener.onReadingStart(this::startCountdown, url, title, FROM_LIST);
    }

    private void close() {
        stopCountdown();
        root.removeView(page);
        page = null;
        NewsSdk.ReadingCountdownListener listener = NewsSdk.getInstance().countdownListener;
        if (listener != null) listener.onReadingEnd(url, title, FROM_LIST);
    }

    private void startCountdown(int seconds, int idleSeconds, Object rewardData) {
        NewsSdk sdk = NewsSdk.getInstance();
        if (page == null || sdk.countdownClass == null || seconds <= 0) return;
        stopCountdown();
        try {
            countdown = sdk.countdownClass.getConstructor(android.content.Context.class).newInstance(requireActivity());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + sdk.countdownClass.getName(), e);
        }
        page.addView(countdown, new FrameLayout.LayoutParams(sdk.countdownParams));
        this.seconds = seconds;
        elapsed = 0;
        idleMillis = idleSeconds * 1000L;
        countdown.onStart(rewardData);
        handler.postDelayed(tick, 1000);
    }

    private void stopCountdown() {
        handler.removeCallbacks(tick);
        if (countdown != null) countdown.removeFromParent();
        countdown = null;
    }

    private void tick() {
        if (countdown == null || countdown.getParent() == null) return;
        if (SystemClock.uptimeMillis() - lastTouch <= idleMillis) {
            elapsed++;
            countdown.onProgressUpdate((float) elapsed / seconds, seconds);
        }
        if (elapsed < seconds) {
            handler.postDelayed(tick, 1000);
            return;
        }
        AbstractCountdownView view = countdown;
        NewsSdk.ReadingCountdownListener listener = NewsSdk.getInstance().countdownListener;
        if (listener != null) listener.onReward(view::onEnd, url, title, FROM_LIST, title);
        else view.onEnd(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (page != null && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            NewsSdk.ReadingCountdownListener listener = NewsSdk.getInstance().countdownListener;
            if (listener != null) listener.onReadingPause(url, title, FROM_LIST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page != null && paused) {
            paused = false;
            lastTouch = SystemClock.uptimeMillis();
            NewsSdk.ReadingCountdownListener listener = NewsSdk.getInstance().countdownListener;
            if (listener != null) listener.onReadingResume(this::startCountdown, url, title, FROM_LIST);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(tick);
        page = null;
        countdown = null;
        super.onDestroyView();
    }
}
