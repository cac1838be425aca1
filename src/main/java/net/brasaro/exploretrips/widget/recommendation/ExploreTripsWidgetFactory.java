/*
 * Builds ExploreTripsWidgetViewModel instances for a Dagger graph from eight injected providers.
 * The graph calls create once with the providers, and the factory stores them. Each get() then
 * resolves seven of them and hands the results to newInstance, which calls the view model
 * constructor; newInstance is public, so it can also be called directly when the dependencies are
 * already at hand. The culture settings provider is passed through unresolved, so the view model
 * reads culture settings itself whenever it needs them, instead of receiving one fixed value at
 * construction.
 */
package net.brasaro.exploretrips.widget.recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.exploretrips.widget.analytics.ExploreTripsLogger;
import net.brasaro.exploretrips.widget.factory.TripsRepository;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ExploreTripsWidgetFactory implements Factory<ExploreTripsWidgetViewModel> {
    private final Provider<RecentPlacesDataHandler> recentPlacesDataHandler;
    private final Provider<TripsRepository> tripsRepository;
    private final Provider<CultureSettings> cultureSettings;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ExploreTripsLogger> exploreTripsConfig;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;
    private final Provider<CoroutineScope> coroutineScope;
    /**
     * Boxed delay value that get() unboxes, so this provider must not return null or construction
     * fails with a NullPointerException.
     */
    private final Provider<Long> delayMillis;

    public ExploreTripsWidgetFactory(Provider<RecentPlacesDataHandler> recentPlacesDataHandler,
                                     Provider<TripsRepository> tripsRepository,
                                     Provider<CultureSettings> cultureSettings, Provider<SchedulerProvider> schedulerProvider,
                                     Provider<ExploreTripsLogger> exploreTripsConfig, Provider<ACGConfigurationRepository> acgConfigurationRepository, Provider<CoroutineScope> coroutineScope, Provider<Long> delayMillis) {
        this.recentPlacesDataHandler = recentPlacesDataHandler;
        this.tripsRepository = tripsRepository;
        this.cultureSettings = cultureSettings;
        this.schedulerProvider = schedulerProvider;
        this.exploreTripsConfig = exploreTripsConfig;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.coroutineScope = coroutineScope;
        this.delayMillis = delayMillis;
    }

    /**
     * Static entry point the graph uses instead of the constructor; it only forwards the eight
     * providers, in the same order, to the constructor.
     */
    public static ExploreTripsWidgetFactory create(Provider<RecentPlacesDataHandler> recentPlacesDataHandler,
                                                   Provider<TripsRepository> tripsRepository,
                                                   Provider<CultureSettings> cultureSettings,
                                                   Provider<SchedulerProvider> schedulerProvider,
                                                   Provider<ExploreTripsLogger> exploreTripsConfig, Provider<ACGConfigurationRepository> acgConfigurationRepository, Provider<CoroutineScope> coroutineScope, Provider<Long> delayMillis) {
        return new ExploreTripsWidgetFactory(recentPlacesDataHandler, tripsRepository, cultureSettings, schedulerProvider, exploreTripsConfig, acgConfigurationRepository, coroutineScope, delayMillis);
    }

    /**
     * Takes resolved dependencies and a primitive delay, except cultureSettings, which stays a
     * Provider to match the view model constructor.
     */
    public static ExploreTripsWidgetViewModel newInstance(RecentPlacesDataHandler recentPlacesDataHandler,
                                                          TripsRepository tripsRepository,
                                                          Provider<CultureSettings> cultureSettings,
                                                          SchedulerProvider schedulerProvider,
                                                          ExploreTripsLogger exploreTripsConfig, ACGConfigurationRepository acgConfigurationRepository, CoroutineScope coroutineScope, long delayMillis) {
        return new ExploreTripsWidgetViewModel(recentPlacesDataHandler, tripsRepository, cultureSettings, schedulerProvider, exploreTripsConfig, acgConfigurationRepository, coroutineScope, delayMillis);
    }

    /**
     * Returns a new view model on every call and asks each provider again each time, so any
     * scoping or sharing of dependencies is decided by the providers, not here.
     */
    @Override
    public ExploreTripsWidgetViewModel get() {
        // longValue() turns the boxed delay, for example 300L, into the primitive long that
        // newInstance expects.
        return newInstance(recentPlacesDataHandler.get(), tripsRepository.get(), cultureSettings, schedulerProvider.get(), exploreTripsConfig.get(), acgConfigurationRepository.get(), coroutineScope.get(), delayMillis.get().longValue());
    }
}
