/*
 * Builds BaggageMapper objects for Dagger from a CurrencyFormatter and a StringResources, each
 * taken from its stored provider when get is called. ItineraryViewModelFactory in this package
 * takes a BaggageMapper provider as one of its six dependencies.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public final class PriceViewModelFactory implements Factory<BaggageMapper> {
    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    private final Provider<StringResources> stringResourcesProvider;

    /**
     * The providers are only stored here and are not called.
     */
    public PriceViewModelFactory(Provider<CurrencyFormatter> currencyFormatterProvider,
        Provider<StringResources> stringResourcesProvider) {
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public BaggageMapper get() {
        // Java's left-to-right argument evaluation resolves the currency formatter before the
        // string resources, and both are requested again on each call.
        return newInstance(currencyFormatterProvider.get(), stringResourcesProvider.get());
    }

    public static PriceViewModelFactory create(Provider<CurrencyFormatter> currencyFormatterProvider,
        Provider<StringResources> stringResourcesProvider) {
        return new PriceViewModelFactory(currencyFormatterProvider, stringResourcesProvider);
    }

    public static BaggageMapper newInstance(CurrencyFormatter currencyFormatter,
        StringResources stringResources) {
        return new BaggageMapper(currencyFormatter, stringResources);
    }
}
