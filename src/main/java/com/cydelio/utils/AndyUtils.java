package com.cydelio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.cydelio.retrofit.ApiInterface;
import com.cydelio.retrofitModel.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the screens and CountTimeService. Dialogs need an activity's window, so with
 * any other context (the service) the dialog helpers show nothing.
 */
public class AndyUtils {

    private static ProgressDialog mProgressDialog;

    /**
     * The installed version code, or "" when it can't be read.
     */
    public static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sends the version code; when the server says an update is available the user is told in a
     * dialog. It runs on every resume, so nothing else shows, not even a failure.
     */
    public static void callCheckVersionAPI(final Activity activity, ApiInterface apiInterface, String version) {
        if (!isNetworkAvailable(activity)) {
            return;
        }
        Call<CommonResponse> checkVersionCallAPI = apiInterface.callCheckVersionAPI(version);
        checkVersionCallAPI.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse commonResponse = response.body();
                if (commonResponse != null && AndyConstants.Message.UPDATE_AVAILABLE.equals(commonResponse.getMessage())
                        && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setMessage("A new version of the app is available. Please update it.")
                            .setPositiveButton("Ok", null)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    public static void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Opens the screen as a new task and clears the old stack.
     */
    public static void openActivityAndClearPreviousStack(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The number after the fixed +264: 9 or 10 digits, with or without its leading 0.
     */
    public static boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber.matches("\\d{9,10}");
    }

    public static void showSimpleProgressDialog(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        removeSimpleProgressDialog();
        mProgressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
    }

    public static void removeSimpleProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void DialogForNoInternetConnection(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("No internet connection. Please check your connection and try again.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
