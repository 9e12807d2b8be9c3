/*
 * Exercises RegisterActivity's sign-up form, a call that cannot reach a server, the version check
 * made when the screen opens, and the back-button confirmation. Each test opens a fresh activity
 * through open(). The version test starts a second WebServiceStub with a higher current version
 * code and points APIClient at it through a system property.
 */
package com.cydelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.cydelio.activity.OtpActivity;
import com.cydelio.activity.RegisterActivity;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofitModel.SignUpResponse.Data;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.WebServiceStub;

/**
 * Sign-up, version check, exit confirmation, and a call that fails.
 */
public class RegisterActivityTest extends AppHarness {

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Each call overwrites both fields, so one activity can be reused for a run of validation
     * cases.
     */
    private void requestPin(RegisterActivity activity, String name, String number) {
        ((EditText) activity.findViewById(R.id.mEdtNameAndSurname)).setText(name);
        ((EditText) activity.findViewById(R.id.mEdtMobileNumber)).setText(number);
        activity.findViewById(R.id.mTvRequestVerificationPin).performClick();
    }

    @Test
    public void signUpChecksTheInputThenStoresTheProfileAndOpensThePinScreen() throws Exception {
        RegisterActivity activity = open();
        // A name of only a space counts as missing.
        requestPin(activity, " ", "812345678");
        assertEquals(activity.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        requestPin(activity, "Ana Shopper", "");
        assertEquals(activity.getString(R.string.please_enter_mobile_number), ShadowToast.getTextOfLatestToast());
        // Eight digits are refused, while nine (812345678) and ten (0812345678) both get past the
        // checks in this file's tests.
        requestPin(activity, "Ana Shopper", "81234567");
        assertEquals(activity.getString(R.string.please_enter_valid_mobile_number), ShadowToast.getTextOfLatestToast());

        // The padded name must come back trimmed, the country code +264 is sent although the form
        // never asks for it, and the leading 0 of the number is kept.
        requestPin(activity, " Ana Shopper ", "0812345678");
        assertEquals(OtpActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        Data profile = prefs.getProfileData();
        assertEquals("Ana Shopper", profile.getUsername());
        assertEquals("+264", profile.getCountryCode());
        assertEquals("0812345678", profile.getContactNumber());
        // The PIN is four digits because WebServiceStub formats it with %04d, and the sign-up
        // counts as the first PIN sent.
        assertEquals(4, profile.getOtp().length());
        assertEquals(1, prefs.getOtpCount());
        assertProgressShownAndRemoved();
    }

    @Test
    public void aFailedCallSaysSomethingWentWrong() throws Exception {
        // Port 1 on the loopback address normally has no listener, so the connection is refused
        // and the call fails without any reply.
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        RegisterActivity activity = open();
        requestPin(activity, "Ana Shopper", "812345678");
        String wrong = activity.getString(R.string.something_went_wrong_please_try_again);
        await(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        assertProgressShownAndRemoved();
        // A failed call must not move on to the PIN screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOlderVersionIsToldThatAnUpdateIsAvailable() throws Exception {
        open();
        // With the default server, no update dialog may appear once its reply has been handled.
        letRepliesArrive();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Port 0 lets the system pick a free port, and a current version code of 2 makes
        // WebServiceStub answer update available to any app versionCode below 2.
        WebServiceStub newer = new WebServiceStub(0, 2, Paths.get("stubs/stores.json"));
        try {
            System.setProperty(APIClient.BASE_URL_PROPERTY, newer.baseUrl());
            open();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("update"));
        } finally {
            newer.stop();
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        RegisterActivity activity = open();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal posted by the button click run before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Each back press shows a new dialog, so the latest one is fetched again before
        // confirming.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
