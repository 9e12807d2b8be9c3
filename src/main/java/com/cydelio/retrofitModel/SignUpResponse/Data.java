/*
 * Holds the data object of sign-up and OTP replies, which Gson fills from the snake_case keys and
 * callers read through getters. PreferenceHelper saves it as the profile JSON, so its keys also
 * define that saved format.
 */
package com.cydelio.retrofitModel.SignUpResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("otp")
    private String otp;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("username")
    private String username;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getOtp() {
        return otp;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getUsername() {
        return username;
    }
}
