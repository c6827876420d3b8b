/*
 * Checks where the app goes when it starts against the test backend: with no stored login, the
 * launcher screen is WelcomeActivity and it leads to LoginActivity; with a stored login, it
 * reaches MainActivity after swapping the token. launch is shared with StartExample, which follows
 * the same flow screen by screen.
 */
package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;

import com.evtetec.cityorchard.act.LoginActivity;
import com.evtetec.cityorchard.act.MainActivity;
import com.evtetec.cityorchard.act.WelcomeActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.manager.AccountManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    /** Starts the manifest's launcher activity as the launcher does. */
    static Activity launch(android.content.Context context) throws Exception {
        // The launch intent names whatever activity the manifest marks as MAIN/LAUNCHER, so the
        // start screen is read from the manifest rather than written into the test.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the screen's start logic
        // has run before the activity is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void nobodyLoggedInGoesToLogin() throws Exception {
        assertEquals(WelcomeActivity.class, launch(app).getClass());
        // This returns only once the app has started LoginActivity, and it fails after 30 s
        // otherwise.
        waitForActivity(LoginActivity.class);
    }

    @Test
    public void storedLoginIsRefreshedAndGoesToMain() throws Exception {
        LoginBean stored = storeLogin();
        launch(app);
        waitForActivity(MainActivity.class);
        LoginBean refreshed = AccountManager.getInstance(app).getLoginBean();
        // The start flow renews the login and stores it, so a token equal to the one stored
        // beforehand would mean the stored login was reused unchanged.
        assertNotEquals(stored.token, refreshed.token);
        // the old token no longer works at the server, so a later request passes only with the new one
        com.evtetec.cityorchard.bean.UserInfoBean[] user = new com.evtetec.cityorchard.bean.UserInfoBean[1];
        // Errors are dropped, so a refused request leaves user[0] null and the test fails through
        // waitFor's timeout.
        com.evtetec.cityorchard.http.Api.getInstance(app).getUserInfo().subscribe(u -> user[0] = u, e -> { });
        waitFor("user info", () -> user[0] != null);
    }
}
