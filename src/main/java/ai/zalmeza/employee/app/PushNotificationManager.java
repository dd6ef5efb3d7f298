package ai.zalmeza.employee.app;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

/**
 * Fans each received push out to the open screens, so they can refresh. Like AppLifecycle, events
 * go only to current subscribers and are not replayed.
 */
public class PushNotificationManager {

  private final Relay<PushData> relay = PublishRelay.create();

  public Observable<PushData> notifications() {
    return relay.hide();
  }

  public void notifyPushReceived() {
    relay.accept(new PushData());
  }
}
