/*
 * Collects a name and mobile number, validates them, and sends a sign-up request through the
 * Retrofit ApiInterface built in initializeWidgets. Clicks arrive in onClick, which reaches
 * callSignUpAPI only after all three input checks pass. The asynchronous callback then saves the
 * returned profile and an OTP count in PreferenceHelper and moves on to OtpActivity. onResume runs
 * a version check each time the screen returns, and back presses go through a confirmation dialog
 * instead of closing the screen directly.
 */
package com.cydelio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelio.R;
import com.cydelio.databinding.ActivityRegisterBinding;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.SignUpResponse.SignUpResponse;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*This class is use for registration*/
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityRegisterBinding binding;
    private ApiInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before onClickListener runs, because that method reads its views
        // from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mTvRequestVerificationPin.setOnClickListener(this);
        binding.mTvCountryCode.setOnClickListener(this);
    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on creation, and is skipped when the
        // version code string is empty.
        if (!TextUtils.isEmpty(AndyUtils.getAppVersionCode(this))) {
            AndyUtils.callCheckVersionAPI(this, apiInterface, AndyUtils.getAppVersionCode(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvRequestVerificationPin:
                // The checks run in order and stop at the first failure, so a user with an empty
                // name sees only the name message even if the number is also missing; because
                // fields are trimmed, a name made only of spaces counts as empty.
                if (TextUtils.isEmpty(binding.mEdtNameAndSurname.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_name), this);
                } else if (TextUtils.isEmpty(binding.mEdtMobileNumber.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_mobile_number), this);
                } else if (!AndyUtils.isValidMobileNumber(binding.mEdtMobileNumber.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_valid_mobile_number), this);
                } else {
                    // The country code comes from a fixed string resource rather than user input,
                    // while the name and number are sent trimmed.
                    callSignUpAPI(binding.mEdtNameAndSurname.getText().toString().trim(), getResources().getString(R.string._264),
                            binding.mEdtMobileNumber.getText().toString().trim());
                }
                break;
        }
    }

    private void callSignUpAPI(final String username, String country_code, String contact_number) {
        // The dialog is shown before the network check, so every branch below, including the
        // offline one, must remove it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {

            /*API call for sign up*/
            Call<SignUpResponse> signUpResponseCallAPI = apiInterface.callSignUpAPI(username, country_code, contact_number);
            signUpResponseCallAPI.enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Retrofit gives a null body for an error status; in that case only the dialog
                    // is removed and the screen stays as it was.
                    SignUpResponse signUpResponse = response.body();
                    if (signUpResponse != null) {
                        if (signUpResponse.isStatus()) {
                            // On success the input fields are cleared, and the profile and an OTP
                            // count of 1 are saved before OtpActivity is opened.
                            binding.mEdtNameAndSurname.setText("");
                            binding.mEdtMobileNumber.setText("");
                            preferenceHelper.putProfileData(signUpResponse.getData());
                            preferenceHelper.putOtpCount(1);
                            AndyUtils.openActivityAndClearPreviousStack(RegisterActivity.this, OtpActivity.class);
                        } else {
                            AndyUtils.showToast(signUpResponse.getMessage(), RegisterActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Network and response-conversion failures land here; the user sees a generic
                    // retry message and can press the button again.
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), RegisterActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(RegisterActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is replaced by a confirmation, so the screen closes only through the dialog's Ok
        // button.
        showAlertDialog();
    }

    /*Alert dialog*/
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled with back or an outside tap, so the user must choose Ok,
        // which finishes the activity, or Cancel, which only closes the dialog.
        builder.setMessage("Are you sure you want to exit ?")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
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
}
