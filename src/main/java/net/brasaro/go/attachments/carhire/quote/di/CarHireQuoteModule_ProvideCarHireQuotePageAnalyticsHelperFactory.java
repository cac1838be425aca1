/*
 * Supplies a CarHireQuotePageAnalyticsHelper, as a Dagger Factory, by calling the provider method
 * on the module it was built with. Both get and provideInstance go through
 * proxyProvideCarHireQuotePageAnalyticsHelper, so every path applies the same null check. create
 * is the static way to build a factory bound to one module.
 */
package net.brasaro.go.attachments.carhire.quote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;

/**
 * A {@link Factory} for creating instances of {@link CarHireQuotePageAnalyticsHelper}s
 * using information injected from a {@link CarHireQuoteModule}.
 */
public final class CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory implements Factory<CarHireQuotePageAnalyticsHelper>  {
    private final CarHireQuoteModule module;

    public CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory(CarHireQuoteModule module) {
        this.module = module;
    }

    @Override
    public CarHireQuotePageAnalyticsHelper get() {
        return provideInstance(module);
    }

    public static CarHireQuotePageAnalyticsHelper provideInstance(CarHireQuoteModule module) {
        return proxyProvideCarHireQuotePageAnalyticsHelper(module);
    }

    public static CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory create(CarHireQuoteModule module) {
        return new CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory(module);
    }

    public static CarHireQuotePageAnalyticsHelper proxyProvideCarHireQuotePageAnalyticsHelper(CarHireQuoteModule module) {
        // If the module's provider method returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message instead of passing null on to the injection site.
        return Preconditions.checkNotNull(module.provideCarHireQuotePageAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
