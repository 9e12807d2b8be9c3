/*
 * Covers ScanCodeActivity and the ScanDataActivity it starts: camera permission, a scan-in that
 * stores the check-in and shows the store, rejected scans and a server error, exit without
 * scanning, and the footer links. Scans go through AppHarness's scan with codes built by qr. The
 * results are checked through prefs, the recorded service starts and stops, and the server's own
 * record.
 */
package com.cydelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydelio.activity.ExitActivity;
import com.cydelio.activity.ScanCodeActivity;
import com.cydelio.activity.ScanDataActivity;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.Data;
import com.cydelio.service.CountTimeService;
import com.cydelio.utils.Manager;
import com.cydelio.utils.PermissionManager;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Camera permission, scan in (and a server error on it), exit without scanning and footer links, from the scan screen.
 */
public class ScanCodeActivityTest extends AppHarness {

    @Test
    public void asksForTheCameraAndAgainAfterARefusal() {
        // With CAMERA denied, the activity must request it during setup.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionManager.CAMERA_SERVICE_CODE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // The result callback is called directly, because Robolectric records the request but does
        // not answer it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("camera"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotSame compares the recorded request objects, so a repeated request is detected
        // even though its contents match the first.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(PermissionManager.CAMERA_SERVICE_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void scanInStoresTheCheckInAndShowsTheStore() throws Exception {
        logIn();
        // The controller is kept so the scan screen can be paused while ScanDataActivity runs and
        // resumed afterwards.
        ActivityController<ScanCodeActivity> scanCode = Robolectric.buildActivity(ScanCodeActivity.class).setup();
        // Before any check-in the scan-out button is hidden; by the end of the test it must be
        // visible.
        assertEquals(View.GONE, scanCode.get().findViewById(R.id.mTvScanOutCode).getVisibility());
        scanCode.get().findViewById(R.id.mTvScanInCode).performClick();
        Intent scanIntent = awaitStartedActivity();
        assertEquals(ScanDataActivity.class.getName(), scanIntent.getComponent().getClassName());
        scanCode.pause();

        ScanDataActivity scanData = Robolectric.buildActivity(ScanDataActivity.class, scanIntent).setup().get();
        // Two malformed codes, one that is not Base64 and one that is Base64 of text that is not
        // JSON, share one message; a readable code built with qr("out") gets a different one.
        scan(scanData, "%%%");
        assertEquals(scanData.getString(R.string.please_scan_valid_qr_code), ShadowToast.getTextOfLatestToast());
        scan(scanData, java.util.Base64.getEncoder().encodeToString("no json".getBytes()));
        assertEquals(scanData.getString(R.string.please_scan_valid_qr_code), ShadowToast.getTextOfLatestToast());
        scan(scanData, qr("out"));
        assertEquals(scanData.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast());
        // None of the rejected scans may mark the user as checked in.
        assertFalse(prefs.getScanInCode());

        scanData = Robolectric.buildActivity(ScanDataActivity.class, scanIntent).setup().get();
        // Read before the scan so the stored scan-in time can be checked from below without
        // knowing the exact clock value.
        long before = System.currentTimeMillis();
        scan(scanData, qr("in"));
        await(() -> prefs.getScanInCode());
        assertTrue(prefs.getScanInTimeMilliSec() >= before);
        // The scan-in must start CountTimeService; getNextStartedService returns the earliest
        // recorded start not yet read.
        assertEquals(CountTimeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Ongwediva Market", prefs.getCheckInCheckOut().getName());
        assertTrue(scanData.isFinishing());

        // Resuming lets the scan screen pick up the stored check-in, so the store name and the
        // scan-out button appear.
        scanCode.resume();
        TextView companyName = scanCode.get().findViewById(R.id.mTvScannerCompanyName);
        assertEquals(View.VISIBLE, companyName.getVisibility());
        assertEquals("Ongwediva Market", companyName.getText().toString());
        assertEquals(View.VISIBLE, scanCode.get().findViewById(R.id.mTvScanOutCode).getVisibility());
    }

    @Test
    public void aServerErrorOnScanInIsReportedAndLeavesTheScanner() throws Exception {
        logIn();
        // A server bound to a free loopback port that answers every path with HTTP 500 and no
        // body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            System.setProperty(APIClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            // ScanDataActivity is built here without the scan screen's intent, so the static
            // Manager.isCheckIn is set first to make this a scan-in.
            Manager.isCheckIn = true;
            ScanDataActivity scanData = Robolectric.buildActivity(ScanDataActivity.class).setup().get();
            scan(scanData, qr("in"));
            // On the error the activity finishes on its own, and that is awaited before the toast
            // is read.
            await(scanData::isFinishing);
            assertEquals(scanData.getString(R.string.something_went_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
            assertFalse(prefs.getScanInCode());
        } finally {
            // stop(0) closes the server at once, without waiting for exchanges in progress.
            failing.stop(0);
        }
    }

    @Test
    public void exitWithoutScanningChecksOutAndOpensTheExitScreen() throws Exception {
        Data record = checkIn();
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        activity.findViewById(R.id.mTvExitWithoutScanningIN).performClick();
        assertEquals(ExitActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getScanInCode());
        // Exit must also stop the CountTimeService started at check-in.
        assertEquals(CountTimeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Expected false here, after the app has sent its check-out, and true in
        // ScanOutActivityTest's no-network case; WebServiceStub refuses to check out one record
        // twice.
        assertFalse(checkOutAtServer(record));
    }

    @Test
    public void footerLinksOpenTheStoredStoresPagesOrAskForAScan() throws Exception {
        logIn();
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        activity.findViewById(R.id.mTvSpecials).performClick();
        // With no check-in stored, the link only asks for a scan and starts nothing.
        assertEquals(activity.getString(R.string.please_scan_QR_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        Data record = checkIn();
        // The same already-open activity must use the record stored after it was created, so the
        // link reads the stored check-in at click time.
        activity.findViewById(R.id.mTvSpecials).performClick();
        Intent specials = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, specials.getAction());
        // The link opens as an ACTION_VIEW intent whose data is the record's URL.
        assertEquals(record.getSpecials(), specials.getDataString());
        activity.findViewById(R.id.mTvSmartBuy).performClick();
        assertEquals(record.getSmartBuy(), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
