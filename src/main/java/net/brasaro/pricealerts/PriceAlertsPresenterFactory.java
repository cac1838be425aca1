/*
 * Supplies PriceAlertMapper by calling PriceAlertsModule.createPriceAlertConverter with six
 * dependencies: a GoPlacesDatabase, a SearchParamParser, a PriceAlertFiltersSource, a
 * ServiceTimingConfig, a CulturePreferencesRepository and a ResourceLocaleProvider. create and the
 * constructor store the module and one provider for each dependency. get() reads every provider
 * once per call and hands the values to provideSearchPresenter. That method returns the module's
 * result and throws NullPointerException if it is null.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.parsing.SearchParamParser;
import net.brasaro.go.pricealerts.PriceAlertFiltersSource;
import net.brasaro.go.platform.flights.configuration.ServiceTimingConfig;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class PriceAlertsPresenterFactory implements Factory<PriceAlertMapper> {

    private final PriceAlertsModule module;
    private final Provider<GoPlacesDatabase> databaseProvider;
    /**
     * dataSourceProvider supplies the SearchParamParser and placesProvider the
     * PriceAlertFiltersSource. The field names do not describe these types, so follow the declared
     * type when wiring.
     */
    private final Provider<SearchParamParser> dataSourceProvider;
    private final Provider<PriceAlertFiltersSource> placesProvider;
    private final Provider<ServiceTimingConfig> flightsConfigProvider;
    private final Provider<CulturePreferencesRepository> preferencesProvider;
    private final Provider<ResourceLocaleProvider> localeProvider;

    public PriceAlertsPresenterFactory(
            PriceAlertsModule module,
            Provider<GoPlacesDatabase> databaseProvider,
            Provider<SearchParamParser> dataSourceProvider,
            Provider<PriceAlertFiltersSource> placesProvider,
            Provider<ServiceTimingConfig> flightsConfigProvider,
            Provider<CulturePreferencesRepository> preferencesProvider,
            Provider<ResourceLocaleProvider> localeProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.placesProvider = placesProvider;
        this.flightsConfigProvider = flightsConfigProvider;
        this.preferencesProvider = preferencesProvider;
        this.localeProvider = localeProvider;
    }

    public static PriceAlertsPresenterFactory create(PriceAlertsModule module,
            Provider<GoPlacesDatabase> databaseProvider,
            Provider<SearchParamParser> dataSourceProvider,
            Provider<PriceAlertFiltersSource> placesProvider,
            Provider<ServiceTimingConfig> flightsConfigProvider,
            Provider<CulturePreferencesRepository> preferencesProvider,
            Provider<ResourceLocaleProvider> localeProvider) {
        return new PriceAlertsPresenterFactory(module, databaseProvider, dataSourceProvider, placesProvider, flightsConfigProvider, preferencesProvider, localeProvider);
    }

    /**
     * Despite the presenter wording in its name, this method returns the PriceAlertMapper built by
     * createPriceAlertConverter. The arguments reach the module in the same order as the
     * parameters, so adding a dependency means changing the fields, the constructor, create, this
     * method and get together.
     */
    public static PriceAlertMapper provideSearchPresenter(PriceAlertsModule module,
            GoPlacesDatabase goPlacesDatabase, SearchParamParser searchParamParser,
            PriceAlertFiltersSource priceAlertFiltersSource, ServiceTimingConfig serviceTimingConfig,
            CulturePreferencesRepository culturePreferencesRepository,
            ResourceLocaleProvider resourceLocaleProvider) {
        PriceAlertMapper presenter = module.createPriceAlertConverter(goPlacesDatabase, searchParamParser, priceAlertFiltersSource, serviceTimingConfig, culturePreferencesRepository, resourceLocaleProvider);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override
    public PriceAlertMapper get() {
        // Providers are read left to right: database, parser, filters source, timing config,
        // culture preferences, locale. A provider that fails stops the call before the module is
        // reached.
        return provideSearchPresenter(module, databaseProvider.get(), dataSourceProvider.get(), placesProvider.get(), flightsConfigProvider.get(), preferencesProvider.get(), localeProvider.get());
    }
}
