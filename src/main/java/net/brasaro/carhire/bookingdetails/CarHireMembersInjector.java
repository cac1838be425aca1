/*
 * Dagger members injector for BookingDetailsFragment: injectMembers takes one value from each
 * provider and assigns it straight to the fragment's fields, and the static methods let either
 * field be set alone. By the code, injectTracker sets viewModelFactory and injectViewHelper sets
 * customTabsHandler.
 */
package net.brasaro.carhire.bookingdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CarHireMembersInjector implements MembersInjector<BookingDetailsFragment> {


    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<CustomTabsHandler> customTabsHandlerProvider;

    public CarHireMembersInjector(Provider<ViewModelFactory> navigatorProvider, Provider<CustomTabsHandler> providerProvider) {
        this.viewModelFactoryProvider = navigatorProvider;
        this.customTabsHandlerProvider = providerProvider;
    }

    @Override
    public void injectMembers(BookingDetailsFragment instance) {
        // Providers are asked on every call, so whether the fragment gets a shared or fresh
        // instance depends on their bindings.
        injectTracker(instance, viewModelFactoryProvider.get());
        injectViewHelper(instance, customTabsHandlerProvider.get());
    }

    public static void injectViewHelper(BookingDetailsFragment instance, CustomTabsHandler provider) {
        instance.customTabsHandler = provider;
    }

    public static void injectTracker(BookingDetailsFragment instance, ViewModelFactory navigator) {
        instance.viewModelFactory = navigator;
    }
}
