/*
 * Creates SavedPaymentMethodsViewModel instances from a coroutine scope, a PaymentMethodRepository
 * and a DispatcherProvider, even though the class is named after a presenter. create stores the
 * three providers. Each get() reads them again and passes the values to newInstance, so every call
 * constructs a new view model.
 */
package net.brasaro.payments.presentation.savedpaymentmethods;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.payments.repository.PaymentMethodRepository;
import net.brasaro.shell.coroutines.DispatcherProvider;

public final class SavedPaymentMethodsPresenterFactory implements Factory<SavedPaymentMethodsViewModel> {

    private final Provider<CoroutineScope> scopeProvider;
    /**
     * Supplies the PaymentMethodRepository despite its name, and preferencesProvider supplies the
     * DispatcherProvider; the values are matched by type.
     */
    private final Provider<PaymentMethodRepository> configProvider;
    private final Provider<DispatcherProvider> preferencesProvider;

    public SavedPaymentMethodsPresenterFactory(
            Provider<CoroutineScope> scopeProvider,
            Provider<PaymentMethodRepository> configProvider,
            Provider<DispatcherProvider> preferencesProvider
    ) {
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SavedPaymentMethodsPresenterFactory create(Provider<CoroutineScope> scopeProvider,
            Provider<PaymentMethodRepository> configProvider,
            Provider<DispatcherProvider> preferencesProvider) {
        return new SavedPaymentMethodsPresenterFactory(scopeProvider, configProvider, preferencesProvider);
    }

    public static SavedPaymentMethodsViewModel newInstance(CoroutineScope scope, PaymentMethodRepository config,
            DispatcherProvider preferences) {
        return new SavedPaymentMethodsViewModel(scope, config, preferences);
    }

    @Override
    public SavedPaymentMethodsViewModel get() {
        // Providers are read in the order scope, repository, dispatcher. Whether two view models
        // share any of these objects depends only on what the providers return.
        return newInstance(scopeProvider.get(), configProvider.get(), preferencesProvider.get());
    }
}
