package com.cydelio.retrofitModel.CheckInCheckOutResponse;

import com.cydelio.retrofitModel.CommonResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the whole reply: the status and message of CommonResponse, and the Data beside them.
 */
public class CheckInCheckOutResponse extends CommonResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
