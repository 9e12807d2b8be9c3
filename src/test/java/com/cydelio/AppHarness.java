package com.cydelio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.cydelio.activity.ScanDataActivity;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.CheckInCheckOutResponse;
import com.cydelio.retrofitModel.SignUpResponse.Data;
import com.cydelio.utils.Manager;
import com.cydelio.utils.PreferenceHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.WebServiceStub;

/**
 * Runs the app under Robolectric against the web-service stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static WebServiceStub stub;
    protected Application app;
    protected PreferenceHelper prefs;
    protected ApiInterface api;

    @Before
    public void startApp() throws IOException {
        if (stub == null) {
            stub = new WebServiceStub(0, 1, Paths.get("stubs/stores.json"));
        }
        System.setProperty(APIClient.BASE_URL_PROPERTY, stub.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        prefs = new PreferenceHelper(app);
        api = APIClient.getClient().create(ApiInterface.class);
        Manager.isCheckIn = false;
        Manager.isCheckOut = false;
    }

    /**
     * Replies come on the main looper, as on a phone: idle it until the condition holds.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Gives a reply that should not come the time to come, and runs what it posted.
     */
    protected static void letRepliesArrive() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A call showed its progress dialog and removed it.
     */
    protected static void assertProgressShownAndRemoved() {
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                shown = true;
                assertFalse(dialog.isShowing());
            }
        }
        assertTrue(shown);
    }

    protected Intent awaitStartedActivity() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Signs up through the web service and stores the profile, as RegisterActivity does.
     */
    protected Data signUp() throws IOException {
        Data profile = api.callSignUpAPI("Ana Shopper", "+264", "812345678").execute().body().getData();
        prefs.putProfileData(profile);
        prefs.putOtpCount(1);
        return profile;
    }

    protected Data logIn() throws IOException {
        Data profile = signUp();
        prefs.putProfileData(api.callOtpVerificationAPI(profile.getUserId(), profile.getOtp()).execute().body().getData());
        prefs.putIsLogin(true);
        return profile;
    }

    /**
     * Logs in and checks in at store 1 through the web service, storing what ScanDataActivity stores.
     */
    protected com.cydelio.retrofitModel.CheckInCheckOutResponse.Data checkIn() throws IOException {
        Data profile = logIn();
        CheckInCheckOutResponse response = api.callCheckInCheckOutAPI(profile.getUserId(), "1", "10:00:00", "", "",
                "2026-12-17 10:00:00").execute().body();
        prefs.putCompanyID("1");
        prefs.putScanInCode(true);
        prefs.putScanInTimeMilliSec(System.currentTimeMillis());
        prefs.putCheckInCheckOutData(response.getData());
        return response.getData();
    }

    /**
     * Checks the record out through the web service by hand: true only while it was still open.
     */
    protected boolean checkOutAtServer(com.cydelio.retrofitModel.CheckInCheckOutResponse.Data record) throws IOException {
        return api.callCheckInCheckOutAPI(record.getUserId(), "1", "", "11:00:00", record.getCheckInCheckOutId(),
                "2026-12-17 11:00:00").execute().body().isStatus();
    }

    /**
     * Hands the scanner a QR code's text, as the camera does.
     */
    protected static void scan(ScanDataActivity activity, String text) {
        activity.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * A store's QR text: Base64 of its JSON.
     */
    protected static String qr(String type) {
        String json = "{\"company_id\":\"1\",\"code\":\"S001\",\"type\":\"" + type + "\",\"store_name\":\"Ongwediva Market\"}";
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
