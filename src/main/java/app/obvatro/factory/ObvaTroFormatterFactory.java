/*
 * get() resolves six providers in a fixed sequence: price cache, strings, date-time formatter,
 * currency formatter, locale provider, culture preferences. It passes them with the held module to
 * provideFormatter, which forwards them in that same order. The mapper built here can feed
 * ObvaTroRepositoryFactory, whose second provider is a TimeLineItemMapper.
 */
package app.obvatro.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.timeline.TimeLineItemMapper;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * Provides the TimeLineItemMapper through the module's provideObvaTroMapper. The static
 * method here is named provideFormatter, so trace calls by both names.
 */
public final class ObvaTroFormatterFactory implements Factory<TimeLineItemMapper> {
    /**
     * The module is a plain reference, not a Provider, so every mapper comes from the same module
     * instance.
     */
    private final ObvaTroModule obvaTroModule;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;
    private final Provider<CurrencyFormatter> currencyFormatter;
    private final Provider<DateTimeFormatter> dateTimeFormatter;
    private final Provider<LocalPriceCache> localPriceCache;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<StringResources> stringResources;

    /**
     * The six providers arrive in the order the module call uses, but the fields are sorted
     * alphabetically, so pairing constructor positions with field names by eye is easy to get
     * wrong. For instance, provider3 is the DateTimeFormatter and provider4 is the
     * CurrencyFormatter.
     */
    public ObvaTroFormatterFactory(ObvaTroModule obvaTroModule2, Provider<LocalPriceCache> provider, Provider<StringResources> provider2, Provider<DateTimeFormatter> provider3, Provider<CurrencyFormatter> provider4, Provider<ResourceLocaleProvider> provider5, Provider<CulturePreferencesRepository> provider6) {
        this.obvaTroModule = obvaTroModule2;
        this.localPriceCache = provider;
        this.stringResources = provider2;
        this.dateTimeFormatter = provider3;
        this.currencyFormatter = provider4;
        this.resourceLocaleProvider = provider5;
        this.culturePreferencesRepository = provider6;
    }

    /**
     * A null mapper from the module throws NullPointerException before it reaches callers.
     */
    public static TimeLineItemMapper provideFormatter(ObvaTroModule obvaTroModule2, LocalPriceCache localPriceCache2, StringResources stringResources2, DateTimeFormatter dateTimeFormatter2, CurrencyFormatter currencyFormatter2, ResourceLocaleProvider resourceLocaleProvider2, CulturePreferencesRepository culturePreferencesRepository2) {
        TimeLineItemMapper provideObvaTroMapper = obvaTroModule2.provideObvaTroMapper(localPriceCache2, stringResources2, dateTimeFormatter2, currencyFormatter2, resourceLocaleProvider2, culturePreferencesRepository2);
        Preconditions.checkNotNullFromProvides(provideObvaTroMapper);
        return (TimeLineItemMapper) provideObvaTroMapper;
    }

    @Override
    public TimeLineItemMapper get() {
        return provideFormatter(this.obvaTroModule, this.localPriceCache.get(), this.stringResources.get(), this.dateTimeFormatter.get(), this.currencyFormatter.get(), this.resourceLocaleProvider.get(), this.culturePreferencesRepository.get());
    }
}
