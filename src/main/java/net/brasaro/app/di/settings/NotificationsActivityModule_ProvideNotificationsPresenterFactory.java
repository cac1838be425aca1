/*
 * Turns the module's provideNotificationsPresenter into a Provider. The factory holds the module
 * plus four dependency providers. Each get pulls one value from every provider, in constructor
 * order, and passes the four values to the module. Nothing is cached, so every get re-queries all
 * four providers and yields a fresh presenter. The static provideInstance and
 * proxyProvideNotificationsPresenter let callers that already hold the providers or the ready
 * values skip the factory object.
 */
package net.brasaro.app.di.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.presentation.settings.presenter.NotificationsPresenter;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class NotificationsActivityModule_ProvideNotificationsPresenterFactory implements Factory<NotificationsPresenter> {
    /**
     * Module whose provideNotificationsPresenter is called on every get.
     */
    private final NotificationsActivityModule module;
    /**
     * The four dependency providers are stored as given and are only queried inside get, so
     * lookups happen lazily and again on each call.
     */
    private final Provider<PushPreferenceSwitchRepository> pushPreferenceSwitchRepositoryProvider;
    private final Provider<NotificationSettingsDeeplinkGenerator> notificationSettingsDeeplinkGeneratorProvider;
    private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    /**
     * No null checks are made here; a null module or provider surfaces as a NullPointerException
     * only at the first get.
     */
    public NotificationsActivityModule_ProvideNotificationsPresenterFactory(NotificationsActivityModule module, Provider<PushPreferenceSwitchRepository> pushPreferenceSwitchRepositoryProvider, Provider<NotificationSettingsDeeplinkGenerator> notificationSettingsDeeplinkGeneratorProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.pushPreferenceSwitchRepositoryProvider = pushPreferenceSwitchRepositoryProvider;
        this.notificationSettingsDeeplinkGeneratorProvider = notificationSettingsDeeplinkGeneratorProvider;
        this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public NotificationsPresenter get() {
        return provideInstance(module, pushPreferenceSwitchRepositoryProvider, notificationSettingsDeeplinkGeneratorProvider, deeplinkPageValidatorProvider, acgConfigurationRepositoryProvider);
    }

    public static NotificationsPresenter provideInstance(NotificationsActivityModule module, Provider<PushPreferenceSwitchRepository> pushPreferenceSwitchRepositoryProvider, Provider<NotificationSettingsDeeplinkGenerator> notificationSettingsDeeplinkGeneratorProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        // Java evaluates these arguments left to right, so the switch repository is fetched first.
        // An exception from any provider stops the later ones from being queried.
        return proxyProvideNotificationsPresenter(module, pushPreferenceSwitchRepositoryProvider.get(), notificationSettingsDeeplinkGeneratorProvider.get(), deeplinkPageValidatorProvider.get(), acgConfigurationRepositoryProvider.get());
    }

    /**
     * Static creation path equal to the constructor, with the same lack of null checks.
     */
    public static NotificationsActivityModule_ProvideNotificationsPresenterFactory create(NotificationsActivityModule module, Provider<PushPreferenceSwitchRepository> pushPreferenceSwitchRepositoryProvider, Provider<NotificationSettingsDeeplinkGenerator> notificationSettingsDeeplinkGeneratorProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new NotificationsActivityModule_ProvideNotificationsPresenterFactory(module, pushPreferenceSwitchRepositoryProvider, notificationSettingsDeeplinkGeneratorProvider, deeplinkPageValidatorProvider, acgConfigurationRepositoryProvider);
    }

    public static NotificationsPresenter proxyProvideNotificationsPresenter(NotificationsActivityModule instance, PushPreferenceSwitchRepository switchRepository, NotificationSettingsDeeplinkGenerator generator, DeeplinkPageValidator validator, ACGConfigurationRepository acgConfigurationRepository) {
        // If the module returns null, this throws a NullPointerException with this message, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNull(instance.provideNotificationsPresenter(switchRepository, generator, validator, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
