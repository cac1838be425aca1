/*
 * Supplies a PriceFormatter that the module builds from a CurrencyFormatter and StringResources.
 * create() is a static constructor, and get() resolves both providers on each call before
 * delegating to the static provider method.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public final class PriceFormatterFactory implements Factory<PriceFormatter> {
    private final BookingDetailsModule module;
    /**
     * Kept as providers rather than values so each get() reads them fresh; the formatter provider
     * is resolved before the resources provider.
     */
    private final Provider<CurrencyFormatter> formatterProvider;
    private final Provider<StringResources> resourcesProvider;

    public PriceFormatterFactory(BookingDetailsModule module, Provider<CurrencyFormatter> formatterProvider, Provider<StringResources> resourcesProvider) {
        this.module = module;
        this.formatterProvider = formatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static PriceFormatterFactory create(BookingDetailsModule module, Provider<CurrencyFormatter> formatterProvider, Provider<StringResources> resourcesProvider) {
        return new PriceFormatterFactory(module, formatterProvider, resourcesProvider);
    }

    /**
     * Returns the module's formatter unchanged once checkNotNullFromProvides confirms it is
     * non-null, and throws NullPointerException otherwise.
     */
    public static PriceFormatter providePriceFormatter(BookingDetailsModule module, CurrencyFormatter formatter, StringResources resources) {
        PriceFormatter priceFormatter = module.createPriceFormatter(formatter, resources);
        Preconditions.checkNotNullFromProvides(priceFormatter);
        return priceFormatter;
    }

    @Override
    public PriceFormatter get() {
        return providePriceFormatter(this.module, this.formatterProvider.get(), this.resourcesProvider.get());
    }
}
