/*
 * Shows long toasts and keeps them visible even when the app's notifications are turned off. Both
 * showMessage variants build the toast on the UI thread and pass it to showSystemToast, which
 * calls show directly when notifications are enabled. Otherwise it replaces Toast's static
 * notification-service field with a proxy, so the enqueue calls pass the package name "android",
 * and then shows the toast. Any reflection failure is printed, and that toast is not shown.
 */
package com.base.library.manager;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.base.library.utils.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastManager {
    /**
     * 显示Toast提示信息
     *
     * @param message 需要提示的消息
     */
    public static void showMessage(Activity activity, String message) {
        // Null or empty text is dropped silently; the resource-id overload has no such check.
        if (!StringUtils.isEmpty(message)) {
            // Posting to the UI thread lets callers on any thread use this, since a Toast must be
            // created and shown on the main thread.
            activity.runOnUiThread(() -> {
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                showSystemToast(activity, toast);
            });
        }
    }

    public static void showMessage(Activity activity, int message_id) {
        activity.runOnUiThread(() -> {
            Toast toast = Toast.makeText(activity, message_id, Toast.LENGTH_LONG);
            showSystemToast(activity, toast);
        });
    }

    public static void showSystemToast(Context context, Toast toast) {
        try {
            // 获取系统是否允许显示Toast
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (areNotificationsEnabled) {
                toast.show();
            } else {
                Method getServiceMethod = toast.getClass().getDeclaredMethod("getService");
                getServiceMethod.setAccessible(true);
                // getService is static, so it is invoked with a null receiver and returns the real
                // service object that the proxy forwards to.
                final Object iNotificationManagerObj = getServiceMethod.invoke(null);
                Class<?> iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(), new Class[]{iNotificationManagerCls}, (proxy, method, args) -> {
                    // 将参数中的 pkg 替换为系统包名 android
                    if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                        // For these two calls args[0] holds the caller's package name; every other
                        // method passes through unchanged.
                        args[0] = "android";
                    }
                    // 执行原逻辑
                    return method.invoke(iNotificationManagerObj, args);
                });
                // 替换 toast 属性
                Field sServiceField = toast.getClass().getDeclaredField("sService");
                sServiceField.setAccessible(true);
                // The field is static, so the proxy stays in place for every later toast in the
                // process, including toasts shown while notifications are enabled.
                sServiceField.set(null, iNotificationManagerProxy);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
