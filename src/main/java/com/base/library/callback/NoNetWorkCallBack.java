/*
 * Supplies the layout LoadSir shows when a target has no network to load with.
 */
package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page: 没有网络
 */
public class NoNetWorkCallBack extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_no_net;
    }
}
