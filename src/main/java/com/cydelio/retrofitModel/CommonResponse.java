package com.cydelio.retrofitModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for replies that carry no data, such as the version check.
 */
public class CommonResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
