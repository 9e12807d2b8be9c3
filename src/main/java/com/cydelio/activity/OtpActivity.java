/*
 * Collects the PIN sent to the registered user, lets them request a new one, and verifies it with
 * the server. The user id comes from the profile stored in PreferenceHelper. Both network calls
 * show a progress dialog, send the request through the Retrofit ApiInterface, and on success write
 * the returned profile back into preferences. A stored counter limits resends: once it reaches 3,
 * the resend button stops accepting clicks. A successful verification marks the user as logged in
 * and opens ScanCodeActivity.
 */
package com.cydelio.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelio.R;
import com.cydelio.databinding.ActivityOtpBinding;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.SignUpResponse.SignUpResponse;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "OtpActivity";

    private ActivityOtpBinding binding;
    private PreferenceHelper preferenceHelper;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes first because initializeWidgets attaches the text watcher to a bound
        // view and onClickListener reads the buttons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mTvSubmitPin.setOnClickListener(this);
        binding.mTvRequestNewPin.setOnClickListener(this);

    }

    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        otpSetFromString();

    }

    /**
     * Checks the installed app version against the server whenever the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when no version code is available; apiInterface was created in onCreate.
        if (!TextUtils.isEmpty(AndyUtils.getAppVersionCode(this)))
            AndyUtils.callCheckVersionAPI(this, apiInterface, AndyUtils.getAppVersionCode(this));
    }


    /**
     * Inserts a dash after every second digit while the PIN is typed.
     */
    private void otpSetFromString() {

        binding.mEdtOtpPinNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only lengths 2, 4 and 6 are rewritten: a dash is appended and then swapped with
                // the character before it. Typing 1 then 2 gives "12" → "1-2", then 3 gives "1-23"
                // → "1-2-3", then 4 gives "1-2-3-4".
                try {
                    if (binding.mEdtOtpPinNumber.getText().length() == 2 || binding.mEdtOtpPinNumber.getText().length() == 4 || binding.mEdtOtpPinNumber.getText().length() == 6) {
                        String tempString = binding.mEdtOtpPinNumber.getText().toString() + "-";

                        char tempChar = tempString.charAt(tempString.length() - 2);
                        // If that character is already a dash, nothing changes, which lets
                        // backspace work. For example, deleting from "1-2-3" leaves "1-2-" (length
                        // 4), and the character before the appended dash is '-'.
                        if (tempChar != '-') {
                            char[] stringArray = tempString.toCharArray();
                            stringArray[tempString.length() - 2] = stringArray[tempString.length() - 1];
                            stringArray[tempString.length() - 1] = tempChar;

                            String endString = new String(stringArray);
                            // setText re-enters this watcher, but the new text has odd length (3,
                            // 5 or 7), so it is not rewritten again. The cursor is then moved to
                            // the end.
                            binding.mEdtOtpPinNumber.setText(endString);
                            binding.mEdtOtpPinNumber.setSelection(endString.length());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.mTvRequestNewPin:

                // The count is read fresh on each click, and a value of exactly 3 disables the
                // button instead of sending a request.
                if (preferenceHelper.getOtpCount() == 3) {
                    binding.mTvRequestNewPin.setClickable(false);
                    binding.mTvRequestNewPin.setBackground(getResources().getDrawable(R.drawable.rectangle_theme_light));
                } else {
                    binding.mTvRequestNewPin.setClickable(true);
                    // No request is sent when the stored profile has no user id.
                    if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getUserId())) {


                        callResendOtpAPI(preferenceHelper.getProfileData().getUserId());
                    }
                }
                break;

            case R.id.mTvSubmitPin:

                if (TextUtils.isEmpty(binding.mEdtOtpPinNumber.getText().toString().trim())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_otp_number), OtpActivity.this);
                } else {
                    // Dashes added by the watcher are stripped before sending, so "1-2-3-4" is
                    // sent as "1234".
                    String otpText = binding.mEdtOtpPinNumber.getText().toString().trim().replaceAll("-", "");

                    if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getUserId())) {
                        callOtpVerificationAPI(preferenceHelper.getProfileData().getUserId(), otpText);
                    }
                }
                break;

        }
    }


    /**
     * Calling OTP RESEND Service
     *
     * @param user_id userID.
     */
    private void callResendOtpAPI(String user_id) {


        // The dialog is shown before the network check, so both branches below must remove it.
        AndyUtils.showSimpleProgressDialog(this);

        if (AndyUtils.isNetworkAvailable(this)) {

            Call<SignUpResponse> signUpResponseCallAPI = apiInterface.callResendOtpVerifyAPI(user_id);

            signUpResponseCallAPI.enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {

                    AndyUtils.removeSimpleProgressDialog();
                    // A null body, as Retrofit gives for a non-2xx reply, or a false status only
                    // closes the dialog and shows no message.
                    SignUpResponse resendOtpVerify = response.body();

                    if (resendOtpVerify != null) {

                        if (resendOtpVerify.isStatus()) {

                            // The counter rises only after the server confirms the resend, and
                            // reaching 3 here disables the button at once rather than on the next
                            // click.
                            preferenceHelper.putOtpCount(preferenceHelper.getOtpCount() + 1);

                            if (preferenceHelper.getOtpCount() == 3) {
                                binding.mTvRequestNewPin.setClickable(false);
                                binding.mTvRequestNewPin.setBackground(getResources().getDrawable(R.drawable.rectangle_theme_light));
                            }

                            binding.mEdtOtpPinNumber.setText("");
                            // The profile returned by the resend replaces the stored one, so later
                            // resend and verify calls use its user id.
                            preferenceHelper.putProfileData(resendOtpVerify.getData());

                        }
                    }

                }

                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), OtpActivity.this);

                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }

    }

    /**
     * Calling OTP VERIFY Service
     *
     * @param user_id userID.
     * @param otp     Pin.
     */
    private void callOtpVerificationAPI(String user_id, String otp) {


        AndyUtils.showSimpleProgressDialog(this);

        if (AndyUtils.isNetworkAvailable(this)) {

            Call<SignUpResponse> signUpResponseCallAPI = apiInterface.callOtpVerificationAPI(user_id, otp);

            signUpResponseCallAPI.enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {

                    AndyUtils.removeSimpleProgressDialog();
                    SignUpResponse otpVerificationResponse = response.body();

                    // A null body only closes the dialog; a false status shows the server's own
                    // message.
                    if (otpVerificationResponse != null) {

                        if (otpVerificationResponse.isStatus()) {
                            binding.mEdtOtpPinNumber.setText("");
                            // The login flag and the returned profile are saved before
                            // ScanCodeActivity is opened.
                            preferenceHelper.putIsLogin(true);
                            preferenceHelper.putProfileData(otpVerificationResponse.getData());
                            AndyUtils.openActivityAndClearPreviousStack(OtpActivity.this, ScanCodeActivity.class);

                        } else {
                            AndyUtils.showToast(otpVerificationResponse.getMessage(), OtpActivity.this);
                        }
                    }

                }

                // Transport errors such as timeouts close the dialog and show a generic message.
                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong_please_try_again), OtpActivity.this);

                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }

    }
}
