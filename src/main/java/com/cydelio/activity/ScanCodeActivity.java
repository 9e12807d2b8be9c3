/*
 * Acts as the hub between scanning in and scanning out. onResume reads the stored scan-in flag and
 * shows either the scan-in controls or the scanned-in view with the store name, scan-out, exit and
 * footer link buttons. Scan-in sets the shared Manager.isCheckIn flag and opens ScanDataActivity,
 * whose successful check-in stores the data this screen later reads. The exit-without-scanning
 * path sends a check-out request directly with the stored check-in/out id, then clears the flag,
 * stops CountTimeService and opens ExitActivity. Camera permission is requested on each resume
 * until it is granted.
 */
package com.cydelio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelio.R;
import com.cydelio.databinding.ActivityScanCodeBinding;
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

/*This class is use for scan in/out code*/
public class ScanCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityScanCodeBinding binding;
    private PermissionManager permissionManager;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeWidgets must run here because onResume, which follows, uses preferenceHelper,
        // permissionManager and apiInterface.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_code);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mTvScanInCode.setOnClickListener(this);
        binding.mFooter.mTvSpecials.setOnClickListener(this);
        binding.mFooter.mTvSmartBuy.setOnClickListener(this);
        binding.mTvExitWithoutScanningIN.setOnClickListener(this);
        binding.mTvScanOutCode.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        permissionManager = new PermissionManager(this);
        preferenceHelper = new PreferenceHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so a user who denied the camera is asked again each time the
        // screen returns.
        askPermission();
        if (!TextUtils.isEmpty(AndyUtils.getAppVersionCode(this))) {
            AndyUtils.callCheckVersionAPI(this, apiInterface, AndyUtils.getAppVersionCode(this));
        }
        // The flag is set after a successful scan-in and cleared after a check-out, so this branch
        // shows the checked-in layout with the store name, scan-out, exit and the two footer
        // links.
        if (preferenceHelper.getScanInCode()) {
            binding.mIvScanIn.setVisibility(View.GONE);
            binding.mTvScannerData.setVisibility(View.VISIBLE);
            binding.mTvScannerCompanyName.setVisibility(View.VISIBLE);
            binding.mTvScannerCustomer.setVisibility(View.GONE);
            binding.mTvScannerCustomerNo.setVisibility(View.GONE);
            binding.mTvScannerCustomerTotal.setVisibility(View.GONE);
            // The name comes from the check-in/out data saved from the scan-in response; when that
            // name is empty the label keeps its previous text.
            if (!TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getName()))
                binding.mTvScannerCompanyName.setText(preferenceHelper.getCheckInCheckOut().getName());
            binding.mTvScanInCode.setVisibility(View.GONE);
            binding.mTvScanOutCode.setVisibility(View.VISIBLE);
            binding.mTvExitWithoutScanningIN.setVisibility(View.VISIBLE);
            binding.mFooter.mTvSmartBuy.setVisibility(View.VISIBLE);
            binding.mFooter.mTvSpecials.setVisibility(View.VISIBLE);
        } else {
            // Not scanned in: only the scan-in image and button are shown, and the footer links,
            // which need stored check-in data, are hidden.
            binding.mIvScanIn.setVisibility(View.VISIBLE);
            binding.mFooter.mTvSmartBuy.setVisibility(View.GONE);
            binding.mFooter.mTvSpecials.setVisibility(View.GONE);
            binding.mTvScanInCode.setVisibility(View.VISIBLE);
            binding.mTvScanOutCode.setVisibility(View.GONE);
            binding.mTvExitWithoutScanningIN.setVisibility(View.GONE);
            binding.mTvScannerData.setVisibility(View.GONE);
            binding.mTvScannerCompanyName.setVisibility(View.GONE);
        }
    }

    /*runtime permission*/
    private void askPermission() {
        if (!permissionManager.isPermissionAllowed(PermissionManager.CAMERA)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, PermissionManager.CAMERA_SERVICE_CODE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvScanInCode:
                // Manager.isCheckIn is a shared static flag that ScanDataActivity reads to decide
                // that a scanned code must be of type in.
                Manager.isCheckIn = true;
                AndyUtils.openActivity(this, ScanDataActivity.class);
                break;

            case R.id.mTvScanOutCode:
                // Scan-out is handled by ScanOutActivity, opened through the stack-clearing
                // helper, whereas scan-in uses the plain openActivity helper.
                AndyUtils.openActivityAndClearPreviousStack(this, ScanOutActivity.class);
                break;

            case R.id.mTvSmartBuy:
                // The stored link opens only when check-in data exists and holds a non-empty
                // value; otherwise the user is asked to scan a QR code first.
                if (preferenceHelper.getCheckInCheckOut() != null && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSmartBuy()))
                    AndyUtils.openUrl(this, preferenceHelper.getCheckInCheckOut().getSmartBuy());
                else
                    AndyUtils.showToast(getResources().getString(R.string.please_scan_QR_code), this);
                break;

            case R.id.mTvSpecials:
                if (preferenceHelper.getCheckInCheckOut() != null && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSpecials()))
                    AndyUtils.openUrl(ScanCodeActivity.this, preferenceHelper.getCheckInCheckOut().getSpecials());
                else
                    AndyUtils.showToast(getResources().getString(R.string.please_scan_QR_code), this);
                break;

            case R.id.mTvExitWithoutScanningIN:
                // The request is sent only when the stored user id, check-in/out id and company id
                // and the current time are all non-empty, otherwise the click does nothing; the
                // check-in time is sent empty, the current time is the check-out time, and
                // check_date carries the full date and time.
                if (!TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getUserId())
                        && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId())
                        && !TextUtils.isEmpty(preferenceHelper.getCompanyID()) && !TextUtils.isEmpty(GetTodayTime()))
                    checkInCheckOUTAPI(preferenceHelper.getCheckInCheckOut().getUserId(), preferenceHelper.getCompanyID(),
                            "", GetTodayTime(), preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId(), GetTodayDate());
                break;
        }
    }

    /*Runnable for run time permission*/
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Handed to PermissionManager with each permission result; running it repeats the
            // camera permission check.
            askPermission();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Every permission result, whatever its request code, is passed to PermissionManager
        // together with the runnable above.
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, runnable, ScanCodeActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirmation dialog instead of closing the screen.
        showAlertDialog();
    }

    /*Alert dialog*/
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through Ok, which finishes this activity, or
        // Cancel, which keeps it open.
        builder.setMessage("Are you sure you want to exit ?")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ScanCodeActivity.this.finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        if (alert != null)
            alert.show();
    }

    /*API call for Scan out*/
    private void checkInCheckOUTAPI(String user_id, String company_id, String check_in_time,
                                    String check_out_time, String check_in_check_out_id, String check_date) {
        // Shown before the network check, so both the offline branch and each callback below
        // remove it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {

            /*API call for check in/out*/
            Call<CheckInCheckOutResponse> checkInCheckOutResponseCallAPI = apiInterface.callCheckInCheckOutAPI(user_id, company_id, check_in_time,
                    check_out_time, check_in_check_out_id, check_date);
            checkInCheckOutResponseCallAPI.enqueue(new Callback<CheckInCheckOutResponse>() {
                @Override
                public void onResponse(Call<CheckInCheckOutResponse> call, Response<CheckInCheckOutResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    CheckInCheckOutResponse checkInCheckOutResponse = response.body();
                    // A null body, which Retrofit returns for an error status, only removes the
                    // dialog and leaves the screen as it is.
                    if (checkInCheckOutResponse != null) {
                        // On success the scan-in flag is cleared, so a later onResume of this
                        // screen shows the scan-in layout, and CountTimeService, started by a
                        // successful scan-in in ScanDataActivity, is stopped before ExitActivity
                        // opens.
                        if (checkInCheckOutResponse.isStatus()) {
                            preferenceHelper.putScanInCode(false);
                            stopService(new Intent(ScanCodeActivity.this, CountTimeService.class));
                            AndyUtils.openActivityAndClearPreviousStack(ScanCodeActivity.this, ExitActivity.class);
                        } else
                            AndyUtils.showToast(checkInCheckOutResponse.getMessage(), ScanCodeActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CheckInCheckOutResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    // A failed call leaves the scan-in flag and the service untouched, so the exit
                    // can be tried again.
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), ScanCodeActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(ScanCodeActivity.this);
        }
    }

    /*Get current date and return in string*/
    public String GetTodayDate() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            // Returns the date and time together in the pattern yyyy-MM-dd HH:mm:ss, using the
            // device's default time zone; the result is sent as check_date.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing if formatting fails.
            return "";
        }
    }

    /*Get current time and return in string*/
    public String GetTodayTime() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            // Time of day only, in 24-hour form, for example 14:05:09 for five past two in the
            // afternoon, used as the check-out time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty result fails the isEmpty check in onClick, so no exit request is sent.
            return "";
        }
    }
}
