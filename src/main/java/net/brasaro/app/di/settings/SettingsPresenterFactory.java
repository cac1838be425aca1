/*
 * Supplies a NotificationSettingsPresenter by resolving six dependencies from providers and
 * handing them to SettingsModule's createSettingsPresenter. The static create method and the
 * constructor only capture the module and the providers. get resolves each provider and calls the
 * static proxy, which invokes the module and rejects a null result. The proxy is also usable
 * directly when the dependencies are already at hand.
 */
package net.brasaro.app.di.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.notification.NotificationSettingsPresenter;
import net.brasaro.app.presentation.settings.preferences.NotificationPreferencesRepository;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
    private final SettingsModule module;
    /**
     * Despite its name, settingsViewProvider yields the NotificationPreferencesRepository that
     * becomes the presenter's first argument.
     */
    private final Provider<NotificationPreferencesRepository> settingsViewProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;
    /**
     * configRepositoryProvider yields the ACGConfigurationRepository.
     */
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Parameters map to fields strictly by position, from provider (preferences repository)
     * through provider6 (scheduler provider). A reordering here would only compile if the swapped
     * types matched.
     */
    public SettingsPresenterFactory(SettingsModule settingsModule, Provider<NotificationPreferencesRepository> provider, Provider<AnalyticsDispatcher> provider2, Provider<MiniEventsLogger> provider3, Provider<ACGConfigurationRepository> provider4, Provider<AuthStateProvider> provider5, Provider<SchedulerProvider> provider6) {
        this.module = settingsModule;
        this.settingsViewProvider = provider;
        this.analyticsDispatcherProvider = provider2;
        this.miniEventsLoggerProvider = provider3;
        this.configRepositoryProvider = provider4;
        this.authStateProvider = provider5;
        this.schedulerProvider = provider6;
    }

    /**
     * Convenience constructor call with the same parameter order; it resolves nothing.
     */
    public static SettingsPresenterFactory create(SettingsModule settingsModule, Provider<NotificationPreferencesRepository> provider, Provider<AnalyticsDispatcher> provider2, Provider<MiniEventsLogger> provider3, Provider<ACGConfigurationRepository> provider4, Provider<AuthStateProvider> provider5, Provider<SchedulerProvider> provider6) {
        return new SettingsPresenterFactory(settingsModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static NotificationSettingsPresenter proxyProvideSettingsPresenter(SettingsModule settingsModule, NotificationPreferencesRepository notificationPreferencesRepository, AnalyticsDispatcher analyticsDispatcher, MiniEventsLogger miniEventsLogger, ACGConfigurationRepository aCGConfigurationRepository, AuthStateProvider authStateProvider, SchedulerProvider schedulerProvider) {
        // The arguments go to the module in the order the presenter constructor expects them:
        // preferences, analytics dispatcher, mini events logger, configuration repository, auth
        // state, schedulers.
        NotificationSettingsPresenter presenter = settingsModule.createSettingsPresenter(notificationPreferencesRepository, analyticsDispatcher, miniEventsLogger, aCGConfigurationRepository, authStateProvider, schedulerProvider);
        // Throws NullPointerException on a null result. With the shown module, which always calls
        // new, this never fires.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override // javax.inject.Provider
    public NotificationSettingsPresenter get() {
        // Resolves all six providers on every call, left to right, so each presenter gets whatever
        // instances those bindings hand out at that moment.
        return proxyProvideSettingsPresenter(this.module, this.settingsViewProvider.get(), this.analyticsDispatcherProvider.get(), this.miniEventsLoggerProvider.get(), this.configRepositoryProvider.get(), this.authStateProvider.get(), this.schedulerProvider.get());
    }
}
