package ai.zalmeza.employee.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's profile fields and this device's push token, kept in their own
 * SharedPreferences file so every instance sees the same values. SessionStore keeps the session
 * itself (user id, token, chat, PIN).
 */
public class ValueCoderSessionManagement {

    private static final String PREFERENCES = "zr-user";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_DATA_UPDATED = "data_updated";
    private static final String KEY_APT = "apt";
    private static final String KEY_STREET_ADDRESS = "street_address";
    private static final String KEY_STATE = "state";
    private static final String KEY_ZIP_CODE = "zip_code";
    private static final String KEY_PROFILE_PIC = "profile_pic";
    private static final String KEY_COUNTRY_NAME = "country_name";
    private static final String KEY_COUNTRY_ID = "country_id";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private final SharedPreferences preferences;

    public ValueCoderSessionManagement(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The password and SSN are accepted with the profile but not kept on the device.
     */
    public void setUserData(String userId, String firstName, String lastName, String phone,
            String email, String dataUpdated, String apt, String streetAddress, String state,
            String zipCode, String ssn, String profilePic, String password, String countryName,
            String countryId) {
        preferences.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putString(KEY_PHONE, phone)
                .putString(KEY_EMAIL, email)
                .putString(KEY_DATA_UPDATED, dataUpdated)
                .putString(KEY_APT, apt)
                .putString(KEY_STREET_ADDRESS, streetAddress)
                .putString(KEY_STATE, state)
                .putString(KEY_ZIP_CODE, zipCode)
                .putString(KEY_PROFILE_PIC, profilePic)
                .putString(KEY_COUNTRY_NAME, countryName)
                .putString(KEY_COUNTRY_ID, countryId)
                .apply();
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getUserFirstName() {
        return preferences.getString(KEY_FIRST_NAME, null);
    }

    public String getUserLastName() {
        return preferences.getString(KEY_LAST_NAME, null);
    }

    public String getUserPhone() {
        return preferences.getString(KEY_PHONE, null);
    }

    public String getUserEmail() {
        return preferences.getString(KEY_EMAIL, null);
    }

    /**
     * Stores the push token the messaging service handed this device.
     */
    public void setDeviceId(String deviceToken) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * The token stored by setDeviceId. Login and sign-up send it as a required field, so before
     * any token arrives this is "" rather than null.
     */
    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }
}
