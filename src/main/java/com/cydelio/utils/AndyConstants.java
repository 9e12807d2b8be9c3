/*
 * Collects string constants shared across the app. These are the preferences file name and the
 * keys PreferenceHelper uses, the form field names and endpoint paths in ApiInterface annotations,
 * and one message text.
 */
package com.cydelio.utils;

public class AndyConstants {

    /**
     * Changing this name or any key below makes values saved under the old one unreadable, since
     * lookups then fall back to their defaults.
     */
    public static String PREFERENCE_NAME = "WBStockManagerV1";

    // SharedPreference Key
    public class SharedPreferenceKeys {
        public static final String IS_LOGIN = "isLogin";
        public static final String PROFILE_DATA = "profile_data";
        public static final String CHECK_IN_CHECK_OUT = "check_in_out";
        public static final String COMPANY_CODE = "company_code";
        public static final String COMPANY_ID = "company_id";
        public static final String OTP_COUNT = "otp_count";
        public static final String COMPANY_SCAN_TYPE = "company_scan_type";
        public static final String SCAN_IN_TIME_MILLIS = "scan_in_time_millis";
        public static final String SCAN_IN_CODE = "scan_in_code";
    }

    // WS API KEY
    public class Params {

        public static final String USERNAME = "username";
        public static final String COUNTRY_CODE = "country_code";
        public static final String CONTACT_NUMBER = "contact_number";
        public static final String USER_ID = "user_id";
        public static final String OTP = "otp";
        public static final String COMPANY_ID = "company_id";
        public static final String CHECK_IN_TIME = "check_in_time";
        public static final String CHECK_OUT_TIME = "check_out_time";
        public static final String CHECK_IN_CHECK_OUT_ID = "check_in_check_out_id";
        public static final String CHECK_DATE = "check_date";
        public static final String VERSION_ANDROID = "version_android";
    }

    // USER WS end points
    public class Service {

        /**
         * Retrofit resolves the slash-free paths below relative to its base URL. A base ending in
         * apis/ keeps that segment, while a leading slash on a path would drop it.
         */
        public static final String BASE_URL = "https://smartscan-api.example/WB_SmartScan_V1/apis/";
        public static final String SIGN_UP = "sign_up.php";
        public static final String OTP_VERIFICATION = "otp_verification.php";
        public static final String RESEND_OTP = "resend_otp.php";
        public static final String CHECK_IN_CHECK_OUT = "check_in_check_out.php";
        public static final String CHECK_VERSION = "check_version.php";
    }

    public class Message {
        public static final String UPDATE_AVAILABLE = "update available";
    }
}
