/*
 * Shows the act_test layout inside the inherited top-bar activity, and both setup hooks are empty,
 * so the screen only displays that layout.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;

import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;

public class TestAct extends MainTopBarBaseActivity {
    @Override
    public int getContentView() {
        return R.layout.act_test;
    }

    @Override
    public void initContentView(Bundle bundle) {

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

    }

}
