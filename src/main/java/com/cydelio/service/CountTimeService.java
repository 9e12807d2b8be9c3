/*
 * Runs as a started service that checks once a second whether a stored scan-in is at least an hour
 * old, and if so sends an automatic check-out. The scan-in time, the saved check-in/check-out
 * record and the company id all come from PreferenceHelper. A successful reply clears the scan-in
 * time and flag, stops the timer and opens ScanCodeActivity on a cleared stack. Any other outcome
 * leaves the timer running, so a later tick tries again.
 */
package com.cydelio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.cydelio.R;
import com.cydelio.activity.ScanCodeActivity;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.CheckInCheckOutResponse;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountTimeService extends Service {
    private Timer timer;
    private PreferenceHelper preferenceHelper;
    private ApiInterface apiInterface;
    // Set while a check-out request is on its way, so the ticks meanwhile send no other.
    private volatile boolean isCheckOutPending;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferenceHelper = new PreferenceHelper(this);
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        timer = new Timer();
        // With delay 0 and period 1000 ms, the first tick runs at once and then about every
        // second. Ticks run on the Timer's own background thread, not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Integer division truncates. A scan-in 3,630,000 ms ago gives 60 minutes and
                    // 1 hour, while 3,599,000 ms gives 59 minutes and 0 hours, so the check-out
                    // waits.
                    long time_in_min = (getCurrentTime() - preferenceHelper.getScanInTimeMilliSec()) / 1000 / 60;

                    long time_in_hours = time_in_min / 60;
                    int hours_time = (int) time_in_hours;

                    // Automatically check out once an hour or more has passed since a recorded
                    // scan-in (0 means none is recorded), unless a check-out is already pending
                    if (!isCheckOutPending && preferenceHelper.getScanInTimeMilliSec() != 0 && (hours_time == 1 || hours_time > 1)) {
                        // If no record is stored, Gson returns null, the resulting exception is
                        // caught below, and the tick does nothing. Only a successful response
                        // cancels the timer, so after a failed reply the next tick sends it again.
                        if (!TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getUserId())
                                && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId())
                                && !TextUtils.isEmpty(preferenceHelper.getCompanyID())) {
                            // Check-out sends an empty check-in time, the current HH:mm:ss as
                            // check-out time and the full date-time as check date. The timer is
                            // passed so that a successful reply can cancel it.
                            callCheckInCheckOutAPI(preferenceHelper.getCheckInCheckOut().getUserId(), preferenceHelper.getCompanyID(),
                                    "", GetTodayTime(),
                                    preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId(), GetTodayDate(), timer);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 1000);
    }

    private void callCheckInCheckOutAPI(String user_id, String company_id, String check_in_time, String check_out_time,
                                        String check_in_check_out_id, String check_date, final Timer timer) {

        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CheckInCheckOutResponse> checkInCheckOutResponseCallAPI = apiInterface.callCheckInCheckOutAPI(user_id,
                    company_id, check_in_time, check_out_time, check_in_check_out_id, check_date);
            // Set before enqueue, because otherwise the callback could run first and clear the
            // flag before it is set. That would leave the flag true and block every later tick.
            isCheckOutPending = true;
            checkInCheckOutResponseCallAPI.enqueue(new Callback<CheckInCheckOutResponse>() {
                @Override
                public void onResponse(Call<CheckInCheckOutResponse> call, Response<CheckInCheckOutResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    CheckInCheckOutResponse checkInCheckOutResponse = response.body();
                    if (checkInCheckOutResponse != null) {
                        if (checkInCheckOutResponse.isStatus()) {
                            // Success returns the stored state to not scanned in: time 0 and
                            // scan-in flag false. The timer stops for good, because a cancelled
                            // Timer cannot be rescheduled, so a new cycle needs the service to be
                            // created again.
                            preferenceHelper.putScanInTimeMilliSec(0);
                            timer.cancel();
                            timer.purge();
                            preferenceHelper.putScanInCode(false);
                            AndyUtils.openActivityAndClearPreviousStack(CountTimeService.this, ScanCodeActivity.class);
                        } else {
                            AndyUtils.showToast(checkInCheckOutResponse.getMessage(), CountTimeService.this);
                        }
                    }
                    // Also reached when the body is null, as Retrofit gives for non-2xx replies,
                    // so such replies clear the flag and the next tick retries.
                    isCheckOutPending = false;
                }

                @Override
                public void onFailure(Call<CheckInCheckOutResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), CountTimeService.this);
                    // Network or decoding failures clear the flag too, so the next tick sends the
                    // request again.
                    isCheckOutPending = false;
                }
            });
        } else {
            // Without a connection the flag is never set, so the next tick, one second later,
            // repeats the check and the dialog.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Returns wall-clock milliseconds since the epoch, or 0 if reading the clock throws.
     */
    private long getCurrentTime() {
        long current_time_in_millisec = 0;
        try {
            Date calander = Calendar.getInstance().getTime();
            current_time_in_millisec = calander.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current_time_in_millisec;
    }

    /**
     * The pattern includes the time of day as well as the date. It uses the default locale and
     * time zone, and returns an empty string on error.
     */
    public String GetTodayDate() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String GetTodayTime() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is null only if onCreate never ran. Zeroing the scan-in time means a later service
        // instance will not check out against this old scan-in.
        if (timer != null) {
            preferenceHelper.putScanInTimeMilliSec(0);
            timer.cancel();
            timer.purge();
        }
    }
}
