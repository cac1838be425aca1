/*
 * Supplies DestinationSelectionViewModel instances through Dagger's Factory contract. Eleven
 * providers are stored at construction and left unresolved. Each get() call resolves every
 * provider once and passes the values, in a fixed order, to newInstance. newInstance then calls
 * the view model constructor with new. The static create method and newInstance mirror the
 * constructor and get() for callers that hold either providers or resolved values.
 */
package net.brasaro.tripplanning.calendar2;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.tripplanning.analytics.ErrorLogger;
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker;
import net.brasaro.tripplanning.destinationselection.logging.DestinationSelectionEventsLogger;
import net.brasaro.tripplanning.data.fenryr.FenryrService;
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam;
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider;
import net.brasaro.tripplanning.di.destination.AutoOriginResolver;
import net.brasaro.tripplanning.di.destination.PlaceListBuilder;

public final class DestinationSelectionViewModelFactory implements Factory<DestinationSelectionViewModel> {
    /**
     * Each field holds a provider, not a value, so the dependency is asked for again on every
     * get(). A FenryrService, logger, scope or configuration repository is shared between view
     * models only when its provider hands back the same object.
     */
    private final Provider<FenryrService> fenryrService;
    private final Provider<StringResources> stringResources;
    private final Provider<RecentFlightPlacesProvider> routeResolver;
    private final Provider<PlaceListBuilder> destinationSearch;
    private final Provider<AutoOriginResolver> destinationState;
    private final Provider<DestinationSelectionNavigationParam> param;
    private final Provider<DestinationSelectionEventsLogger> eventLogger;
    private final Provider<ErrorLogger> errorLogger;
    private final Provider<FeatureTelemetryTracker> telemetryTracker;
    private final Provider<CoroutineScope> scope;
    private final Provider<ACGConfigurationRepository> acgConfiguration;

    /**
     * Stores the eleven providers exactly as given, with no null check. A null provider only fails
     * later, when get() dereferences it.
     */
    public DestinationSelectionViewModelFactory(Provider<FenryrService> fenryrService, Provider<StringResources> stringResources, Provider<RecentFlightPlacesProvider> routeResolver, Provider<PlaceListBuilder> destinationSearch, Provider<AutoOriginResolver> destinationState, Provider<DestinationSelectionNavigationParam> param, Provider<DestinationSelectionEventsLogger> eventLogger, Provider<ErrorLogger> errorLogger, Provider<FeatureTelemetryTracker> telemetryTracker, Provider<CoroutineScope> scope, Provider<ACGConfigurationRepository> acgConfiguration) {
        this.fenryrService = fenryrService;
        this.stringResources = stringResources;
        this.routeResolver = routeResolver;
        this.destinationSearch = destinationSearch;
        this.destinationState = destinationState;
        this.param = param;
        this.eventLogger = eventLogger;
        this.errorLogger = errorLogger;
        this.telemetryTracker = telemetryTracker;
        this.scope = scope;
        this.acgConfiguration = acgConfiguration;
    }

    /**
     * Static entry point equivalent to the constructor. It adds no logic beyond passing all eleven
     * providers on in the same order.
     */
    public static DestinationSelectionViewModelFactory create(Provider<FenryrService> fenryrService, Provider<StringResources> stringResources, Provider<RecentFlightPlacesProvider> routeResolver, Provider<PlaceListBuilder> destinationSearch, Provider<AutoOriginResolver> destinationState, Provider<DestinationSelectionNavigationParam> param, Provider<DestinationSelectionEventsLogger> eventLogger, Provider<ErrorLogger> errorLogger, Provider<FeatureTelemetryTracker> telemetryTracker, Provider<CoroutineScope> scope, Provider<ACGConfigurationRepository> acgConfiguration) {
        return new DestinationSelectionViewModelFactory(fenryrService, stringResources, routeResolver, destinationSearch, destinationState, param, eventLogger, errorLogger, telemetryTracker, scope, acgConfiguration);
    }

    /**
     * Bypasses the providers, so code that already holds resolved dependencies can build the view
     * model directly. Every call constructs a new DestinationSelectionViewModel, and parameter
     * order must match its constructor.
     */
    public static DestinationSelectionViewModel newInstance(FenryrService fenryrService, StringResources stringResources, RecentFlightPlacesProvider routeResolver, PlaceListBuilder destinationSearch, AutoOriginResolver destinationState, DestinationSelectionNavigationParam param, DestinationSelectionEventsLogger eventLogger, ErrorLogger errorLogger, FeatureTelemetryTracker telemetryTracker, CoroutineScope scope, ACGConfigurationRepository acgConfiguration) {
        return new DestinationSelectionViewModel(fenryrService, stringResources, routeResolver, destinationSearch, destinationState, param, eventLogger, errorLogger, telemetryTracker, scope, acgConfiguration);
    }

    @Override
    public DestinationSelectionViewModel get() {
        // Providers are resolved left to right, from fenryrService through acgConfiguration, and
        // the values go straight to newInstance. An exception from any provider stops the chain
        // before later providers run, and no view model is produced.
        return newInstance(this.fenryrService.get(), this.stringResources.get(), this.routeResolver.get(), this.destinationSearch.get(), this.destinationState.get(), this.param.get(), this.eventLogger.get(), this.errorLogger.get(), this.telemetryTracker.get(), this.scope.get(), this.acgConfiguration.get());
    }
}
