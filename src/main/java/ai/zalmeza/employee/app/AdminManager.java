/*
 * Keeps two flags in SharedPreferences, admin mode and whether the current user is an admin.
 * updateAdminStatus derives the second flag from the user's store ids and two Firebase Remote
 * Config values. It tries three checks in turn, stops at the first one that sets admin to true,
 * and otherwise stores false.
 */
package ai.zalmeza.employee.app;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.collect.Sets;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AdminManager {
  private final FirebaseRemoteConfig remoteConfig;

  private final SharedPreferences sharedPreferences;

  public static final String KEY_ADMIN_MODE = "admin_mode";

  public static final String KEY_IS_ADMIN = "is_admin";

  public AdminManager(FirebaseRemoteConfig remoteConfig,
      SharedPreferences sharedPreferences) {
    this.remoteConfig = remoteConfig;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Whether the application is in admin mode.
   */
  public boolean adminMode() {
    // Returns false when the key has never been written.
    return sharedPreferences.getBoolean(KEY_ADMIN_MODE, false);
  }

  public void setAdminMode(boolean value) {
    // apply() makes the new value visible to readers of this SharedPreferences at once and writes
    // it to disk in the background.
    sharedPreferences.edit().putBoolean(KEY_ADMIN_MODE, value).apply();
  }

  /**
   * Whether the current user is an admin.
   */
  public boolean isAdmin() {
    return sharedPreferences.getBoolean(KEY_IS_ADMIN, false);
  }

  public void setAdmin(boolean value) {
    sharedPreferences.edit().putBoolean(KEY_IS_ADMIN, value).apply();
  }

  public void updateAdminStatus(String employeeId, List<String> storeIds) {
    // A store list containing this fixed id grants admin without reading Remote Config at all.
    if (storeIds.contains("enc-ZW5jLVZGWlNRazVSUFQwPS1lbmM")) {
      setAdmin(true);
      return;
    }

    // Both remote values are parsed as JSON objects of string to string. Only their keys are
    // checked, and the values are ignored.
    JsonAdapter<Map<String, String>> jsonAdapter = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, String.class));

    String adminUsers = remoteConfig.getString("admin_users");
    if (!TextUtils.isEmpty(adminUsers)) {
      try {
        // Malformed JSON throws IOException, which is recorded and then falls through to the next
        // check instead of failing.
        Map<String, String> users = jsonAdapter.fromJson(adminUsers);
        if (users != null && users.containsKey(employeeId)) {
          setAdmin(true);
          return;
        }
      } catch (IOException e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }

    String adminStores = remoteConfig.getString("admin_stores");
    if (!TextUtils.isEmpty(adminStores)) {
      try {
        Map<String, String> stores = jsonAdapter.fromJson(adminStores);
        if (stores != null
                && !Sets.intersection(stores.keySet(), new HashSet<>(storeIds)).isEmpty()) {
          setAdmin(true);
          return;
        }
      } catch (IOException e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }

    // Reached only when no check matched, so a stored true from an earlier call is cleared.
    setAdmin(false);
  }
}
