/*
 * Constructs a SpaceTravelRepository directly with new. Its inputs are a SpaceTravelService and a
 * function mapping SpaceTravelItineraryDto to Itinerary2, each drawn from its provider when get
 * runs. No module is involved and no null check is applied, since a constructor call cannot yield
 * null. Each get builds a fresh repository.
 */
package net.brasaro.spacetravel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto;
import net.brasaro.spacetravel.data.network.SpaceTravelService;
import net.brasaro.spacetravel.entity.Itinerary2;

public final class SpaceTravelViewModelFactory implements Factory<SpaceTravelRepository> {
    private final Provider<SpaceTravelService> serviceProvider;

    private final Provider<Function1<SpaceTravelItineraryDto,Itinerary2>> functionProvider;

    public SpaceTravelViewModelFactory(Provider<SpaceTravelService> serviceProvider,
            Provider<Function1<SpaceTravelItineraryDto,Itinerary2>> functionProvider) {
        this.serviceProvider = serviceProvider;
        this.functionProvider = functionProvider;
    }

    public static SpaceTravelViewModelFactory create(
            Provider<SpaceTravelService> serviceProvider,
            Provider<Function1<SpaceTravelItineraryDto,Itinerary2>> functionProvider) {
        return new SpaceTravelViewModelFactory(serviceProvider, functionProvider);
    }

    /**
     * Lets callers that already hold the resolved service and mapper build the repository without
     * going through providers.
     */
    public static SpaceTravelRepository newInstance(SpaceTravelService service,
            Function1<SpaceTravelItineraryDto,Itinerary2> function) {
        return new SpaceTravelRepository(service, function);
    }

    @Override
    public SpaceTravelRepository get() {
        return newInstance(serviceProvider.get(), functionProvider.get());
    }
}
