/*
 * Supplies PriceAlertFiltersSource. get() fetches a GoPlacesDatabase from the provider and passes
 * it, with the stored module, to provideRepository. provideRepository calls createFilterConverter
 * and rejects a null result.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.pricealerts.PriceAlertFiltersSource;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class PlacesRepositoryFactory implements Factory<PriceAlertFiltersSource> {

    private final PriceAlertsModule module;
    private final Provider<GoPlacesDatabase> databaseProvider;

    public PlacesRepositoryFactory(
            PriceAlertsModule module,
            Provider<GoPlacesDatabase> databaseProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static PlacesRepositoryFactory create(PriceAlertsModule module, Provider<GoPlacesDatabase> databaseProvider) {
        return new PlacesRepositoryFactory(module, databaseProvider);
    }

    public static PriceAlertFiltersSource provideRepository(PriceAlertsModule module, GoPlacesDatabase database) {
        // Only the module's result is null-checked here; whatever database the provider returned
        // is passed to the module unchanged.
        PriceAlertFiltersSource repository = module.createFilterConverter(database);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public PriceAlertFiltersSource get() {
        // A database is requested on every call, so each repository is built from whatever
        // instance the provider returns at that moment.
        return provideRepository(module, databaseProvider.get());
    }
}
