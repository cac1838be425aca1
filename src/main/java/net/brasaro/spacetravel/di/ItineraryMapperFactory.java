/*
 * Provides the function that turns a SpaceTravelItineraryDto into an Itinerary2, taken from the
 * module's provideEntityMapper. get and the static provideItineraryMapper share one path, and the
 * static form serves callers that already hold the module.
 */
package net.brasaro.spacetravel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto;
import net.brasaro.spacetravel.entity.Itinerary2;

public final class ItineraryMapperFactory implements Factory<Function1<SpaceTravelItineraryDto,Itinerary2>> {
    private final SpaceTravelModule module;

    public ItineraryMapperFactory(SpaceTravelModule module) {
        this.module = module;
    }

    public static ItineraryMapperFactory create(SpaceTravelModule module) {
        return new ItineraryMapperFactory(module);
    }

    public static Function1<SpaceTravelItineraryDto,Itinerary2> provideItineraryMapper(SpaceTravelModule module) {
        Function1<SpaceTravelItineraryDto,Itinerary2> mapper = module.provideEntityMapper();
        // A null mapper from the module stops here instead of reaching code that would apply it to
        // DTOs.
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public Function1<SpaceTravelItineraryDto,Itinerary2> get() {
        return provideItineraryMapper(module);
    }
}
