/*
 * Holds the recipe for the notification settings presenter. createSettingsPresenter takes six
 * collaborators and passes them straight to the NotificationSettingsPresenter constructor in the
 * same order.
 */
package net.brasaro.app.di.settings;

import net.brasaro.app.presentation.settings.notification.NotificationSettingsPresenter;
import net.brasaro.app.presentation.settings.preferences.NotificationPreferencesRepository;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class SettingsModule {

    /**
     * Package-private, so SettingsPresenterFactory in this package can reach it. None of the
     * arguments is checked for null here.
     */
    NotificationSettingsPresenter createSettingsPresenter(
            NotificationPreferencesRepository preferenceRepository,
            AnalyticsDispatcher analyticsDispatcher,
            MiniEventsLogger miniEventsLogger,
            ACGConfigurationRepository acgConfigurationRepository,
            AuthStateProvider authStateProvider,
            SchedulerProvider schedulerProvider) {
        // Creates a new presenter on every call. The result is never null, which satisfies the
        // factory's not-null check.
        return new NotificationSettingsPresenter(preferenceRepository,
                analyticsDispatcher,
                miniEventsLogger,
                acgConfigurationRepository,
                authStateProvider,
                schedulerProvider);
    }
}
