/*
 * Relays foreground and background events: set pushes into a PublishRelay and events exposes it
 * read-only, so subscribers see only later events.
 */
package ai.zalmeza.employee.foundation;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class AppLifecycle {
    public enum Event {
        BACKGROUND,
        FOREGROUND
    }

    Relay<Event> eventRelay = PublishRelay.create();

    public void set(Event event) {
        eventRelay.accept(event);
    }

    public Observable<Event> events() {
        return eventRelay.hide();
    }
}
