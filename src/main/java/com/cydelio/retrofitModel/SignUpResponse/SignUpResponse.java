package com.cydelio.retrofitModel.SignUpResponse;

import com.cydelio.retrofitModel.CommonResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the whole reply: the status and message of CommonResponse, and the Data beside them.
 */
public class SignUpResponse extends CommonResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
