/*
 * Starts the app process: it builds the dependency component, prepares date-time data, remote
 * config, crash reporting, Intercom and analytics, and watches the process lifecycle. The
 * component is built first because every later step reads its services from it. Each session
 * update re-identifies the user with analytics, Crashlytics and Intercom, then rebuilds the Stream
 * Chat connection. A user who is already logged in at startup also gets chat connected and the
 * push token uploaded at once. Process start and stop events flip the shared AppLifecycle state,
 * and destroy disposes both subscriptions.
 */
package ai.zalmeza.employee.app;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.foundation.AppLifecycle;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.ashokvarma.gander.Gander;
import com.ashokvarma.gander.persistence.GanderPersistence;
import com.getstream.sdk.chat.ChatUI;
import com.getstream.sdk.chat.style.ChatStyle;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.livedata.ChatDomain;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.zone.ZoneRulesProvider;

public class ZiraApplication extends MultiDexApplication implements LifecycleObserver {

  /**
   * Passed to Intercom.initialize in onCreate.
   */
  public static final String INTERCOM_KEY = "YOUR_INTERCOM_API_KEY";
  public static final String INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID";


  AppComponent component;
  ZiraAnalytics ziraAnalytics;
  SessionStore sessionStore;
  PushTokenManager pushTokenManager;
  /**
   * Held so onDestroy can dispose them; the push token one stays null unless a user was logged in
   * when onCreate ran.
   */
  Disposable sessionUpdateDisposable;
  Disposable uploadPushTokenDisposable;
  /**
   * The client built by the latest setChatClient call; it stays null until all chat credentials
   * are present, and is disconnected before a replacement is built.
   */
  private ChatClient chatClient;

  @Override
  public void onCreate() {
    super.onCreate();

    this.component = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .build();

    // Must run before ZoneRulesProvider is queried just below, or the time zone data is not yet
    // registered.
    AndroidThreeTen.init(this);

    // Load the time zone rules in the background
    Single.fromCallable(ZoneRulesProvider::getAvailableZoneIds)
        .subscribeOn(Schedulers.io())
        .subscribe();

    // Gander storage is only attached in admin mode.
    if (component.adminManager().adminMode()) {
      Gander.setGanderStorage(GanderPersistence.getInstance(this));
    }

    // Defaults are set before the fetch so that reads made before activation fall back to the XML
    // values.
    component.remoteConfig().setDefaultsAsync(R.xml.remote_config_defaults);
    component.remoteConfig().fetchAndActivate()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            Log.d("xydebug", component.remoteConfig().getValue("test").asString());
          }
        });

    // Cached before the observer is registered, because onAppBackgrounded calls
    // ziraAnalytics.flush.
    ziraAnalytics = component.ziraAnalytics();
    sessionStore = component.sessionStore();
    pushTokenManager = component.pushTokenManager();
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

    // Setup Intercom SDK
    Intercom.initialize(this, INTERCOM_KEY, INTERCOM_APP_ID);

    // Update analytics info based on the user's session & refresh persistent chat connection
    sessionUpdateDisposable = component.sessionStore().sessionUpdateObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(unit -> {
          // Read fresh on each emission so names, phone and ids match the session that just
          // changed.
          ValueCoderSessionManagement session = new ValueCoderSessionManagement(this);

          ziraAnalytics.identify(
              sessionStore.userId(),
              session.getUserFirstName() + " " + session.getUserLastName(),
              session.getUserPhone());

          // Update Crashlytics user ID used to associate crash logs with user/device
          FirebaseCrashlytics.getInstance().setUserId(session.getUserId());

          // Register the user with Intercom, together with the user attributes
          Registration registeredUser = Registration.create().withUserId(session.getUserId())
              .withUserAttributes(new UserAttributes.Builder()
                  .withName(session.getUserFirstName() + " " + session.getUserLastName())
                  .withPhone(session.getUserPhone())
                  .withUserId(session.getUserId())
                  .build());
          Intercom.client().registerIdentifiedUser(registeredUser);

          // Connect Stream Chat
          setChatClient(sessionStore);
        }, throwable -> {
        });

    // Covers a session restored from storage at startup, independently of the update subscription
    // above.
    if (sessionStore.loggedIn()) {
      // Connect Stream Chat
      setChatClient(sessionStore);

      // Upload push token as necessary
      uploadPushTokenDisposable = pushTokenManager.sendToken()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(unit -> { }, throwable -> { });
    }
  }

  /**
   * Each call disconnects the client built before, builds a new chat UI, client and offline domain,
   * then connects the session's chat user.
   */
  private void setChatClient(SessionStore sessionStore) {
    // All three chat credentials are required; if any is null the call returns early and the
    // earlier client, if any, stays as it was.
    if (sessionStore.getChatId() == null || sessionStore.getChatToken() == null || sessionStore.getChatKey() == null) {
      return;
    }

    User user = new User();
    user.setId(sessionStore.getChatId());

    ChatStyle style = new ChatStyle.Builder().setDefaultFont(R.font.avenir_next_medium).build();
    new ChatUI.Builder(this).withStyle(style).build();
    // Disconnecting first keeps a single live connection when the session changes.
    if (chatClient != null) {
      chatClient.disconnect();
    }
    ChatClient client = new ChatClient.Builder(sessionStore.getChatKey(), this).build();
    chatClient = client;
    new ChatDomain.Builder(client, this).offlineEnabled().build();
    // Once the user is connected, the stored push token is registered as a chat device; with no
    // token nothing is sent.
    client.connectUser(user, sessionStore.getChatToken()).enqueue(inited -> {
      if (inited.isSuccess()) {
        String token = pushTokenManager.pushToken();
        if (token != null) {
          ChatClient.instance().addDevice(token).enqueue();
        }
      }
    });
  }

  public AppComponent component() {
    return component;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onAppBackgrounded() {
    // ON_STOP from the process lifecycle owner marks the whole app as backgrounded, and pending
    // analytics events are flushed then.
    component.appLifecycle().set(AppLifecycle.Event.BACKGROUND);
    ziraAnalytics.flush();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onAppForegrounded() {
    component.appLifecycle().set(AppLifecycle.Event.FOREGROUND);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // Null checks are needed because uploadPushTokenDisposable is only assigned when a user was
    // logged in at start.
    if (sessionUpdateDisposable != null) {
      sessionUpdateDisposable.dispose();
    }
    if (uploadPushTokenDisposable != null) {
      uploadPushTokenDisposable.dispose();
    }
  }
}
