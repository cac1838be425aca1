/*
 * Assembles a FlightsConfigViewModel for Dagger from eleven Provider-supplied dependencies:
 * navigation parameter, mapper, refresher, itinerary reducer, strings, clock, coroutine scope,
 * event tracker, session token, UUID generator and blacklist interactor. create() only stores the
 * providers, and get() pulls one value from each and hands them to newInstance(), which calls the
 * view model constructor directly. The constructor, create(), newInstance() and get() all use the
 * same parameter order. The ItineraryStateReducer slot takes the type that ConfigFactory builds.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.flights.config.contract.refresh.ConfigRefresher;
import net.brasaro.flights.config.entity.SessionToken;
import net.brasaro.flights.config.viewstate.itinerary.ItineraryStateReducer;
import net.brasaro.flights.config.factories.FlightsConfigMapper;
import net.brasaro.flights.config.providers.FlightsConfigEventTracker;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;
import app.dalnevan.session.DalneVanBlacklistInteractor;

/**
 * Defined a factory class for the FlightsConfig view model so it can be injected with the dependencies from dagger
 */
public final class FlightsConfigFactory implements Factory<FlightsConfigViewModel> {
    /**
     * Each field is passed to the view model by its position, not by its name. For example,
     * pageData carries the FlightsConfigMapper and tracker carries the
     * DalneVanBlacklistInteractor.
     */
    private final Provider<FlightsConfigNavigationParam> navigationParam;

    private final Provider<FlightsConfigMapper> pageData;

    private final Provider<ConfigRefresher> contract;

    /**
     * The field named repository supplies the ItineraryStateReducer, the type assembled by
     * ConfigFactory in the viewstate.itinerary package.
     */
    private final Provider<ItineraryStateReducer> repository;

    private final Provider<StringResources> resources;

    private final Provider<CurrentTime> time;

    /**
     * The CoroutineScope comes from the provider rather than being created here, so whoever binds
     * it decides its lifetime.
     */
    private final Provider<CoroutineScope> scope;

    /**
     * The field named config supplies the FlightsConfigEventTracker.
     */
    private final Provider<FlightsConfigEventTracker> config;

    /**
     * The field named entity supplies the SessionToken, which is read at get() time like every
     * other dependency, so the view model receives whatever token the provider returns at that
     * moment.
     */
    private final Provider<SessionToken> entity;

    private final Provider<UUIDGenerator> uuidGenerator;

    private final Provider<DalneVanBlacklistInteractor> tracker;

    public FlightsConfigFactory(
            final Provider<FlightsConfigNavigationParam> navigationParam,
            final Provider<FlightsConfigMapper> pageData,
            final Provider<ConfigRefresher> contract,
            final Provider<ItineraryStateReducer> repository,
            final Provider<StringResources> resources,
            final Provider<CurrentTime> time,
            final Provider<CoroutineScope> scope,
            final Provider<FlightsConfigEventTracker> config,
            final Provider<SessionToken> entity,
            final Provider<UUIDGenerator> uuidGenerator,
            final Provider<DalneVanBlacklistInteractor> tracker
    ) {
        // The constructor only records the providers, and nothing is resolved until get(), so
        // building the factory never constructs any dependency.
        this.navigationParam = navigationParam;
        this.pageData = pageData;
        this.contract = contract;
        this.repository = repository;
        this.resources = resources;
        this.time = time;
        this.scope = scope;
        this.config = config;
        this.entity = entity;
        this.uuidGenerator = uuidGenerator;
        this.tracker = tracker;
    }

    public static FlightsConfigFactory create(
            final Provider<FlightsConfigNavigationParam> navigationParam,
            final Provider<FlightsConfigMapper> pageData,
            final Provider<ConfigRefresher> contract,
            final Provider<ItineraryStateReducer> repository,
            final Provider<StringResources> resources,
            final Provider<CurrentTime> time,
            final Provider<CoroutineScope> scope,
            final Provider<FlightsConfigEventTracker> config,
            final Provider<SessionToken> entity,
            final Provider<UUIDGenerator> uuidGenerator,
            final Provider<DalneVanBlacklistInteractor> tracker
    ) {
        // create() is a static alias for the constructor, taking the same eleven providers in the
        // same order.
        return new FlightsConfigFactory(navigationParam, pageData, contract, repository, resources, time, scope, config, entity, uuidGenerator, tracker);
    }

    public static FlightsConfigViewModel newInstance(
            final FlightsConfigNavigationParam navigationParam,
            final FlightsConfigMapper pageData,
            final ConfigRefresher contract,
            final ItineraryStateReducer repository,
            final StringResources resources,
            final CurrentTime time,
            final CoroutineScope scope,
            final FlightsConfigEventTracker config,
            final SessionToken entity,
            final UUIDGenerator uuidGenerator,
            final DalneVanBlacklistInteractor tracker
    ) {
        // All eleven values are passed positionally in the listed order, and callers may use
        // newInstance() directly with ready objects, skipping the providers.
        return new FlightsConfigViewModel(navigationParam, pageData, contract, repository, resources, time, scope, config, entity, uuidGenerator, tracker);
    }

    @Override
    public FlightsConfigViewModel get() {
        // Each provider is queried once per call, left to right, and a fresh
        // FlightsConfigViewModel is built every time. If any provider throws, no view model is
        // created.
        return newInstance(
                navigationParam.get(),
                pageData.get(),
                contract.get(),
                repository.get(),
                resources.get(),
                time.get(),
                scope.get(),
                config.get(),
                entity.get(),
                uuidGenerator.get(),
                tracker.get()
        );
    }
}
