package com.cydelio.retrofit;

import com.cydelio.utils.AndyConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiInterface. The system property BASE_URL_PROPERTY, when set,
 * points it at another server than AndyConstants.Service.BASE_URL (such as the stand-in in stubs/).
 */
public class APIClient {

    public static final String BASE_URL_PROPERTY = "cydelio.base_url";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, AndyConstants.Service.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
