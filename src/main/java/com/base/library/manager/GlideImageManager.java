package com.base.library.manager;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载: loads through GlideApp with the application context, so a load outlives no screen's
 * context and may be started from any view.
 */
public class GlideImageManager {
    private static volatile GlideImageManager instance;
    private final Context context;

    private GlideImageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GlideImageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GlideImageManager.class) {
                if (instance == null) {
                    instance = new GlideImageManager(context);
                }
            }
        }
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * Cropped to a circle; placeholder shows while loading and when the load fails.
     */
    public void displayImageCircle(String url, ImageView imageView, @DrawableRes int placeholder) {
        GlideApp.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
}
