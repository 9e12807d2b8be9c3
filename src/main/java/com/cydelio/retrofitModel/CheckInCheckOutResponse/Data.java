/*
 * Holds the data object of a check-in/check-out reply, which Gson fills through each field's
 * @SerializedName key and callers read through getters only. PreferenceHelper also saves it as
 * JSON and reads it back, so the same keys define the saved copy. A changed key leaves that field
 * null in new replies and in records saved earlier.
 */
package com.cydelio.retrofitModel.CheckInCheckOutResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Has no setters or constructor arguments. Gson sets the private fields by reflection, and any key
 * missing from the JSON stays null.
 */
public class Data {

    @SerializedName("check_date")
    private String checkDate;
    @SerializedName("check_in_time")
    private String checkInTime;
    @SerializedName("check_out_time")
    private String checkOutTime;
    /**
     * Every value, counts and ids included, is kept as a String, so callers parse numbers
     * themselves.
     */
    @SerializedName("total_member")
    private String totalMember;
    /**
     * The key must match the JSON spelling exactly as written here.
     */
    @SerializedName("costmer_numbar")
    private String costmerNumbar;
    /**
     * CountTimeService reads this id and user_id from the saved copy. If either is empty or null,
     * the automatic check-out is not sent.
     */
    @SerializedName("check_in_check_out_id")
    private String checkInCheckOutId;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("qr_code_in")
    private String qrCodeIn;
    @SerializedName("qr_code_out")
    private String qrCodeOut;
    /**
     * Unlike the other keys this one is camelCase, matching the JSON name as written.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("email")
    private String email;
    @SerializedName("specials")
    private String specials;
    @SerializedName("smart_buy")
    private String smartBuy;
    @SerializedName("password")
    private String password;
    @SerializedName("modified")
    private String modified;
    @SerializedName("company_code")
    private String companyCode;

    public String getSmartBuy() {
        return smartBuy;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSpecials() {
        return specials;
    }

    public String getCity() {
        return city;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getCostmerNumbar() {
        return costmerNumbar;
    }

    public String getQrCodeIn() {
        return qrCodeIn;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getQrCodeOut() {
        return qrCodeOut;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getName() {
        return name;
    }

    public String getCheckInCheckOutId() {
        return checkInCheckOutId;
    }

    public String getModified() {
        return modified;
    }

    public String getLogo() {
        return logo;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getTotalMember() {
        return totalMember;
    }

    public String getEmail() {
        return email;
    }
}
