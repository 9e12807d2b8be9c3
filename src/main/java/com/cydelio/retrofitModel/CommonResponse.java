package com.cydelio.retrofitModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply's status and message: the whole of the version check's reply, and the
 * part that the replies with data share.
 */
public class CommonResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
