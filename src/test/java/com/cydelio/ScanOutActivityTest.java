/*
 * Drives ScanOutActivity after checkIn or logIn. It covers a scan-out through ScanDataActivity
 * that ends on ExitActivity, an exit without scanning when no check-in is stored, and an exit with
 * the network removed. checkOutAtServer shows whether the record is still open at the server.
 */
package com.cydelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cydelio.activity.ExitActivity;
import com.cydelio.activity.ScanDataActivity;
import com.cydelio.activity.ScanOutActivity;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.Data;
import com.cydelio.service.CountTimeService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Scan out and no network, from the scan-out screen.
 */
public class ScanOutActivityTest extends AppHarness {

    @Test
    public void scanOutChecksOutAndOpensTheExitScreen() throws Exception {
        checkIn();
        ScanOutActivity scanOut = Robolectric.buildActivity(ScanOutActivity.class).setup().get();
        scanOut.findViewById(R.id.mTvScanOutCode).performClick();
        Intent scanIntent = awaitStartedActivity();
        assertEquals(ScanDataActivity.class.getName(), scanIntent.getComponent().getClassName());

        ScanDataActivity scanData = Robolectric.buildActivity(ScanDataActivity.class, scanIntent).setup().get();
        // The code built by qr("out") is accepted on the scan-out path, while the scan-in path
        // refuses it.
        scan(scanData, qr("out"));
        assertEquals(ExitActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getScanInCode());
        assertEquals(CountTimeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void exitWithoutScanningWithNoStoredCheckInSendsNothing() throws Exception {
        logIn();
        ScanOutActivity scanOut = Robolectric.buildActivity(ScanOutActivity.class).setup().get();
        // With no stored check-in there is nothing to check out, so no screen may be started.
        scanOut.findViewById(R.id.mTvExitWithoutScanning).performClick();
        letRepliesArrive();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutANetworkNothingIsSentAndTheUserIsTold() throws Exception {
        Data record = checkIn();
        ScanOutActivity scanOut = Robolectric.buildActivity(ScanOutActivity.class).setup().get();
        // Clearing the active network info makes the app see no connection; this is done after
        // setup, so only the click is affected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        scanOut.findViewById(R.id.mTvExitWithoutScanning).performClick();

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("No internet"));
        assertProgressShownAndRemoved();
        letRepliesArrive();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The check-in stays stored locally and still open at the server, so checkOutAtServer can
        // still close it.
        assertTrue(prefs.getScanInCode());
        assertTrue(checkOutAtServer(record));
    }
}
