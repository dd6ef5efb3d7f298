/*
 * Injects a fragment's push notification manager and analytics when it attaches, subscribes to
 * push notifications for the fragment's lifecycle, and reports a screen view to analytics on each
 * resume. Subclasses override onPushNotification to react to pushes.
 */
package ai.zalmeza.employee.foundation;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.PushData;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.app.ZiraApplication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    @Inject
    PushNotificationManager pushNotificationManager;
    @Inject
    ZiraAnalytics ziraAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((ZiraApplication) context.getApplicationContext()).component().inject(this);
        // Injection has to come before this subscription, which reads the injected manager.
        // AutoDispose disposes the subscription with the fragment's lifecycle, and pushes are
        // delivered on the main thread.
        pushNotificationManager.notifications()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::onPushNotification);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment counts as another screen view.
        ziraAnalytics.trackScreen(this);
    }

    protected void onPushNotification(PushData data) {
    }
}
