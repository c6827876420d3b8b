package com.evtetec.cityorchard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetec.cityorchard.act.FullscreenWebActivity;
import com.evtetec.cityorchard.act.WebActivity;

/**
 * Opens a URL: in the app's web screens, or outside the app.
 */
public class LaunchUtil {

    /**
     * An H5 page on the whole screen, with no title bar of the app's own.
     */
    public static void launchFullscreenWebActivityByUrl(Context context, String url) {
        start(context, new Intent(context, FullscreenWebActivity.class).putExtra("url", url));
    }

    /**
     * An http(s) URL in the in-app web screen; any other scheme (the app's own or another app's) goes to
     * whoever handles it.
     */
    public static void launchActivityByUrl(Context context, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            start(context, new Intent(context, WebActivity.class).putExtra("url", url));
        } else {
            launchBrowserByUrl(context, url);
        }
    }

    /**
     * The URL in the system browser (or the app its scheme belongs to).
     */
    public static void launchBrowserByUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
