/*
 * Declares the Retrofit endpoints for sign-up, OTP checks, check-in/check-out and the app version
 * check. Each method sends a form-encoded POST whose path and field names come from AndyConstants.
 * Each returns a Call, and nothing is sent until the caller enqueues or executes it.
 */
package com.cydelio.retrofit;

import com.cydelio.retrofitModel.CheckInCheckOutResponse.CheckInCheckOutResponse;
import com.cydelio.retrofitModel.CommonResponse;
import com.cydelio.retrofitModel.SignUpResponse.SignUpResponse;
import com.cydelio.utils.AndyConstants;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Sign-up, OTP verification and OTP resend all decode into SignUpResponse, whose Data holds
     * the user_id value that the two OTP calls take.
     */
    @FormUrlEncoded
    @POST(AndyConstants.Service.SIGN_UP)
    Call<SignUpResponse> callSignUpAPI(@Field(AndyConstants.Params.USERNAME) String username,
                                       @Field(AndyConstants.Params.COUNTRY_CODE) String countryCode,
                                       @Field(AndyConstants.Params.CONTACT_NUMBER) String contactNumber);

    @FormUrlEncoded
    @POST(AndyConstants.Service.OTP_VERIFICATION)
    Call<SignUpResponse> callOtpVerificationAPI(@Field(AndyConstants.Params.USER_ID) String userId,
                                                @Field(AndyConstants.Params.OTP) String otp);

    @FormUrlEncoded
    @POST(AndyConstants.Service.RESEND_OTP)
    Call<SignUpResponse> callResendOtpVerifyAPI(@Field(AndyConstants.Params.USER_ID) String userId);

    /**
     * Serves both directions. CountTimeService checks out by sending an empty check_in_time and
     * the current time as check_out_time. An empty string is still sent, as a field with no value.
     */
    @FormUrlEncoded
    @POST(AndyConstants.Service.CHECK_IN_CHECK_OUT)
    Call<CheckInCheckOutResponse> callCheckInCheckOutAPI(@Field(AndyConstants.Params.USER_ID) String userId,
                                                         @Field(AndyConstants.Params.COMPANY_ID) String companyId,
                                                         @Field(AndyConstants.Params.CHECK_IN_TIME) String checkInTime,
                                                         @Field(AndyConstants.Params.CHECK_OUT_TIME) String checkOutTime,
                                                         @Field(AndyConstants.Params.CHECK_IN_CHECK_OUT_ID) String checkInCheckOutId,
                                                         @Field(AndyConstants.Params.CHECK_DATE) String checkDate);

    @FormUrlEncoded
    @POST(AndyConstants.Service.CHECK_VERSION)
    Call<CommonResponse> callCheckVersionAPI(@Field(AndyConstants.Params.VERSION_ANDROID) String version);
}
