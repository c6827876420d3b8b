package com.evtetec.cityorchard.http;

import android.content.Context;

import com.base.library.router.RouterManager;
import com.evtetec.cityorchard.act.LoginActivity;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.UserManager;

public abstract class FilterSubscriber<T> extends CommonSubscriber<T> {

    private Context context;

    public FilterSubscriber(Context context) {
        super(context);
        this.context = context;
    }

    public FilterSubscriber(Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Relies on super.onError having set code from an ApiException. A 401 clears both stores and
        // the token given to the requests, opens LoginActivity, and blanks error so no message is shown.
        if (code == 401) {
            error = "";
            // token 过期
            UserManager.getInstance(context.getApplicationContext()).clear();
            AccountManager.getInstance(context.getApplicationContext()).clear();
            Api.getInstance(context).updateRetrofit("");
            RouterManager.startToAct(context, LoginActivity.class);
        }
    }
}
