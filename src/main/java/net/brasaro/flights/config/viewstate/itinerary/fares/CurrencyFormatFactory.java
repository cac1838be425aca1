/*
 * Builds a FareStateMapper for Dagger from a FareAttributeMapper and a CurrencyFormatter, both
 * taken from Providers when get() runs. DefaultCurrencyFactory produces the FareAttributeMapper
 * type, and PriceFactory wraps a FareStateMapper in a FaresStateReducer, which ConfigFactory then
 * uses.
 */
package net.brasaro.flights.config.viewstate.itinerary.fares;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CurrencyFormatter;

/**
 * Defines a factory class for the fair state so it can be injected with the dependencies from dagger
 */
public final class CurrencyFormatFactory implements Factory<FareStateMapper> {
    private final Provider<FareAttributeMapper> fareAttributeMapper;

    private final Provider<CurrencyFormatter> currencyFormatter;

    /**
     * The constructor only records the providers, so neither dependency is created yet.
     */
    public CurrencyFormatFactory(
            final Provider<FareAttributeMapper> fareAttributeMapper,
            final Provider<CurrencyFormatter> currencyFormatter
    ) {
        this.fareAttributeMapper = fareAttributeMapper;
        this.currencyFormatter = currencyFormatter;
    }

    public static CurrencyFormatFactory create(
            final Provider<FareAttributeMapper> fareAttributeMapper,
            final Provider<CurrencyFormatter> currencyFormatter
    ) {
        return new CurrencyFormatFactory(fareAttributeMapper, currencyFormatter);
    }

    public static FareStateMapper newInstance(
            final FareAttributeMapper fareAttributeMapper,
            final CurrencyFormatter currencyFormatter
    ) {
        return new FareStateMapper(fareAttributeMapper, currencyFormatter);
    }

    @Override
    public FareStateMapper get() {
        // Returns a new FareStateMapper per call, passing the attribute mapper first and the
        // currency formatter second, the same order newInstance() declares.
        return newInstance(fareAttributeMapper.get(), currencyFormatter.get());
    }
}
