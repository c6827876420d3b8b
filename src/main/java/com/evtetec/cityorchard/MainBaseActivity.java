package com.evtetec.cityorchard;

import com.base.library.BaseActivity;

/**
 * Base of the app's full-page screens. It adds nothing to BaseActivity and registers no EventBus
 * subscriber, since screens such as MainActivity register themselves.
 */
public abstract class MainBaseActivity extends BaseActivity {
}
