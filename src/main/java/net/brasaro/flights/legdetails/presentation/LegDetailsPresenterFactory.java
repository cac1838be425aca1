/*
 * Builds LegDetailsViewModel instances from three providers: a mapper, the list of navigation
 * legs, and an event tracker. get() pulls one value from each provider in that order and passes
 * them to newInstance, where the view model's constructor is called. create is a static shortcut
 * for the constructor, and newInstance can be used directly when the arguments are already at
 * hand.
 */
package net.brasaro.flights.legdetails.presentation;

import dagger.internal.Factory;
import flights.itinerary.mapping.ItineraryMapper;
import net.brasaro.flights.config.providers.FlightsConfigEventTracker;
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg;

import java.util.List;

import javax.inject.Provider;

public final class LegDetailsPresenterFactory implements Factory<LegDetailsViewModel> {
    private final Provider<ItineraryMapper> routerProvider;
    /**
     * The wildcard list type matches the view model's constructor parameter, so a list of any
     * NavigationLeg subtype can be bound here.
     */
    private final Provider<List<? extends NavigationLeg>> legsProvider;
    private final Provider<FlightsConfigEventTracker> flightsConfigProvider;

    public LegDetailsPresenterFactory(Provider<ItineraryMapper> routerProvider, Provider<List<? extends NavigationLeg>> legsProvider, Provider<FlightsConfigEventTracker> flightsConfigProvider) {
        this.routerProvider = routerProvider;
        this.legsProvider = legsProvider;
        this.flightsConfigProvider = flightsConfigProvider;
    }

    public static LegDetailsPresenterFactory create(Provider<ItineraryMapper> routerProvider, Provider<List<? extends NavigationLeg>> legsProvider, Provider<FlightsConfigEventTracker> flightsConfigProvider) {
        return new LegDetailsPresenterFactory(routerProvider, legsProvider, flightsConfigProvider);
    }

    public static LegDetailsViewModel newInstance(ItineraryMapper router, List<? extends NavigationLeg> legs, FlightsConfigEventTracker flightsConfigEventTracker) {
        return new LegDetailsViewModel(router, legs, flightsConfigEventTracker);
    }

    @Override
    public LegDetailsViewModel get() {
        return newInstance(routerProvider.get(), legsProvider.get(), flightsConfigProvider.get());
    }
}
