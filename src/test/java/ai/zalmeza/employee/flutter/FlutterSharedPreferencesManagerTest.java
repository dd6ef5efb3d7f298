/*
 * Tests how FlutterSharedPreferencesManager, built with the app module's provider methods, the
 * Flutter preferences and the app's session store, reads offline shifts. The preference value is a
 * JSON object keyed by user id, and each user's value is itself a JSON string. setUp signs in user
 * u1, so reads are expected to return only u1's entry; a missing entry or unreadable JSON gives an
 * empty list.
 */
package ai.zalmeza.employee.flutter;

import static ai.zalmeza.employee.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.zalmeza.employee.app.AppModule;
import ai.zalmeza.employee.app.AppModule_ProvideFlutterSharedPreferencesFactory;
import ai.zalmeza.employee.app.AppModule_ProvideFlutterSharedPrefsManagerFactory;
import ai.zalmeza.employee.app.AppModule_ProvideMoshiFactory;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.network.OfflineShiftsData;

import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading the shifts the offline module recorded, as the offline sheet does.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterSharedPreferencesManagerTest {

  /**
   * One recorded shift with one break whose end is null; timestamps are epoch seconds.
   */
  private static final String SHIFTS = "{\"ongoing_shift\":null,\"recorded_shifts\":[{"
      + "\"store\":{\"store_id\":\"s1\",\"store_name\":\"Main St\"},"
      + "\"role\":{\"role_id\":\"r1\",\"role_name\":\"Barista\"},"
      + "\"start_time_ts\":1700000000,\"end_time_ts\":1700003600,"
      + "\"breaks\":[{\"start_time\":1700001000,\"end_time\":null}]}]}";

  private SharedPreferences flutterPreferences;
  private FlutterSharedPreferencesManager manager;

  @Before
  public void setUp() {
    AppModule module = new AppModule(app());
    // Provider methods are called directly with a new module, so the manager under test is built
    // here and not taken from the app's component.
    flutterPreferences = AppModule_ProvideFlutterSharedPreferencesFactory.provideFlutterSharedPreferences(module, app());
    SessionStore sessionStore = app().component().sessionStore();
    manager = AppModule_ProvideFlutterSharedPrefsManagerFactory.provideFlutterSharedPrefsManager(module, flutterPreferences, AppModule_ProvideMoshiFactory.provideMoshi(module), sessionStore);
    // The manager selects the entry of this session's user.
    sessionStore.setSession("u1", "t-1", null, null);
  }

  @Test
  public void readsTheCurrentUsersRecordedShifts() throws Exception {
    // Each value is put as a String, so it is stored as a quoted JSON string inside the outer
    // object, not as a nested object.
    store(new JSONObject().put("u2", "{\"ongoing_shift\":null,\"recorded_shifts\":[]}").put("u1", SHIFTS));

    List<OfflineShiftsData.OfflineShift> shifts = manager.getOfflineShiftData();

    assertEquals(1, shifts.size());
    assertEquals("Main St", shifts.get(0).getStore().getStore_name());
    // The end timestamp is a boxed Long, while a break's start is a primitive long.
    assertEquals(Long.valueOf(1700003600L), shifts.get(0).getEnd_time_ts());
    assertEquals(1700001000L, shifts.get(0).getBreaks().get(0).getStart_time());
    assertNull(shifts.get(0).getBreaks().get(0).getEnd_time());
  }

  @Test
  public void missingUserOrUnreadableDataGivesNoShifts() throws Exception {
    // Only another user's shifts are stored, so u1 gets none.
    store(new JSONObject().put("u2", SHIFTS));
    assertTrue(manager.getOfflineShiftData().isEmpty());

    // Malformed JSON under the key gives an empty list, not an exception.
    flutterPreferences.edit().putString(FlutterSharedPreferencesManager.getOFFLINE_SHIFTS_KEY(), "{not json").commit();
    assertTrue(manager.getOfflineShiftData().isEmpty());
  }

  private void store(JSONObject byUser) {
    // commit writes synchronously, so the read right after sees the value.
    flutterPreferences.edit()
        .putString(FlutterSharedPreferencesManager.getOFFLINE_SHIFTS_KEY(), byUser.toString())
        .commit();
  }
}
