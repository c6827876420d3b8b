package com.evtetec.cityorchard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evtetec.cityorchard.act.LoginActivity;
import com.evtetec.cityorchard.act.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start example: the app in its host, Robolectric, against the backend stand-in. It launches the launcher
 * activity as Android does, lets the flow run (permissions granted, splash ad) and prints each screen it reaches,
 * first with nobody logged in, then with a stored login. Run: mvn -B -q test -Dtest=StartExample
 */
public class StartExample extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in at " + server.baseUrl());
        System.out.println("-- nobody logged in");
        follow(StartTest.launch(app));
        storeLogin();
        System.out.println("-- with a stored login (orchard)");
        follow(StartTest.launch(app));
    }

    private void follow(Activity screen) throws Exception {
        while (true) {
            System.out.println("screen: " + screen.getClass().getSimpleName());
            if (screen instanceof MainActivity || screen instanceof LoginActivity) return;
            Intent[] next = new Intent[1];
            waitFor("the next screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
        }
    }
}
