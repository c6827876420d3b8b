package com.base.library.utils;

/**
 * 时间格式化
 */
public class DateUtils {
    /**
     * A span of milliseconds as days, hours, minutes and seconds, e.g. 90061000 gives "1天1小时1分1秒";
     * days are left out while there are none.
     */
    public static String getDHMS(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        return (days > 0 ? days + "天" : "") + seconds % 86400 / 3600 + "小时" + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
    }
}
