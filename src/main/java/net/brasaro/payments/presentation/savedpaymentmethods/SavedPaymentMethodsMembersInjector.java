/*
 * Fills two fields of a SavedPaymentMethodsFragment. Each injectMembers call reads a
 * ViewModelFactory and a NavigationRouter from their providers and writes them through
 * injectSession and injectFeature.
 */
package net.brasaro.payments.presentation.savedpaymentmethods;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SavedPaymentMethodsMembersInjector implements MembersInjector<SavedPaymentMethodsFragment> {

    private final Provider<ViewModelFactory> sessionProvider;
    private final Provider<NavigationRouter> featureProvider;

    public SavedPaymentMethodsMembersInjector(
            Provider<ViewModelFactory> sessionProvider,
            Provider<NavigationRouter> featureProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public void injectMembers(SavedPaymentMethodsFragment fragment) {
        // The factory is fetched and stored before the router. Each static helper writes exactly
        // one field, so either one can be called without the other.
        injectSession(fragment, sessionProvider.get());
        injectFeature(fragment, featureProvider.get());
    }

    public static void injectFeature(SavedPaymentMethodsFragment fragment, NavigationRouter router) {
        // The router is stored in the field named shellNavigationHelper, with no null check.
        fragment.shellNavigationHelper = router;
    }

    public static void injectSession(SavedPaymentMethodsFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
