package com.base.library.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.AnimRes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转管理: keeps the stack of open activities (BaseActivity adds and removes itself) and the one
 * in front, and starts activities by class or by a "/group/ClassName" path.
 */
public class RouterManager {
    private static final List<Activity> activities = new ArrayList<>();
    private static WeakReference<Activity> curAct;

    public static synchronized void addAct(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void removeAct(Activity activity) {
        activities.remove(activity);
        if (curAct != null && curAct.get() == activity) {
            curAct = null;
        }
    }

    public static synchronized void setCurAct(Activity activity) {
        curAct = new WeakReference<>(activity);
    }

    /**
     * The activity in front, else the last one opened; null when none is open.
     */
    public static synchronized Activity getCurAct() {
        if (curAct != null && curAct.get() != null) {
            return curAct.get();
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishBack(Activity activity) {
        activity.finish();
    }

    public static void startToAct(Context context, Class<?> clazz) {
        startToAct(context, clazz, null);
    }

    /**
     * A context that is not an Activity (application, service) starts the screen in a new task.
     */
    public static void startToAct(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startToAct(Activity activity, Class<?> clazz, Bundle bundle, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        startToAct(activity, clazz, bundle);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * The last segment of the path names the activity, e.g. "/app/AboutActivity" opens the manifest's
     * activity whose class is AboutActivity, from the activity in front.
     */
    public static void jumpToAct(String path, Bundle bundle) {
        Activity activity = getCurAct();
        if (activity == null || path == null) {
            return;
        }
        String name = "." + path.substring(path.lastIndexOf('/') + 1);
        try {
            ActivityInfo[] infos = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (infos != null) {
                for (ActivityInfo info : infos) {
                    if (info.name.endsWith(name)) {
                        startToAct(activity, Class.forName(info.name), bundle);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
