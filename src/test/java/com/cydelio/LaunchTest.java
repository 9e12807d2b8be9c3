/*
 * Checks SplashActivity's routing twice in one test. With the stored login flag unset it must
 * start RegisterActivity with NEW_TASK|CLEAR_TASK; after prefs.putIsLogin(true), a fresh splash
 * must start ScanCodeActivity.
 */
package com.cydelio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydelio.activity.RegisterActivity;
import com.cydelio.activity.ScanCodeActivity;
import com.cydelio.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher's splash routes by the stored login state and clears the stack.
 */
public class LaunchTest extends AppHarness {

    @Test
    public void routesToSignUpWhenLoggedOutAndToScanningWhenLoggedIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = awaitStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The whole flag word is compared, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        prefs.putIsLogin(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ScanCodeActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
