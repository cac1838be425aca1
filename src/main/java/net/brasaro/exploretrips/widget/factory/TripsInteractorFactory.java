/*
 * Creates a TripsRepository from a TripsService and the TripDto-to-ExploreTripsWidgetItinerary
 * mapper. Unlike the module-backed factories, it calls the repository constructor directly rather
 * than going through ExploreTripsModule. get resolves both providers and passes the results to the
 * static newInstance, which callers can also use with values they already hold.
 */
package net.brasaro.exploretrips.widget.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.exploretrips.widget.data.dto.TripDto;
import net.brasaro.exploretrips.widget.data.network.TripsService;
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary;

public final class TripsInteractorFactory implements Factory<TripsRepository> {
    private final Provider<TripsService> tripsServiceProvider;
    private final Provider<Function1<TripDto, ExploreTripsWidgetItinerary>> mapperProvider;

    public TripsInteractorFactory(Provider<TripsService> tripsServiceProvider, Provider<Function1<TripDto, ExploreTripsWidgetItinerary>> provider) {
        this.tripsServiceProvider = tripsServiceProvider;
        this.mapperProvider = provider;
    }

    public static TripsInteractorFactory create(Provider<TripsService> tripsServiceProvider, Provider<Function1<TripDto, ExploreTripsWidgetItinerary>> provider) {
        return new TripsInteractorFactory(tripsServiceProvider, provider);
    }

    public static TripsRepository newInstance(TripsService tripsService, Function1<TripDto, ExploreTripsWidgetItinerary> mapper) {
        // There is no null check here, so whatever the providers return goes straight into the
        // constructor.
        return new TripsRepository(tripsService, mapper);
    }

    @Override
    public TripsRepository get() {
        // The service is resolved before the mapper, and a new repository is constructed on every
        // get.
        return TripsInteractorFactory.newInstance(this.tripsServiceProvider.get(), this.mapperProvider.get());
    }
}
