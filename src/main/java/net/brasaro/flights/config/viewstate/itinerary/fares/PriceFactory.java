package net.brasaro.flights.config.viewstate.itinerary.fares;

import javax.inject.Provider;

/**
 * Defines a factory class for the fare state reducer so it can be injected with a {@link FareStateMapper}
 */
public final class PriceFactory implements dagger.internal.Factory<FaresStateReducer> {
    private final Provider<FareStateMapper> fareStateMapper;

    public PriceFactory(final Provider<FareStateMapper> fareStateMapper) {
        this.fareStateMapper = fareStateMapper;
    }

    public static PriceFactory create(final Provider<FareStateMapper> fareStateMapper) {
        return new PriceFactory(fareStateMapper);
    }

    public static FaresStateReducer newInstance(final FareStateMapper fareStateMapper) {
        return new FaresStateReducer(fareStateMapper);
    }

    /**
     * Each call resolves the FareStateMapper provider again and returns a new FaresStateReducer.
     * No instance is kept between calls.
     */
    @Override
    public FaresStateReducer get() {
        return newInstance(fareStateMapper.get());
    }
}
