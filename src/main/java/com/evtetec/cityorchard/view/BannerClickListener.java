package com.evtetec.cityorchard.view;

import com.evtetec.cityorchard.bean.BannerConfigsBean;

/**
 * Every callback defaults to a no-op, so implementers override only what they need. Positions are
 * indices into the loaded list.
 */
public interface BannerClickListener {

    /**
     * This method will be invoked as the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     */
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {};

    default void onPageSelected(int position) {};

    default void onPageScrollStateChanged(int state) {};

    default void onClickListener(int position, BannerConfigsBean bean) {};
}
