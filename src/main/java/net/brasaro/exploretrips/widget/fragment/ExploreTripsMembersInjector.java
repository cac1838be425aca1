/*
 * Fills three fields of an ExploreTripsWidgetFragment from providers: a ViewModelFactory, a
 * NavigationRouter and a CurrencyFormatter. injectMembers resolves each provider and hands the
 * value to a static setter. Each setter writes the fragment field directly, so those fields must
 * be visible from this package. Until injectMembers runs on a fragment, the fields keep whatever
 * values the fragment gave them.
 */
package net.brasaro.exploretrips.widget.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ExploreTripsMembersInjector implements MembersInjector<ExploreTripsWidgetFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<NavigationRouter> navigationRouterProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    public ExploreTripsMembersInjector(Provider<ViewModelFactory> provider, Provider<NavigationRouter> provider2, Provider<CurrencyFormatter> provider3) {
        this.viewModelFactoryProvider = provider;
        this.navigationRouterProvider = provider2;
        this.currencyFormatterProvider = provider3;
    }

    @Override
    public void injectMembers(ExploreTripsWidgetFragment exploreTripsWidgetFragment) {
        // The order is ViewModelFactory, then NavigationRouter, then CurrencyFormatter, and each
        // provider is resolved once per injectMembers call.
        injectNavigator(exploreTripsWidgetFragment, this.viewModelFactoryProvider.get());
        injectSettings(exploreTripsWidgetFragment, this.navigationRouterProvider.get());
        injectCurrencyFormatter(exploreTripsWidgetFragment, this.currencyFormatterProvider.get());
    }

    public static void injectCurrencyFormatter(ExploreTripsWidgetFragment exploreTripsWidgetFragment, CurrencyFormatter currencyFormatter) {
        // Overwrites any earlier value, so calling it again replaces the formatter.
        exploreTripsWidgetFragment.currencyFormatter = currencyFormatter;
    }

    public static void injectSettings(ExploreTripsWidgetFragment exploreTripsWidgetFragment, NavigationRouter navigationRouter) {
        // Stores the NavigationRouter in the fragment's navigationHelper field.
        exploreTripsWidgetFragment.navigationHelper = navigationRouter;
    }

    public static void injectNavigator(ExploreTripsWidgetFragment exploreTripsWidgetFragment, ViewModelFactory viewModelFactory) {
        // Stores the ViewModelFactory in the fragment's viewModelFactory field.
        exploreTripsWidgetFragment.viewModelFactory = viewModelFactory;
    }
}
