// Stands in for LoadSir's LoadService (com.kingja.loadsir, not served by Maven Central): the wrapper
// of one registered view. It puts a frame where the view was (same parent, index and layout params),
// keeps the view in it, and shows either the view (SuccessCallback) or a state page inflated from the
// callback's layout over it. A tap on a state page tells the OnReloadListener.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.content = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup.LayoutParams params = target.getLayoutParams();
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The frame that now stands where the registered view was. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page of callback (added with LoadSir.Builder.addCallback), or the view for SuccessCallback. */
    public void showCallback(Class<? extends Callback> callback) {
        for (View page : pages.values()) page.setVisibility(View.GONE);
        if (callback == SuccessCallback.class) {
            content.setVisibility(View.VISIBLE);
            return;
        }
        View page = page(callback);
        content.setVisibility(View.INVISIBLE);
        page.setVisibility(View.VISIBLE);
    }

    /** Hands the page of callback to transport, e.g. to set its text or image. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        Context context = loadLayout.getContext();
        transport.order(context, page(callback));
        return this;
    }

    private View page(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            Callback cb = callbacks.get(callback);
            if (cb == null) throw new IllegalArgumentException("No LoadSir callback added for " + callback.getName());
            page = LayoutInflater.from(loadLayout.getContext()).inflate(cb.getLayoutId(), loadLayout, false);
            page.setVisibility(View.GONE);
            page.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            loadLayout.addView(page);
            pages.put(callback, page);
        }
        return page;
    }
}
