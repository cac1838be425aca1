/*
 * Supplies SortFilterFactory by asking PriceAlertsModule.createPrimitiveModelConverter on every
 * get() call. provideDataSource turns a null result into a NullPointerException rather than
 * returning it.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.pricealerts.SortFilterFactory;

public final class PlacesDataSourceFactory implements Factory<SortFilterFactory> {

    private final PriceAlertsModule module;

    public PlacesDataSourceFactory(PriceAlertsModule module) {
        this.module = module;
    }

    public static PlacesDataSourceFactory create(PriceAlertsModule module) {
        return new PlacesDataSourceFactory(module);
    }

    public static SortFilterFactory provideDataSource(PriceAlertsModule module) {
        SortFilterFactory dataSource = module.createPrimitiveModelConverter();
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }

    @Override
    public SortFilterFactory get() {
        return provideDataSource(module);
    }
}
