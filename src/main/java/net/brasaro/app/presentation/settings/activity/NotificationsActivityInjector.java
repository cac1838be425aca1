/*
 * Fills the two injectable fields of a NotificationsActivity from providers: the
 * NotificationSettingsPresenter goes into its presenter field and the
 * NotificationSettingsDeeplinkHandler into its deeplinkCheckPointHandler field. injectMembers asks
 * each provider for an instance on every call, so whether instances are shared depends on the
 * providers.
 */
package net.brasaro.app.presentation.settings.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.notification.NotificationSettingsDeeplinkHandler;
import net.brasaro.app.presentation.settings.notification.NotificationSettingsPresenter;

public final class NotificationsActivityInjector implements MembersInjector<NotificationsActivity> {
    /**
     * Supplies the NotificationSettingsPresenter that injectSettings writes to the activity's
     * presenter field.
     */
    private final Provider<NotificationSettingsPresenter> optionsProvider;
    /**
     * Supplies the NotificationSettingsDeeplinkHandler that injectPresenter writes to the
     * deeplinkCheckPointHandler field.
     */
    private final Provider<NotificationSettingsDeeplinkHandler> presenterProvider;

    public NotificationsActivityInjector(Provider<NotificationSettingsPresenter> provider,
            Provider<NotificationSettingsDeeplinkHandler> provider2) {
        this.optionsProvider = provider;
        this.presenterProvider = provider2;
    }

    @Override
    public void injectMembers(NotificationsActivity notificationsActivity) {
        // The two assignments touch different fields, so their order does not matter.
        injectSettings(notificationsActivity, optionsProvider.get());
        injectPresenter(notificationsActivity, presenterProvider.get());
    }

    public static void injectPresenter(NotificationsActivity notificationsActivity,
            NotificationSettingsDeeplinkHandler notificationSettingsDeeplinkHandler) {
        notificationsActivity.deeplinkCheckPointHandler = notificationSettingsDeeplinkHandler;
    }

    public static void injectSettings(NotificationsActivity notificationsActivity,
            NotificationSettingsPresenter notificationSettingsPresenter) {
        notificationsActivity.presenter = notificationSettingsPresenter;
    }
}
