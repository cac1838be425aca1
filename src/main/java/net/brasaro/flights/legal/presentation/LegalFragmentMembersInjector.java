/*
 * Fills the view-model and custom-tabs handler fields of a FlightsConfigLegalFragment from two
 * providers when injectMembers runs. The static setters do the actual field writes, so the same
 * fields can be set without going through a provider.
 */
package net.brasaro.flights.legal.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class LegalFragmentMembersInjector implements MembersInjector<FlightsConfigLegalFragment> {
    private final Provider<FlightsConfigLegalViewModel> presenterProvider;
    private final Provider<CustomTabsHandler> viewProvider;

    public LegalFragmentMembersInjector(Provider<FlightsConfigLegalViewModel> presenterProvider, Provider<CustomTabsHandler> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public void injectMembers(FlightsConfigLegalFragment instance) {
        // The view model is assigned before the handler, and each provider is asked once for every
        // fragment injected.
        setPresenter(instance, presenterProvider.get());
        setView(instance, viewProvider.get());
    }

    public static void setView(FlightsConfigLegalFragment instance, CustomTabsHandler view) {
        instance.customTabsHandler = view;
    }

    public static void setPresenter(FlightsConfigLegalFragment instance, FlightsConfigLegalViewModel presenter) {
        instance.viewModel = presenter;
    }
}
