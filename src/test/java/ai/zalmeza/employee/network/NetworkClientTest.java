/*
 * Tests the app's network client against a local MockWebServer. The client is pointed there
 * through a base URL override in the "zr-session" preferences. Each test queues canned responses,
 * makes one blocking call, and then checks the request count, the recorded requests, or the
 * session and Flutter preferences. Because the io scheduler runs on the calling thread, side
 * effects such as storing or clearing the session are finished when blockingGet returns.
 */
package ai.zalmeza.employee.network;

import static ai.zalmeza.employee.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ai.zalmeza.employee.TestSupport;
import ai.zalmeza.employee.flutter.FlutterSharedPreferencesManager;
import ai.zalmeza.employee.foundation.SessionStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * NetworkClient as AppModule builds it, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

  /**
   * A canned login reply with user id u1, token t-1, pin 1234 and chat uid c1. The login and
   * logout tests expect exactly these values in the session store and in the Flutter preferences.
   */
  private static final String LOGIN_BODY = "{\"data\":{\"user_id\":\"u1\",\"first_name\":\"Ann\","
      + "\"last_name\":\"Lee\",\"full_name\":\"Ann Lee\",\"phone\":\"5550100\",\"email\":\"ann@example.com\","
      + "\"timezone\":\"UTC\",\"data_updated\":\"1\",\"profile_pic\":\"\",\"user_token\":\"t-1\","
      + "\"street_address\":\"\",\"apt\":\"\",\"state\":\"\",\"zip_code\":\"\",\"ssn\":\"\","
      + "\"country_id\":\"1\",\"country_name\":\"US\",\"user_type\":\"employee\",\"pin\":\"1234\","
      + "\"stores\":[{\"store_id\":\"s1\"}],\"chat\":{\"uid\":\"c1\",\"token\":\"ct\",\"key\":\"ck\"}},"
      + "\"error\":null}";

  /**
   * Queued responses are served one per request, in order. getRequestCount counts every attempt,
   * so a retry shows up as an extra request.
   */
  private final MockWebServer server = new MockWebServer();
  private SessionStore sessionStore;
  private SharedPreferences flutterPreferences;
  private NetworkApi networkApi;

  @Before
  public void setUp() throws Exception {
    // Run the io work on the calling thread, so doFinally has run when a call returns.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // The server must be started before server.url("/") can give the port-bearing address written
    // just below.
    server.start();
    // The override is committed before the session store and api are fetched, so the client sends
    // its requests to the local server rather than the real host.
    app().getSharedPreferences("zr-session", Context.MODE_PRIVATE).edit()
        .putString("BaseUrlClientOverride", server.url("/").toString()).commit();
    sessionStore = app().component().sessionStore();
    flutterPreferences = app().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    networkApi = TestSupport.networkApi();
  }

  @After
  public void tearDown() throws Exception {
    // Removes the trampoline io handler so it cannot leak into other test classes.
    RxJavaPlugins.reset();
    server.shutdown();
  }

  @Test
  public void offlineFailsAtOnceWithoutARequest() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info the device looks offline to anything that asks the connectivity
    // service.
    shadowOf(connectivityManager).setActiveNetworkInfo(null);

    try {
      networkApi.accountPageSummary().blockingGet();
      fail();
    } catch (RuntimeException e) {
      // blockingGet wraps a checked error in a RuntimeException, so the connectivity error is
      // found as the cause.
      assertTrue(e.getCause() instanceof NetworkNotConnectedException);
    }
    // Zero requests shows the offline check fails before anything is sent.
    assertEquals(0, server.getRequestCount());
  }

  @Test
  public void clientErrorsAndServerErrorAreNotRetried() {
    // Each code gets its own queued response. Taking the count difference per code means that, for
    // example, a retried 404 would show 2 instead of 1.
    for (int code : new int[] {400, 404, 405, 500}) {
      int before = server.getRequestCount();
      server.enqueue(new MockResponse().setResponseCode(code));
      try {
        networkApi.accountPageSummary().blockingGet();
        fail("no error for " + code);
      } catch (HttpException e) {
        assertEquals(code, e.code());
      }
      assertEquals("attempts for " + code, 1, server.getRequestCount() - before);
    }
  }

  @Test
  public void otherHttpErrorsAreRetried() {
    // A 503 is outside the no-retry set, so the client tries again and the second queued reply, a
    // success, is what the caller sees.
    server.enqueue(new MockResponse().setResponseCode(503));
    server.enqueue(new MockResponse().setBody("{\"data\":{\"message\":\"ok\"},\"error\":null}"));

    LogoutResponse response = networkApi.logout().blockingGet();

    assertEquals("ok", response.getData().getMessage());
    assertEquals(2, server.getRequestCount());
  }

  @Test
  public void loginStoresTheSession() throws Exception {
    server.enqueue(new MockResponse().setBody(LOGIN_BODY));

    // A real login through the client; the session side effects come from the response body, not
    // from this request.
    networkApi.login(new LoginRequest("5550100", null, "secret", "Android", "35", "")).blockingGet();

    // The login must go to the v2 login path.
    assertEquals("/api/v2/login", server.takeRequest().getPath());
    assertEquals("u1", sessionStore.userId());
    assertEquals("t-1", sessionStore.sessionToken());
    assertEquals("1234", sessionStore.getPin());
    assertEquals("c1", sessionStore.getChatId());
    assertEquals("u1", flutterPreferences.getString(FlutterSharedPreferencesManager.getUSER_ID_KEY(), null));
    assertEquals("t-1", flutterPreferences.getString(FlutterSharedPreferencesManager.getSESSION_TOKEN_KEY(), null));
  }

  @Test
  public void logoutClearsTheSessionEvenWhenTheCallFails() throws Exception {
    server.enqueue(new MockResponse().setBody(LOGIN_BODY));
    networkApi.login(new LoginRequest("5550100", null, "secret", "Android", "35", "")).blockingGet();
    // Consumes the login request, so the next takeRequest returns the logout request.
    server.takeRequest();
    server.enqueue(new MockResponse().setResponseCode(500));

    try {
      networkApi.logout().blockingGet();
      fail();
    } catch (HttpException expected) {
      // the failure is passed on
    }

    // The logout carried the stored token as a bearer header, so the session was still present
    // when the request was sent.
    assertEquals("Bearer t-1", server.takeRequest().getHeader("Authorization"));
    // The session and the Flutter token are cleared even though the server answered 500.
    assertNull(sessionStore.sessionToken());
    assertNull(sessionStore.userId());
    assertNull(flutterPreferences.getString(FlutterSharedPreferencesManager.getSESSION_TOKEN_KEY(), null));
  }
}
