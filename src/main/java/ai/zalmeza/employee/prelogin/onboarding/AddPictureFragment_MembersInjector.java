/*
 * Fills the injectable fields of an AddPictureFragment from seven providers. injectMembers first
 * sets the two fields declared on the base fragment through BaseFragment_MembersInjector, then
 * assigns the fragment's own five fields directly, so those fields must be reachable from this
 * package. Two separate ZiraAnalytics providers are kept: one feeds the base class field and the
 * other the fragment's own analytics field.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks for its values anew;
 * whether they are new objects or shared ones depends on how each binding is scoped.
 */
public final class AddPictureFragment_MembersInjector implements MembersInjector<AddPictureFragment> {
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

    private final Provider<NetworkApi> networkApiProvider;

    private final Provider<ValueCoderSessionManagement> sessionProvider;

    private final Provider<AdminManager> adminManagerProvider;

    private final Provider<ZiraAnalytics> analyticsProvider;

    private final Provider<PushTokenManager> pushTokenManagerProvider;

    /**
     * Parameter order matters here: the two ZiraAnalytics providers share a type, so swapping them
     * would still compile and route each to the other field.
     */
    public AddPictureFragment_MembersInjector(
        Provider<PushNotificationManager> pushNotificationManagerProvider,
        Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider,
        Provider<ValueCoderSessionManagement> sessionProvider,
        Provider<AdminManager> adminManagerProvider, Provider<ZiraAnalytics> analyticsProvider,
        Provider<PushTokenManager> pushTokenManagerProvider) {
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.ziraAnalyticsProvider = ziraAnalyticsProvider;
        this.networkApiProvider = networkApiProvider;
        this.sessionProvider = sessionProvider;
        this.adminManagerProvider = adminManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.pushTokenManagerProvider = pushTokenManagerProvider;
    }

    /**
     * Static factory that keeps the constructor's parameter order.
     */
    public static MembersInjector<AddPictureFragment> create(
        Provider<PushNotificationManager> pushNotificationManagerProvider,
        Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<NetworkApi> networkApiProvider,
        Provider<ValueCoderSessionManagement> sessionProvider,
        Provider<AdminManager> adminManagerProvider, Provider<ZiraAnalytics> analyticsProvider,
        Provider<PushTokenManager> pushTokenManagerProvider) {
        return new AddPictureFragment_MembersInjector(pushNotificationManagerProvider, ziraAnalyticsProvider, networkApiProvider, sessionProvider, adminManagerProvider, analyticsProvider, pushTokenManagerProvider);
    }

    /**
     * Calls get on each provider once per injection, in a fixed order; if one throws, the fields
     * after it stay unset.
     */
    @Override
    public void injectMembers(AddPictureFragment instance) {
        BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
        injectNetworkApi(instance, networkApiProvider.get());
        injectSession(instance, sessionProvider.get());
        injectAdminManager(instance, adminManagerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectPushTokenManager(instance, pushTokenManagerProvider.get());
    }

    /**
     * Each static inject method assigns a single field, so a fragment's fields can also be set one
     * at a time without a full injector.
     */
    public static void injectNetworkApi(AddPictureFragment instance, NetworkApi networkApi) {
        instance.networkApi = networkApi;
    }

    public static void injectSession(AddPictureFragment instance, ValueCoderSessionManagement session) {
        instance.session = session;
    }

    public static void injectAdminManager(AddPictureFragment instance, AdminManager adminManager) {
        instance.adminManager = adminManager;
    }

    public static void injectAnalytics(AddPictureFragment instance, ZiraAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPushTokenManager(AddPictureFragment instance,
                                              PushTokenManager pushTokenManager) {
        instance.pushTokenManager = pushTokenManager;
    }
}
