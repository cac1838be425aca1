/*
 * Sets the view model factory and navigation router fields of a SubscriptionFragment, each from
 * its own provider, with one get() per field on every injectMembers call. The two static setters
 * only assign, so a caller can supply either dependency directly.
 */
package net.brasaro.canigo.presentation.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.canigo.injection.dialog.SubscriptionFragment;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SubscriptionMembersInjector implements MembersInjector<SubscriptionFragment> {
    private final Provider<ViewModelFactory> environmentProvider;
    private final Provider<NavigationRouter> navigatorProvider;

    public SubscriptionMembersInjector(Provider<ViewModelFactory> environmentProvider,
                                       Provider<NavigationRouter> navigatorProvider) {
        this.environmentProvider = environmentProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static void injectNavigator(SubscriptionFragment subscriptionFragment, NavigationRouter navigationHelper) {
        subscriptionFragment.navigationHelper = navigationHelper;
    }

    public static void injectEnvironment(SubscriptionFragment subscriptionFragment, ViewModelFactory viewModelFactory) {
        subscriptionFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * The factory is resolved and stored before the router is requested. If the router provider
     * throws, the fragment is left holding the new factory but its previous router.
     */
    public void injectMembers(SubscriptionFragment subscriptionFragment) {
        injectEnvironment(subscriptionFragment, this.environmentProvider.get());
        injectNavigator(subscriptionFragment, this.navigatorProvider.get());
    }
}
