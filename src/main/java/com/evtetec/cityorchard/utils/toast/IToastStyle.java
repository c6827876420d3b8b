package com.evtetec.cityorchard.utils.toast;

import androidx.annotation.ColorInt;

/**
 *    desc   : Toast 样式接口
 */
public interface IToastStyle {

    /**
     * 获取 Toast 背景颜色
     */
    @ColorInt
    int getBackgroundColor();

    /**
     * 获取 Toast 文本颜色
     */
    @ColorInt
    int getTextColor();

    /**
     * 获取 Toast 文本大小
     */
    float getTextSize();

    /**
     * 获取 Toast 重心
     */
    int getGravity();

    /**
     * 获取 X 轴偏移
     */
    int getXOffset();

    /**
     * 获取 Y 轴偏移
     */
    int getYOffset();

    /**
     * 获取 Z 轴偏移
     */
    int getZ();

    /**
     * 获取圆角大小
     */
    int getCornerRadius();

    /**
     * 获取内间距
     */
    int getPaddingLeft();
    /**
     * The top, right and bottom padding getters share the contract of getPaddingLeft above, and
     * the four are read as one set.
     */
    int getPaddingTop();
    int getPaddingRight();
    int getPaddingBottom();

    /**
     * 获取最大行数
     */
    int getMaxLines();
}
