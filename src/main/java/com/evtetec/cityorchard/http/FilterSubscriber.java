package com.evtetec.cityorchard.http;

import android.content.Context;

import com.base.library.http.TokenException;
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
        // A 401 (code, set by super.onError from an ApiException) or an expired token
        // (TokenException) clears both stores, opens LoginActivity, and blanks error so no message
        // is shown.
        if (code == 401 || e instanceof TokenException) {
            error = "";
            // token 过期
            UserManager.getInstance(context.getApplicationContext()).clear();
            AccountManager.getInstance(context.getApplicationContext()).clear();
            RouterManager.startToAct(context, LoginActivity.class);
        }
    }
}
