/*
 * Opens a camera scanner limited to QR codes, decodes each scanned code from Base64 into UTF-8
 * JSON, and reads the company id, code, type and store name from it. The shared Manager.isCheckIn
 * and Manager.isCheckOut flags, set by the calling screen, decide whether a code of type in or out
 * is required. A matching code leads to a check-in/out request, while a wrong type, bad data or a
 * failed call shows a message and goes back. A successful check-in records the scan-in time,
 * starts CountTimeService, sets the stored scan-in flag and saves the response data before
 * returning; a successful check-out stops the service, clears the flag and opens ExitActivity.
 */
package com.cydelio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cydelio.R;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.CheckInCheckOutResponse.CheckInCheckOutResponse;
import com.cydelio.service.CountTimeService;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.Manager;
import com.cydelio.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*This class is use for decode base 64 string and call check in/out API*/
public class ScanDataActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ViewDataBinding binding;
    private ZXingScannerView mScannerView;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound layout is replaced at once by the scanner view, which initializeWidgets sets
        // as the content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_data);
        initializeWidgets();
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        mScannerView = new ZXingScannerView(this);
        // Limiting decoding to QR codes stops other barcode formats from reaching handleResult.
        mScannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        setContentView(mScannerView);
    }

    @Override
    public void handleResult(Result result) {
        // Empty scan text is ignored; anything else goes through Base64 decoding, JSON parsing and
        // possibly the API call.
        if (!TextUtils.isEmpty(result.getText()))
            decodeBase64String(result.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set and the camera started again on each resume because onPause stops the
        // camera.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    /*Decoded base 64 string of qr data*/
    private void decodeBase64String(String base_64) {
        try {
            // Invalid Base64 throws an IllegalArgumentException, which the general catch below
            // handles along with encoding errors, so an undecodable code ends with a message and a
            // return to the previous screen.
            byte[] data = Base64.decode(base_64, Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            jsonParsingOfQRData(text);
        } catch (Exception e) {
            e.printStackTrace();
            AndyUtils.showToast(getResources().getString(R.string.please_scan_valid_qr_code), this);
            onBackPressed();
        }
    }

    /*JSON parsing of qr data*/
    private void jsonParsingOfQRData(String res) {
        try {
            if (isJSONValid(res)) {
                JSONObject jsonObject = new JSONObject(res);
                // getString throws JSONException when a key is missing, so a code lacking
                // company_id, code, type or store_name ends in the catch block below.
                final String company_id = jsonObject.getString("company_id");
                final String company_code = jsonObject.getString("code");
                final String company_scan_type = jsonObject.getString("type");
                /*store_name must be present in the qr data*/
                jsonObject.getString("store_name");
                // Saved only when the type suits the mode, so a QR rejected for the wrong type
                // keeps the stored company id, code and type.
                if (company_scan_type.equals(Manager.isCheckIn ? "in" : "out")) {
                    preferenceHelper.putCompanyID(company_id);
                    preferenceHelper.putCompanyCode(company_code);
                    preferenceHelper.putCompanyScanType(company_scan_type);
                }
                // No request is made, and the scanner stays open, when the stored user id, the
                // code's company id or either time string is empty.
                if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getUserId()) && !TextUtils.isEmpty(company_id)
                        && !TextUtils.isEmpty(GetTodayTime()) && !TextUtils.isEmpty(GetTodayDate())) {
                    // Example: after Scan in on ScanCodeActivity, isCheckIn is true, so a code of
                    // type in sends the current time as the check-in time with an empty check-out
                    // time and id, while type out is rejected as invalid; if neither flag is set,
                    // nothing is sent.
                    if (Manager.isCheckIn) {
                        if (!TextUtils.isEmpty(company_scan_type) && company_scan_type.equals("in"))
                            checkInCheckOUTAPI(preferenceHelper.getProfileData().getUserId(), preferenceHelper.getCompanyID(),
                                    GetTodayTime(), "", "", GetTodayDate(), company_scan_type);
                        else {
                            AndyUtils.showToast(getResources().getString(R.string.invalid_qr_code), this);
                            onBackPressed();
                        }
                    } else if (Manager.isCheckOut) {
                        // Only a code of type out is accepted here; the current time goes in the
                        // check-out slot and is sent together with the stored check-in/out id.
                        if (!TextUtils.isEmpty(company_scan_type) && company_scan_type.equals("out")) {
                            // A check-out is sent only when a stored check-in/out id exists;
                            // otherwise the user is asked to scan in first and the screen closes.
                            if (!TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId()))
                                checkInCheckOUTAPI(preferenceHelper.getProfileData().getUserId(), preferenceHelper.getCompanyID(), "",
                                        GetTodayTime(), preferenceHelper.getCheckInCheckOut().getCheckInCheckOutId(), GetTodayDate(), company_scan_type);
                            else {
                                AndyUtils.showToast(getResources().getString(R.string.please_scan_QR_code), this);
                                onBackPressed();
                            }
                        } else {
                            AndyUtils.showToast(getResources().getString(R.string.invalid_qr_code), this);
                            onBackPressed();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            AndyUtils.showToast(getResources().getString(R.string.please_scan_valid_qr_code), this);
            onBackPressed();
        }
    }

    /*API call for check in/out*/
    private void checkInCheckOUTAPI(String user_id, String company_id, String check_in_time,
                                    String check_out_time, String check_in_check_out_id, String check_date, final String company_scan_type) {
        // Shown before the network check, so the offline branch and each callback remove it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {

            /*API call for check in/out using retrofit*/
            Call<CheckInCheckOutResponse> checkInCheckOutResponseCallAPI = apiInterface.callCheckInCheckOutAPI(user_id, company_id, check_in_time,
                    check_out_time, check_in_check_out_id, check_date);
            checkInCheckOutResponseCallAPI.enqueue(new Callback<CheckInCheckOutResponse>() {
                @Override
                public void onResponse(Call<CheckInCheckOutResponse> call, Response<CheckInCheckOutResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    CheckInCheckOutResponse checkInCheckOutResponse = response.body();
                    if (checkInCheckOutResponse != null) {
                        if (checkInCheckOutResponse.isStatus()) {
                            // company_scan_type is passed in from the parsed code, so the callback
                            // knows whether it answers a check-in or a check-out.
                            if (!TextUtils.isEmpty(company_scan_type) && company_scan_type.equals("in")) {
                                // The scan-in time is stored and CountTimeService started before
                                // the flag and data are saved; isCheckIn is then cleared, so the
                                // next check-in depends on the scan-in button setting it again.
                                GetScanInTimeMilliSec();
                                startService(new Intent(ScanDataActivity.this, CountTimeService.class));
                                preferenceHelper.putScanInCode(true);
                                Manager.isCheckIn = false;
                                // The saved response data supplies the name, links and
                                // check-in/out id that ScanCodeActivity reads after the return.
                                preferenceHelper.putCheckInCheckOutData(checkInCheckOutResponse.getData());
                                onBackPressed();
                            } else {
                                // On success any type other than in is handled as a check-out: the
                                // timer service stops and the scan-in flag is cleared before
                                // ExitActivity opens.
                                stopService(new Intent(ScanDataActivity.this, CountTimeService.class));
                                preferenceHelper.putScanInCode(false);
                                AndyUtils.openActivityAndClearPreviousStack(ScanDataActivity.this, ExitActivity.class);
                            }
                        } else {
                            // A refused request shows the server's message and returns to the
                            // previous screen.
                            AndyUtils.showToast(checkInCheckOutResponse.getMessage(), ScanDataActivity.this);
                            onBackPressed();
                        }
                    } else {
                        // An error status has no body: report it and leave, as a failed call does.
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), ScanDataActivity.this);
                        onBackPressed();
                    }
                }

                @Override
                public void onFailure(Call<CheckInCheckOutResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), ScanDataActivity.this);
                    // Network and conversion failures also return to the previous screen and leave
                    // the stored flags unchanged.
                    onBackPressed();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            // Offline, the progress dialog is removed and a no-connection dialog is shown, but the
            // scanner screen stays open.
            AndyUtils.DialogForNoInternetConnection(ScanDataActivity.this);
        }
    }

    /*Check string is json format or not*/
    public boolean isJSONValid(String res) {
        try {
            new JSONObject(res);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /*Get current date and return in string*/
    public String GetTodayDate() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            // Full date and time in the pattern yyyy-MM-dd HH:mm:ss, sent as check_date; an empty
            // result on failure makes the guard in jsonParsingOfQRData skip the request.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*Get current time and return in string*/
    public String GetTodayTime() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            // Time of day in 24-hour form, for example 09:30:00, used as the check-in or the
            // check-out time depending on the mode.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            return dateFormat.format(presentTime_Date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*Get current time in milli sec and save it in preferences*/
    public void GetScanInTimeMilliSec() {
        try {
            Date presentTime_Date = Calendar.getInstance().getTime();
            // Date.getTime gives milliseconds since the epoch; a failure here is only logged and
            // does not stop the check-in flow.
            preferenceHelper.putScanInTimeMilliSec(presentTime_Date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
