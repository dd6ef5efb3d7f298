/*
 * Wraps ReactiveNetwork for the given application; each call to updates asks the library for an
 * observable of Connectivity states.
 */
package ai.zalmeza.employee.foundation;

import android.app.Application;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.Observable;

public class NetworkConnectivity {

    private final Application application;

    public NetworkConnectivity(Application application) {
        this.application = application;
    }

    public Observable<Connectivity> updates() {
        return ReactiveNetwork.observeNetworkConnectivity(application);
    }
}
