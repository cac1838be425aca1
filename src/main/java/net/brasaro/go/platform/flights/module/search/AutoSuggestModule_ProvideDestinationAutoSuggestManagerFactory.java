/*
 * Dagger factory for DestinationAutoSuggestManager. It holds the module and providers for the
 * locale provider, FlightsClient, recent places, place utility and string resources. get()
 * resolves them all and calls the module. The module takes the autosuggest client out of the
 * FlightsClient and adds the city-airport flag from its own params before building a new manager.
 * A null result throws a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.autosuggest.DestinationAutoSuggestManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory implements Factory<DestinationAutoSuggestManager> {
    private final AutoSuggestModule module;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    /**
     * The module, not this factory, reads the autosuggest client from the FlightsClient, so only
     * the FlightsClient binding is needed here.
     */
    private final Provider<FlightsClient> flightsClientProvider;
    private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;
    private final Provider<PlaceUtil> placeUtilProvider;
    private final Provider<StringResources> stringResourcesProvider;

    public AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory(
            AutoSuggestModule autoSuggestModule, Provider<ResourceLocaleProvider> provider, Provider<FlightsClient> provider2, Provider<RecentPlacesDataHandler> provider3, Provider<PlaceUtil> provider4, Provider<StringResources> provider5) {
        this.module = autoSuggestModule;
        this.resourceLocaleProvider = provider;
        this.flightsClientProvider = provider2;
        this.recentPlacesDataHandlerProvider = provider3;
        this.placeUtilProvider = provider4;
        this.stringResourcesProvider = provider5;
    }

    /**
     * Creates a factory that reads nothing until get() is called.
     */
    public static AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory create(AutoSuggestModule autoSuggestModule, Provider<ResourceLocaleProvider> provider, Provider<FlightsClient> provider2, Provider<RecentPlacesDataHandler> provider3, Provider<PlaceUtil> provider4, Provider<StringResources> provider5) {
        return new AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory(autoSuggestModule, provider, provider2, provider3, provider4, provider5);
    }

    public static DestinationAutoSuggestManager provideDestinationAutoSuggestManager(AutoSuggestModule autoSuggestModule, ResourceLocaleProvider resourceLocaleProvider, FlightsClient flightsClient, RecentPlacesDataHandler recentPlacesDataHandler, PlaceUtil placeUtil, StringResources resources) {
        // The module receives the string resources under the name "resources"; the value and
        // position are the same as stringResourcesProvider's.
        return (DestinationAutoSuggestManager) Preconditions.checkNotNullFromProvides(autoSuggestModule.provideDestinationAutoSuggestManager(resourceLocaleProvider, flightsClient, recentPlacesDataHandler, placeUtil, resources));
    }

    @Override
    public DestinationAutoSuggestManager get() {
        // Every provider is called again on each get(), so nothing is cached between managers
        // built by one factory.
        return provideDestinationAutoSuggestManager(this.module, this.resourceLocaleProvider.get(), this.flightsClientProvider.get(), this.recentPlacesDataHandlerProvider.get(), this.placeUtilProvider.get(), this.stringResourcesProvider.get());
    }
}
