// Stands in for LoadSir's Transport (com.kingja.loadsir): gives the caller a state page's view to change.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
