package com.cydelio.retrofitModel.SignUpResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the whole reply: the status, the server's message and the Data beside it.
 */
public class SignUpResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
