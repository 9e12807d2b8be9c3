/*
 * Runs the scan-out screen: on every resume it asks for the camera permission and, when an app
 * version code can be read, runs the version check. Tapping the scan-out text sets
 * Manager.isCheckOut and opens ScanDataActivity. The two footer texts open the specials and
 * smart-buy URLs kept in the stored check-in record. Exiting without scanning sends a check-out
 * request built from that record, the company id and the current clock; a true status stops
 * CountTimeService, clears the scan-in flag and replaces the task with ExitActivity.
 */
package com.cydelio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelio.R;
import com.cydelio.databinding.ActivityScanOutBinding;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.CheckInCheckOutResponse;
import com.cydelio.service.CountTimeService;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.Manager;
import com.cydelio.utils.PermissionManager;
import com.cydelio.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanOutActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityScanOutBinding binding;
    private ApiInterface apiInterface;
    private PermissionManager permissionManager;
    private PreferenceHelper preferenceHelper;

    /**
     * Passed to PermissionManager together with each permission result; whenever it is run it just
     * repeats askPermission, which requests the camera again only while it is still not granted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            askPermission();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_out);

        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mTvScanOutCode.setOnClickListener(this);
        binding.mFooter.mTvSpecials.setOnClickListener(this);
        binding.mFooter.mTvSmartBuy.setOnClickListener(this);
        binding.mTvExitWithoutScanning.setOnClickListener(this);

    }

    private void initializeWidgets() {
        // The Retrofit service is built in onCreate, which runs before onResume, where the version
        // check needs it.
        apiInterface = APIClient.getClient().create(ApiInterface.class);

        permissionManager = new PermissionManager(this);
        preferenceHelper = new PreferenceHelper(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a camera permission that is missing when the screen comes back
        // is requested again.
        askPermission();

        // The version check is skipped when no version code can be read; the code is read once for
        // the test and again for the call.
        if (!TextUtils.isEmpty(AndyUtils.getAppVersionCode(this)))
            AndyUtils.callCheckVersionAPI(this, apiInterface, AndyUtils.getAppVersionCode(this));
    }

    /*
     * Requests the camera permission if it is not granted yet
     * */
    private void askPermission() {
        if (!permissionManager.isPermissionAllowed(PermissionManager.CAMERA)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, PermissionManager.CAMERA_SERVICE_CODE);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mTvScanOutCode:

                // The flag is set before ScanDataActivity is opened, so it is already true when
                // that screen starts.
                Manager.isCheckOut = true;
                AndyUtils.openActivity(this, ScanDataActivity.class);

                break;
            case R.id.mTvSpecials:
                // Both the stored record and its specials URL must be present, otherwise the tap
                // does nothing; the smart-buy case below uses the same guard with its own URL.
                if (preferenceHelper.getCheckInCheckOut() != null &&
                        !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSpecials())) {
                    AndyUtils.openUrl(this, preferenceHelper.getCheckInCheckOut().getSpecials());
                }

                break;
            case R.id.mTvSmartBuy:
                if (preferenceHelper.getCheckInCheckOut() != null &&
                        !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSmartBuy())) {
                    AndyUtils.openUrl(this, preferenceHelper.getCheckInCheckOut().getSmartBuy());
                }

                break;
            case R.id.mTvExitWithoutScanning:
                // A check-in record must be stored and all four values must be non-empty before
                // the call is made; otherwise the tap does nothing.
                if (preferenceHelper.getCheckInCheckOut() != null &&
                        !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getUserId()) &&
                        !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId()) &&
                        !TextUtils.isEmpty(preferenceHelper.getCompanyID()) &&
                        !TextUtils.isEmpty(GetTodayTime())) {
                    // The check-in time is sent empty and the check-out time is the current
                    // HH:mm:ss, while check_date gets the full date and time from GetTodayDate.
                    checkInCheckOUTAPI(preferenceHelper.getCheckInCheckOut().getUserId(),
                            preferenceHelper.getCompanyID(),
                            "",
                            GetTodayTime(),
                            preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId(),
                            GetTodayDate());
                }

                break;

        }

    }

    private void checkInCheckOUTAPI(String user_id,
                                    String company_id,
                                    String check_in_time,
                                    String check_out_time,
                                    String check_in_check_out_id,
                                    String check_date) {
        // The dialog is shown before the network test, so each path below removes it: the
        // response, the failure and the offline branch.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CheckInCheckOutResponse> checkInCheckOutResponseCall = apiInterface.callCheckInCheckOutAPI(
                    user_id,
                    company_id,
                    check_in_time,
                    check_out_time,
                    check_in_check_out_id,
                    check_date
            );
            checkInCheckOutResponseCall.enqueue(new Callback<CheckInCheckOutResponse>() {
                @Override
                public void onResponse(Call<CheckInCheckOutResponse> call, Response<CheckInCheckOutResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();

                    // Retrofit gives a null body for non-2xx responses; then the dialog is just
                    // closed and nothing else is shown.
                    CheckInCheckOutResponse checkInCheckOutResponse = response.body();
                    if (checkInCheckOutResponse != null) {
                        if (checkInCheckOutResponse.isStatus()) {
                            // On success the timer service is stopped and the scan-in flag cleared
                            // before ExitActivity replaces the whole back stack.
                            stopService(new Intent(ScanOutActivity.this, CountTimeService.class));
                            preferenceHelper.putScanInCode(false);
                            AndyUtils.openActivityAndClearPreviousStack(ScanOutActivity.this, ExitActivity.class);
                        } else {
                            AndyUtils.showToast(checkInCheckOutResponse.getMessage(), ScanOutActivity.this);
                        }
                    }

                }

                @Override
                public void onFailure(Call<CheckInCheckOutResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Network errors and failures while handling the response land here and show
                    // one generic message.
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), ScanOutActivity.this);
                }
            });

        } else {
            AndyUtils.removeSimpleProgressDialog();
            // Offline, no call is enqueued; only the no-connection dialog is shown.
            AndyUtils.DialogForNoInternetConnection(this);

        }
    }


    // GET CURRENT DATE AND TIME FUNCTION
    public String GetTodayDate() {
        // Returns date and time together in the default time zone, as yyyy-MM-dd followed by a
        // 24-hour clock such as 14:05:09; on any exception the empty string is returned.
        String todayAsString = "";
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            todayAsString = dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todayAsString;
    }

    public String GetTodayTime() {
        // Returns only the 24-hour clock, so 2:05:09 PM becomes 14:05:09; an exception leaves the
        // empty string, which makes the exit guard in onClick skip the request.
        String todayAsString = "";
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            todayAsString = dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todayAsString;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every request code, including CAMERA_SERVICE_CODE from askPermission, goes to
        // PermissionManager along with the retry runnable.
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, runnable, this);
    }
}
