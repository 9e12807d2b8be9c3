/*
 * Checks the service's automatic check-out against the stub server. Each test checks in through
 * the web service, sets the stored scan-in time and starts CountTimeService. The service is
 * destroyed in finally so it does not run on into the next test. Whether the record is still open
 * is probed by checking it out by hand afterwards.
 */
package com.cydelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cydelio.activity.ScanCodeActivity;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.Data;
import com.cydelio.service.CountTimeService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * An hour after the scan-in the service checks out by itself, once.
 */
public class CountTimeServiceTest extends AppHarness {

    @Test
    public void checksOutAnHourAfterScanIn() throws Exception {
        Data record = checkIn();
        // 61 minutes back, 3,660,000 ms, puts the scan-in just past the hour.
        prefs.putScanInTimeMilliSec(System.currentTimeMillis() - 61 * 60 * 1000);
        ServiceController<CountTimeService> service = Robolectric.buildService(CountTimeService.class).create();
        try {
            // Replies wait on the main looper: ticks meanwhile must not send the check-out again.
            Thread.sleep(1500);
            assertEquals(ScanCodeActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(0, prefs.getScanInTimeMilliSec());
            assertFalse(prefs.getScanInCode());
            // A false reply means the record was already closed, so the service's check-out
            // reached the server.
            assertFalse(checkOutAtServer(record));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void sendsNothingWhileNoScanInTimeIsStored() throws Exception {
        Data record = checkIn();
        // A stored time of 0 counts as no scan-in.
        prefs.putScanInTimeMilliSec(0);
        ServiceController<CountTimeService> service = Robolectric.buildService(CountTimeService.class).create();
        try {
            letRepliesArrive();
            assertNull(shadowOf(app).getNextStartedActivity());
            // The record is still open, which proves the service sent nothing.
            assertTrue(checkOutAtServer(record));
        } finally {
            service.destroy();
        }
    }
}
