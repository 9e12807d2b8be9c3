/*
 * Drives OtpActivity after signUp: an empty submit, a wrong PIN and then the right one, followed
 * by three requests for a new PIN. The failure text checked is the message in WebServiceStub's
 * reply, and login state, PIN count and the stored profile are read back through prefs.
 */
package com.cydelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.cydelio.activity.OtpActivity;
import com.cydelio.activity.ScanCodeActivity;
import com.cydelio.retrofitModel.SignUpResponse.Data;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * PIN verification and new PINs, against the stand-in's PINs.
 */
public class OtpActivityTest extends AppHarness {

    /**
     * Appends one digit at a time instead of setting the whole text, so the dash formatting
     * checked below is applied edit by edit, as it is while typing.
     */
    private static void type(EditText pin, String digits) {
        // Clearing first keeps the dashes of an earlier entry out of the new PIN.
        pin.setText("");
        for (char digit : digits.toCharArray()) {
            pin.append(String.valueOf(digit));
        }
    }

    @Test
    public void theTypedPinGetsDashesAndOnlyTheRightOneLogsIn() throws Exception {
        Data profile = signUp();
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).setup().get();
        EditText pin = activity.findViewById(R.id.mEdtOtpPinNumber);
        TextView submit = activity.findViewById(R.id.mTvSubmitPin);

        submit.performClick();
        assertEquals(activity.getString(R.string.please_enter_otp_number), ShadowToast.getTextOfLatestToast());

        // Picks a PIN that cannot match the real one: 2222 if the real PIN is 1111, otherwise
        // 1111.
        type(pin, profile.getOtp().equals("1111") ? "2222" : "1111");
        submit.performClick();
        // The rejection comes back from the server asynchronously, so the toast is waited for
        // rather than read at once.
        await(() -> "The PIN is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getIsLogin());

        type(pin, profile.getOtp());
        String o = profile.getOtp();
        // For a PIN of 4821 the field must read 4-8-2-1.
        assertEquals(o.charAt(0) + "-" + o.charAt(1) + "-" + o.charAt(2) + "-" + o.charAt(3), pin.getText().toString());
        submit.performClick();
        assertEquals(ScanCodeActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getIsLogin());
        assertEquals(profile.getUserId(), prefs.getProfileData().getUserId());
    }

    @Test
    public void newPinsStopAtTheThirdAndTheButtonTurnsLight() throws Exception {
        Data profile = signUp();
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).setup().get();
        TextView requestNewPin = activity.findViewById(R.id.mTvRequestNewPin);

        requestNewPin.performClick();
        // The PIN from sign-up counts as the first, so the first request brings the count to 2 and
        // the second to 3.
        await(() -> prefs.getOtpCount() == 2);
        assertTrue(requestNewPin.isClickable());
        requestNewPin.performClick();
        await(() -> prefs.getOtpCount() == 3);
        assertFalse(requestNewPin.isClickable());
        // Compares the resource the background was created from, because a Drawable does not carry
        // its resource id.
        assertEquals(R.drawable.rectangle_theme_light, shadowOf(requestNewPin.getBackground()).getCreatedFromResId());
        String lastPin = prefs.getProfileData().getOtp();

        // A click after the third PIN must change nothing: the count stays at 3, and the stored
        // PIN is still the one from the third request.
        requestNewPin.performClick();
        letRepliesArrive();
        assertEquals(3, prefs.getOtpCount());
        assertEquals(lastPin, prefs.getProfileData().getOtp());
        assertEquals(profile.getUserId(), prefs.getProfileData().getUserId());
    }
}
