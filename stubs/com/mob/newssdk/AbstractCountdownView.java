// Stands in for the mob news SDK's AbstractCountdownView (com.mob.newssdk, a vendor AAR on no public
// registry): the base of the app's reading-countdown view, which the news portal puts over an article
// and drives: onStart when the countdown starts, onProgressUpdate each second, onEnd when it is over.
package com.mob.newssdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AbstractCountdownView extends FrameLayout {

    public AbstractCountdownView(Context context) {
        super(context);
    }

    /** rewardData is what the app gave to ReadingCountdownHandler.startCountdown. */
    public abstract void onStart(Object rewardData);

    /** progress runs from 0 to 1 over duration seconds. */
    public abstract void onProgressUpdate(float progress, int duration);

    public abstract void onEnd(boolean rewardSuccess);

    /** Takes the view off the article; its countdown stops. */
    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }
}
