package com.cydelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cydelio.activity.ExitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The exit screen names the store of the stored check-in, and Exit closes it.
 */
public class ExitActivityTest extends AppHarness {

    @Test
    public void showsTheStoreAndExitCloses() throws Exception {
        // With no check-in stored the screen still opens.
        Robolectric.buildActivity(ExitActivity.class).setup();
        checkIn();
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals("Ongwediva Market", ((TextView) activity.findViewById(R.id.mTVWbOngwediva)).getText().toString());
        activity.findViewById(R.id.mTvExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
