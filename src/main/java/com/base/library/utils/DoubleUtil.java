package com.base.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class DoubleUtil {
    /**
     * Rounded half up to scale decimals, e.g. roundByScale(2.345, 2) gives "2.35" and (3, 2) "3.00".
     */
    public static String roundByScale(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
