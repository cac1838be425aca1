/*
 * Supplies the function that converts a TripDto into an ExploreTripsWidgetItinerary, as returned
 * by ExploreTripsModule.provideTripDtoMapper. It is typed as a Kotlin Function1 so that
 * TripsInteractorFactory can receive it through a provider of exactly that generic type.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import kotlin.jvm.functions.Function1;

import net.brasaro.exploretrips.widget.data.dto.TripDto;
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary;

public final class TripMapperFactory implements Factory<Function1<TripDto, ExploreTripsWidgetItinerary>> {
    private final ExploreTripsModule module;

    public TripMapperFactory(ExploreTripsModule module) {
        this.module = module;
    }

    public static TripMapperFactory create(ExploreTripsModule module) {
        return new TripMapperFactory(module);
    }

    public static Function1<TripDto, ExploreTripsWidgetItinerary> provideTripMapper(ExploreTripsModule module) {
        Function1<TripDto, ExploreTripsWidgetItinerary> tripMapper = module.provideTripDtoMapper();
        // Throws NullPointerException if the module gives back no mapper function.
        Preconditions.checkNotNullFromProvides(tripMapper);
        return tripMapper;
    }

    @Override
    public Function1<TripDto, ExploreTripsWidgetItinerary> get() {
        return TripMapperFactory.provideTripMapper(this.module);
    }
}
