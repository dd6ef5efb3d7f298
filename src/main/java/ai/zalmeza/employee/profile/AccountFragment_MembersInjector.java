/*
 * Sets the dependencies of an AccountFragment from one Provider per dependency. injectMembers
 * takes a value from each provider and assigns it; the first two go to fields of the base fragment
 * through BaseFragment_MembersInjector, and the rest are written straight into AccountFragment's
 * package-private fields by the static inject methods. The static methods can also be called alone
 * to set a single field.
 */
package ai.zalmeza.employee.profile;

import ai.zalmeza.employee.analytics.ZiraAnalytics;
import ai.zalmeza.employee.app.AdminManager;
import ai.zalmeza.employee.app.PushNotificationManager;
import ai.zalmeza.employee.foundation.BaseFragment_MembersInjector;
import ai.zalmeza.employee.foundation.DataUpdateNotifier;
import ai.zalmeza.employee.foundation.PushTokenManager;
import ai.zalmeza.employee.network.NetworkApi;
import ai.zalmeza.employee.util.ValueCoderSessionManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    /**
     * One provider per injected field; the two ZiraAnalytics providers are kept apart because one
     * fills the base fragment's field and the other fills AccountFragment.analytics.
     */
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<ZiraAnalytics> ziraAnalyticsProvider;

    private final Provider<AdminManager> adminManagerProvider;

    private final Provider<NetworkApi> networkApiProvider;

    private final Provider<ZiraAnalytics> analyticsProvider;

    private final Provider<PushTokenManager> pushTokenManagerProvider;

    private final Provider<DataUpdateNotifier> dataUpdateNotifierProvider;

    private final Provider<ValueCoderSessionManagement> sessionProvider;

    /**
     * Parameters are stored in the same order that create passes them, and both lists have the
     * same order.
     */
    public AccountFragment_MembersInjector(Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider, Provider<NetworkApi> networkApiProvider, Provider<ZiraAnalytics> analyticsProvider, Provider<PushTokenManager> pushTokenManagerProvider, Provider<DataUpdateNotifier> dataUpdateNotifierProvider, Provider<ValueCoderSessionManagement> sessionProvider) {
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
        this.ziraAnalyticsProvider = ziraAnalyticsProvider;
        this.adminManagerProvider = adminManagerProvider;
        this.networkApiProvider = networkApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.pushTokenManagerProvider = pushTokenManagerProvider;
        this.dataUpdateNotifierProvider = dataUpdateNotifierProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static factory that only forwards its providers to the constructor, in the same order.
     */
    public static MembersInjector<AccountFragment> create(
            Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<ZiraAnalytics> ziraAnalyticsProvider, Provider<AdminManager> adminManagerProvider, Provider<NetworkApi> networkApiProvider, Provider<ZiraAnalytics> analyticsProvider, Provider<PushTokenManager> pushTokenManagerProvider, Provider<DataUpdateNotifier> dataUpdateNotifierProvider, Provider<ValueCoderSessionManagement> sessionProvider
    ) {
        return new AccountFragment_MembersInjector(
                pushNotificationManagerProvider,
                ziraAnalyticsProvider,
                adminManagerProvider,
                networkApiProvider,
                analyticsProvider,
                pushTokenManagerProvider,
                dataUpdateNotifierProvider,
                sessionProvider
        );
    }

    /**
     * Base-class fields are set first, then this class's fields; each field gets whatever its
     * Provider returns at this call.
     */
    @Override
    public void injectMembers(AccountFragment instance) {
        // These two assignments go through the base fragment's injector because the fields belong
        // to BaseFragment.
        BaseFragment_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        BaseFragment_MembersInjector.injectZiraAnalytics(instance, ziraAnalyticsProvider.get());
        injectAdminManager(instance, adminManagerProvider.get());
        injectNetworkApi(instance, networkApiProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectPushTokenManager(instance, pushTokenManagerProvider.get());
        injectDataUpdateNotifier(instance, dataUpdateNotifierProvider.get());
        injectSession(instance, sessionProvider.get());
    }

    /**
     * Writes the field directly, which works because the injector and fragment share a package.
     */
    public static void injectAdminManager(AccountFragment instance, AdminManager adminManager) {
        instance.adminManager = adminManager;
    }

    public static void injectNetworkApi(AccountFragment instance, NetworkApi networkApi) {
        instance.networkApi = networkApi;
    }

    public static void injectAnalytics(AccountFragment instance, ZiraAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPushTokenManager(AccountFragment instance, PushTokenManager pushTokenManager) {
        instance.pushTokenManager = pushTokenManager;
    }

    public static void injectDataUpdateNotifier(AccountFragment instance,
                                                DataUpdateNotifier dataUpdateNotifier) {
        instance.dataUpdateNotifier = dataUpdateNotifier;
    }

    /**
     * Sets the session field used in getAccountDetails to show the user's email.
     */
    public static void injectSession(AccountFragment instance,
                                     ValueCoderSessionManagement session) {
        instance.session = session;
    }
}
