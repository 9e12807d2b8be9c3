/*
 * Wraps one private SharedPreferences file holding the login flag, the saved profile and
 * check-in/check-out records, company details, the OTP count and the scan-in time and flag. Plain
 * values use typed put/get pairs. The two model objects are stored as Gson JSON strings and
 * decoded on each read. Every write commits synchronously, and each getter falls back to false, an
 * empty string, 0 or null when nothing is stored.
 */
package com.cydelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.retrofitModel.SignUpResponse.Data;

import java.lang.reflect.Type;

public class PreferenceHelper {

    private SharedPreferences app_prefs;
    private android.content.Context context;

    /**
     * Android returns the same SharedPreferences object for a given name within a process.
     * Separate helpers, such as the one CountTimeService creates, therefore see each other's
     * writes.
     */
    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences(AndyConstants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        this.context = context;
    }

    public void putIsLogin(boolean isLogin) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(AndyConstants.SharedPreferenceKeys.IS_LOGIN, isLogin);
        // commit() writes to disk before returning and blocks the calling thread. Its boolean
        // result is ignored.
        edit.commit();
    }

    public boolean getIsLogin() {
        return app_prefs.getBoolean(AndyConstants.SharedPreferenceKeys.IS_LOGIN, false);
    }

    /**
     * Gson serialises a null argument as the text null, which getProfileData decodes back to null.
     */
    public void putProfileData(Data profile_data) {
        Gson gson = new Gson();
        String json = gson.toJson(profile_data);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(AndyConstants.SharedPreferenceKeys.PROFILE_DATA, json);
        editor.commit();
    }

    public Data getProfileData() {
        Gson gson = new Gson();
        Data profile_data = new Data();
        String jsonPreferences = app_prefs.getString(AndyConstants.SharedPreferenceKeys.PROFILE_DATA, "");
        Type type = new TypeToken<Data>() {
        }.getType();
        // Gson returns null for the empty default, so callers get null both before any save and
        // after logout.
        profile_data = gson.fromJson(jsonPreferences, type);
        return profile_data;
    }

    /**
     * Fully qualified because the import binds Data to the sign-up model.
     */
    public void putCheckInCheckOutData(com.cydelio.retrofitModel.CheckInCheckOutResponse.Data check_in_check_data) {
        Gson gson = new Gson();
        String json = gson.toJson(check_in_check_data);
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(AndyConstants.SharedPreferenceKeys.CHECK_IN_CHECK_OUT, json);
        editor.commit();
    }

    public com.cydelio.retrofitModel.CheckInCheckOutResponse.Data getCheckInCheckOut() {
        Gson gson = new Gson();
        com.cydelio.retrofitModel.CheckInCheckOutResponse.Data check_in_check_data = new com.cydelio.retrofitModel.CheckInCheckOutResponse.Data();
        String jsonPreferences = app_prefs.getString(AndyConstants.SharedPreferenceKeys.CHECK_IN_CHECK_OUT, "");
        Type type = new TypeToken<com.cydelio.retrofitModel.CheckInCheckOutResponse.Data>() {
        }.getType();
        // Returns null when nothing, or null, was saved, so every caller must expect null.
        check_in_check_data = gson.fromJson(jsonPreferences, type);
        return check_in_check_data;
    }

    public void putCompanyCode(String company_code) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(AndyConstants.SharedPreferenceKeys.COMPANY_CODE, company_code);
        edit.commit();
    }

    public String getCompanyCode() {
        return app_prefs.getString(AndyConstants.SharedPreferenceKeys.COMPANY_CODE, "");
    }

    /**
     * Stored under COMPANY_ID and read back by getCompanyID. CountTimeService requires that value
     * to be non-empty before it sends a check-out.
     */
    public void putCompanyID(String company_code) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(AndyConstants.SharedPreferenceKeys.COMPANY_ID, company_code);
        edit.commit();
    }

    public String getCompanyID() {
        return app_prefs.getString(AndyConstants.SharedPreferenceKeys.COMPANY_ID, "");
    }

    public void putOtpCount(int otp_count) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt(AndyConstants.SharedPreferenceKeys.OTP_COUNT, otp_count);
        edit.commit();
    }

    public int getOtpCount() {
        return app_prefs.getInt(AndyConstants.SharedPreferenceKeys.OTP_COUNT, 0);
    }

    public void putCompanyScanType(String company_scan_type) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(AndyConstants.SharedPreferenceKeys.COMPANY_SCAN_TYPE, company_scan_type);
        edit.commit();
    }

    public String getCompanyScanType() {
        return app_prefs.getString(AndyConstants.SharedPreferenceKeys.COMPANY_SCAN_TYPE, "");
    }

    /**
     * 0 means no scan-in. CountTimeService skips the hourly check-out while the stored value is 0,
     * and writes 0 after a check-out or when it is destroyed.
     */
    public void putScanInTimeMilliSec(long milliSec) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putLong(AndyConstants.SharedPreferenceKeys.SCAN_IN_TIME_MILLIS, milliSec);
        edit.commit();
    }

    public long getScanInTimeMilliSec() {
        return app_prefs.getLong(AndyConstants.SharedPreferenceKeys.SCAN_IN_TIME_MILLIS, 0);
    }

    public void putScanInCode(boolean scan_in_code) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(AndyConstants.SharedPreferenceKeys.SCAN_IN_CODE, scan_in_code);
        edit.commit();
    }

    public boolean getScanInCode() {
        return app_prefs.getBoolean(AndyConstants.SharedPreferenceKeys.SCAN_IN_CODE, false);
    }

    /**
     * Each step commits separately. The OTP count and scan-in time are left unchanged. The two
     * JSON records are overwritten with the text null, so their getters return null.
     */
    public void onLogout() {
        putIsLogin(false);
        putProfileData(null);
        putCheckInCheckOutData(null);
        putCompanyCode("");
        putCompanyID("");
        putCompanyScanType("");
        putScanInCode(false);
    }
}
