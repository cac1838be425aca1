/*
 * Builds a NotificationPreferencesRepository through
 * NavigationModule2.provideSettingsSwitchCellPresenter from a ConsentItemsSource, a
 * SubscriptionRepository and an ACGConfigurationRepository. SettingsResourcesFactory produces a
 * ConsentItemsSource from StringResources, so when the two are wired together its output can feed
 * this factory's first input. Each get() resolves all three providers again and runs the module
 * method, and nothing is kept between calls.
 */
package net.brasaro.app.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.consent.ConsentItemsSource;
import net.brasaro.app.presentation.settings.preferences.NotificationPreferencesRepository;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class SettingsPresenterFactory implements Factory<NotificationPreferencesRepository> {
    private final NavigationModule2 module;
    /**
     * source holds the ConsentItemsSource provider; subscriptionSource holds the
     * SubscriptionRepository one.
     */
    private final Provider<ConsentItemsSource> source;
    private final Provider<SubscriptionRepository> subscriptionSource;
    private final Provider<ACGConfigurationRepository> repository;

    public SettingsPresenterFactory(NavigationModule2 navigationModule2, Provider<ConsentItemsSource> provider, Provider<SubscriptionRepository> provider2, Provider<ACGConfigurationRepository> provider3) {
        this.module = navigationModule2;
        this.source = provider;
        this.subscriptionSource = provider2;
        this.repository = provider3;
    }

    @Override // javax.inject.Provider
    public NotificationPreferencesRepository get() {
        // Providers are resolved in the order consent items, subscriptions, configuration, and an
        // exception from any of them stops the call before the module runs.
        return provideSettingsPresenter(this.module, this.source.get(), this.subscriptionSource.get(), this.repository.get());
    }

    /**
     * Static counterpart of the constructor that adds no validation, so a null provider only fails
     * later, when get() dereferences it.
     */
    public static SettingsPresenterFactory create(NavigationModule2 navigationModule2, Provider<ConsentItemsSource> provider, Provider<SubscriptionRepository> provider2, Provider<ACGConfigurationRepository> provider3) {
        return new SettingsPresenterFactory(navigationModule2, provider, provider2, provider3);
    }

    public static NotificationPreferencesRepository provideSettingsPresenter(NavigationModule2 navigationModule2, ConsentItemsSource consentItemsSource, SubscriptionRepository subscriptionRepository, ACGConfigurationRepository aCGConfigurationRepository) {
        NotificationPreferencesRepository notificationPreferencesRepository = navigationModule2.provideSettingsSwitchCellPresenter(consentItemsSource, subscriptionRepository, aCGConfigurationRepository);
        // A null repository from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(notificationPreferencesRepository);
        return notificationPreferencesRepository;
    }
}
