/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is saved to the session, passed
 * to the push token manager along with the current login state, and registered with Intercom. Each
 * incoming message is first reported to the push notification manager and then either handed to
 * Intercom or parsed and shown. Non-Intercom payloads carry a JSON string under the data key
 * "message", and its fields set the notification's title, text and deep link. Dependencies are
 * injected in onCreate, which the Service lifecycle runs before either callback.
 */
package ai.zalmeza.employee.notification;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.app.ZiraApplication;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.foundation.SessionStore;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.push.IntercomPushClient;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles FCM token refreshes and incoming messages. Every received message but Intercom's is shown as one
 * notification that opens an ACTION_VIEW deep link.
 */
public class PushNotificationService extends FirebaseMessagingService {

    /**
     * A single client both uploads tokens and checks and handles Intercom messages for as long as
     * this service instance lives.
     */
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    /**
     * Replaced on every token refresh in onNewToken, where it stores the token as the device id.
     */
    ValueCoderSessionManagement session;

    /**
     * Disposed and cleared in onDestroy when it is set and still active.
     */
    Disposable disposable;

    /**
     * This field and the other injected fields stay null until onCreate runs the component's
     * inject call.
     */
    @Inject
    Application application;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    SessionStore sessionStore;

    @Inject
    PushTokenManager pushTokenManager;

    @Override
    public void onCreate() {
        // super.onCreate runs first, and injecting afterwards fills the @Inject fields that
        // onNewToken and onMessageReceived read.
        super.onCreate();
        ((ZiraApplication) getApplication()).component().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an instance that never set a subscription, and clearing the field
        // drops the reference once it is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onNewToken(String token) {
        session = new ValueCoderSessionManagement(this);
        // The new token is stored as the device id before it is sent anywhere else.
        session.setDeviceId(token);

        // Along with the token, the token manager receives whether the session store reports a
        // logged-in user at this moment.
        pushTokenManager.updatePushToken(token, sessionStore.loggedIn());

        // Registers the same token with Intercom, using the injected application context.
        intercomPushClient.sendTokenToIntercom(application, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("xydebug", "onMessageReceived" + remoteMessage);
        // This runs for every message, Intercom's included, because it comes before the Intercom
        // check.
        pushNotificationManager.notifyPushReceived();
        // Intercom's own messages are shown by Intercom.
        if (intercomPushClient.isIntercomPush(remoteMessage.getData())) {
            intercomPushClient.handlePush(application, remoteMessage.getData());
            return;
        }

        // The fields start as null (and isClaimed as false). An empty or unparsable payload
        // therefore still produces a notification with no title or text that opens the default
        // link.
        String message = null;
        String actionType = null;
        String shiftId = null;
        String label = null;
        String date = null;
        boolean isClaimed = false;
        // TextUtils.isEmpty treats both a missing key (null) and an empty string as absent, so the
        // parse is skipped in either case.
        if (!TextUtils.isEmpty(remoteMessage.getData().get("message"))) {
            JSONObject json = null;
            try {
                // Only this constructor can throw, because the opt getters return fallbacks. A
                // failed parse therefore leaves every field at its initial value.
                json = new JSONObject(remoteMessage.getData().get("message"));
                message = json.optString("message");
                // An absent deeplink becomes an empty string, which falls to the default case in
                // sendNotification.
                actionType = json.optString("deeplink", "");
                shiftId = json.optString("shift_id");
                label = json.optString("label");
                date = json.optString("date");
                isClaimed = json.optBoolean("isClaimed");
                // An absent or empty label becomes "Workforce", so a payload that parses always
                // has a title.
                label = TextUtils.isEmpty(label) ? "Workforce" : label;
            } catch (JSONException e) {
                // The error is recorded in Crashlytics and not rethrown, and execution goes on to
                // show the notification.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Show the notification
        sendNotification(message, actionType, shiftId, label, date, isClaimed);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param message FCM message body received.
     */
    private void sendNotification(String message, String actionType, String shiftId, String label, String date, boolean isClaimed) {
        String deepLink;

        // A null actionType would make the string switch throw a NullPointerException. It is
        // mapped to the empty string instead, which takes the default link.
        if (actionType == null) {
            actionType = "";
        }
        switch (actionType) {
            case "shift_card":
                // Example: shift_id "42" with isClaimed false gives .../dl/shifts?q=42&open=true,
                // while a claimed shift gives open=false.
                deepLink = "https://www.shiftapp.example/dl/shifts?q=" + shiftId + "&open=" + !isClaimed;
                break;
            case "home":
                deepLink = "https://www.shiftapp.example/dl/home";
                break;
            case "broadcast":
                deepLink = "https://www.shiftapp.example/dl/messages";
                break;
            case "schedule":
                deepLink = "https://www.shiftapp.example/dl/calendar";
                break;
            case "account":
                deepLink = "https://www.shiftapp.example/dl/profile";
                break;
            case "account_time_preference":
                deepLink = "https://www.shiftapp.example/dl";
                break;
            // Any unknown action, including the empty one, opens the bare /dl/ link.
            default:
                deepLink = "https://www.shiftapp.example/dl/";
                break;
        }

        // ACTION_VIEW lets whichever activity handles this URL receive the tap. CLEAR_TOP removes
        // the activities above an existing instance of that activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 100 and FLAG_UPDATE_CURRENT, a pending intent whose intent matches is
        // reused and its extras are refreshed, rather than a new one being created.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id "100" must equal NOTIFICATION_CHANNEL_ID below, or on Android 8.0 and
        // later the notification points at a channel that was never created. Auto-cancel removes
        // the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(label)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId("100")
                .setContentIntent(pendingIntent);

        String NOTIFICATION_CHANNEL_ID = "100";
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id is already registered keeps
        // the existing one, so running this for every message does not create duplicates.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = notificationBuilder.build();

        // Every notification uses id 100, so a new message replaces the one still showing instead
        // of stacking beside it.
        notificationManager.notify(100, notification);
    }

}
