/*
 * Builds FooterStateMapper objects for Dagger from a CurrencyFormatter and a StringResources, each
 * read from its own Provider only when get() runs. create() wraps the two providers in a new
 * factory, and newInstance() does the actual construction from ready values.
 */
package net.brasaro.flights.config.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public final class PriceLabelFactory implements Factory<FooterStateMapper> {
    private final Provider<CurrencyFormatter> currencyFormatter;

    private final Provider<StringResources> stringResources;

    public PriceLabelFactory(final Provider<CurrencyFormatter> currencyFormatter,
            final Provider<StringResources> stringResources
    ) {
        this.currencyFormatter = currencyFormatter;
        this.stringResources = stringResources;
    }

    public static PriceLabelFactory create(
            final Provider<CurrencyFormatter> currencyFormatter,
            final Provider<StringResources> stringResources) {
        return new PriceLabelFactory(currencyFormatter, stringResources);
    }

    public static FooterStateMapper newInstance(final CurrencyFormatter currencyFormatter,
            final StringResources stringResources) {
        return new FooterStateMapper(currencyFormatter, stringResources);
    }

    @Override
    public FooterStateMapper get() {
        // Each call returns a new FooterStateMapper, asking the currency formatter provider first
        // and the string resources provider second, as Java evaluates arguments left to right.
        return newInstance(currencyFormatter.get(), stringResources.get());
    }
}
