// Stands in for LoadSir's Callback (com.kingja.loadsir, not served by Maven Central): one state page
// (empty, loading, no network ...) given by the layout that onCreateView returns.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** Told when the user taps a state page; the registered target's owner reloads. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout id, for the service that shows this page. */
    public final int getLayoutId() {
        return onCreateView();
    }
}
