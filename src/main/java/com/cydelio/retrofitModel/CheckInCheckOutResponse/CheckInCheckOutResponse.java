package com.cydelio.retrofitModel.CheckInCheckOutResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the whole reply: the status, the server's message and the Data beside it.
 */
public class CheckInCheckOutResponse {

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
