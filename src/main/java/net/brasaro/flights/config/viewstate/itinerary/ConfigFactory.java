/*
 * Assembles an ItineraryStateReducer for Dagger from five parts: a ViewStateUpdater, a
 * LegListMapper, a FaresStateReducer, a FooterStateMapper and an InfoStateReducer. Each part type
 * is built by another factory in this program: EmptyStateFactory, ConfigurationFactory,
 * PriceFactory, PriceLabelFactory and RepositoryFactory. The finished reducer is one of the inputs
 * FlightsConfigFactory gives to FlightsConfigViewModel. Providers are stored at construction and
 * resolved only in get().
 */
package net.brasaro.flights.config.viewstate.itinerary;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.viewstate.itinerary.fares.FaresStateReducer;
import net.brasaro.flights.config.footer.FooterStateMapper;
import net.brasaro.flights.config.infostate.InfoStateReducer;
import net.brasaro.flights.config.legtext.LegListMapper;
import net.brasaro.flights.config.viewstate.ViewStateUpdater;

public final class ConfigFactory implements Factory<ItineraryStateReducer> {
    private final Provider<ViewStateUpdater> viewStateUpdater;

    private final Provider<LegListMapper> legListMapper;

    private final Provider<FaresStateReducer> faresStateReducer;

    private final Provider<FooterStateMapper> footerStateMapper;

    private final Provider<InfoStateReducer> infoStateReducer;

    /**
     * Only stores the providers, so the five parts are not created until get() is called.
     */
    public ConfigFactory(
            final Provider<ViewStateUpdater> viewStateUpdater,
            final Provider<LegListMapper> legListMapper,
            final Provider<FaresStateReducer> faresStateReducer,
            final Provider<FooterStateMapper> footerStateMapper,
            final Provider<InfoStateReducer> infoStateReducer
    ) {
        this.viewStateUpdater = viewStateUpdater;
        this.legListMapper = legListMapper;
        this.faresStateReducer = faresStateReducer;
        this.footerStateMapper = footerStateMapper;
        this.infoStateReducer = infoStateReducer;
    }

    public static ConfigFactory create(
            final Provider<ViewStateUpdater> viewStateUpdater,
            final Provider<LegListMapper> legListMapper,
            final Provider<FaresStateReducer> faresStateReducer,
            final Provider<FooterStateMapper> footerStateMapper,
            final Provider<InfoStateReducer> infoStateReducer
    ) {
        return new ConfigFactory(viewStateUpdater, legListMapper, faresStateReducer, footerStateMapper, infoStateReducer);
    }

    public static ItineraryStateReducer newInstance(
            final ViewStateUpdater viewStateUpdater,
            final LegListMapper legListMapper,
            final FaresStateReducer faresStateReducer,
            final FooterStateMapper footerStateMapper,
            final InfoStateReducer infoStateReducer
    ) {
        // The parts are passed positionally in the same order as in the constructor and create():
        // updater, legs, fares, footer, info.
        return new ItineraryStateReducer(viewStateUpdater, legListMapper, faresStateReducer, footerStateMapper, infoStateReducer);
    }

    @Override
    public ItineraryStateReducer get() {
        // Each call asks the five providers in that order and returns a new ItineraryStateReducer.
        // An exception from any provider stops construction.
        return newInstance(viewStateUpdater.get(), legListMapper.get(), faresStateReducer.get(), footerStateMapper.get(), infoStateReducer.get());
    }
}
