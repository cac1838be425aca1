/*
 * Creates CardDetailsViewModel instances from a coroutine scope, a PaymentMethodRepository and a
 * DispatcherProvider. create only wraps the three providers. Each get() reads all three providers
 * anew and passes the values to newInstance, which calls the constructor, so every get() returns a
 * new view model.
 */
package net.brasaro.payments.presentation.carddetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.payments.repository.PaymentMethodRepository;
import net.brasaro.shell.coroutines.DispatcherProvider;

public final class CardDetailsViewModelFactory implements Factory<CardDetailsViewModel> {

    private final Provider<CoroutineScope> scopeProvider;
    /**
     * Despite its name this provider supplies the PaymentMethodRepository, and preferencesProvider
     * supplies the DispatcherProvider; the values are matched by type, not by field name.
     */
    private final Provider<PaymentMethodRepository> configProvider;
    private final Provider<DispatcherProvider> preferencesProvider;

    public CardDetailsViewModelFactory(
            Provider<CoroutineScope> scopeProvider,
            Provider<PaymentMethodRepository> configProvider,
            Provider<DispatcherProvider> preferencesProvider
    ) {
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CardDetailsViewModelFactory create(Provider<CoroutineScope> scopeProvider,
            Provider<PaymentMethodRepository> configProvider,
            Provider<DispatcherProvider> preferencesProvider) {
        return new CardDetailsViewModelFactory(scopeProvider, configProvider, preferencesProvider);
    }

    public static CardDetailsViewModel newInstance(CoroutineScope scope, PaymentMethodRepository config,
            DispatcherProvider preferences) {
        return new CardDetailsViewModel(scope, config, preferences);
    }

    @Override
    public CardDetailsViewModel get() {
        // Providers are read in constructor order: scope, repository, dispatcher. If a provider
        // returns a shared instance, each view model receives that same object.
        return newInstance(scopeProvider.get(), configProvider.get(), preferencesProvider.get());
    }
}
