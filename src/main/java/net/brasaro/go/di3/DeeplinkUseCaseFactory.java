/*
 * Produces FlightsDayViewUrlBuilder objects from a FlightSearchParamsBuilder. get() resolves the
 * params builder through its provider, and ServicesModule constructs the day-view url builder
 * around it. It takes the same input type as DeeplinkResolverFactory, so both url builders read
 * their search parameters from the same kind of builder.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;

public final class DeeplinkUseCaseFactory implements Factory<FlightsDayViewUrlBuilder> {
    private final ServicesModule module;

    private final Provider<FlightSearchParamsBuilder> inputProvider;

    public DeeplinkUseCaseFactory(ServicesModule module,
                                          Provider<FlightSearchParamsBuilder> input) {
        this.module = module;
        this.inputProvider = input;
    }

    @Override
    public FlightsDayViewUrlBuilder get() {
        return provideInstance(module, inputProvider.get());
    }

    public static DeeplinkUseCaseFactory create(ServicesModule module,
                                                Provider<FlightSearchParamsBuilder> input) {
        return new DeeplinkUseCaseFactory(module, input);
    }

    public static FlightsDayViewUrlBuilder provideInstance(ServicesModule module,
                                                                 FlightSearchParamsBuilder input) {

        FlightsDayViewUrlBuilder useCase = module.provideDeeplinkUseCase(input);
        // A null from provideDeeplinkUseCase ends in NullPointerException here rather than
        // reaching the caller.
        dagger.internal.Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
