/*
 * Supplies a PriceAlertConverterImpl to Dagger by calling FlightsPlatformModule with five resolved
 * dependencies. get resolves them in a fixed order: places database, SDK model converter,
 * localization manager, filter converter, then price alert configuration. It passes them to the
 * static helper, which calls the module and turns a null result into a NullPointerException.
 * Beyond the module and its providers the factory holds no state, so every get calls the module
 * again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.flights.configuration.PriceAlertsConfiguration;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverter;
import net.brasaro.pricealerts.PriceAlertConverterImpl;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.go.platform.database.GoPlacesDatabase;

/**
 * Builds PriceAlertConverterImpl through FlightsPlatformModule from five dependencies.
 * PriceAlertFilterConverter is itself built from GoPlacesDatabase, so a single get here can
 * resolve the places database twice: once directly and once for the filter converter.
 */
public final class FlightsPlatformModule_ProvidePriceAlertConverterFactory implements Factory<PriceAlertConverterImpl> {
    private final FlightsPlatformModule module;
    private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;
    private final Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * Resolved fourth in get, after the database, SDK converter and localization providers.
     * Whatever that provider does to build the filter converter therefore happens after those
     * three have been resolved.
     */
    private final Provider<PriceAlertFilterConverter> priceAlertFilterConverterProvider;
    /**
     * Resolved last. The price alerts data handler factory takes this same configuration type
     * alongside the converter this factory produces.
     */
    private final Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider;

    public FlightsPlatformModule_ProvidePriceAlertConverterFactory(FlightsPlatformModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<PriceAlertFilterConverter> priceAlertFilterConverterProvider, Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider) {
        this.module = module;
        this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
        this.sdkPrimitiveModelConverterProvider = sdkPrimitiveModelConverterProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.priceAlertFilterConverterProvider = priceAlertFilterConverterProvider;
        this.priceAlertsConfigurationProvider = priceAlertsConfigurationProvider;
    }

    @Override
    public PriceAlertConverterImpl get() {
        // The argument order here must match providePriceAlertConverter's parameters. Because all
        // five parameters have different types, a mismatch fails to compile rather than silently
        // swapping values.
        return providePriceAlertConverter(module, goPlacesDatabaseProvider.get(), sdkPrimitiveModelConverterProvider.get(), localizationManagerProvider.get(), priceAlertFilterConverterProvider.get(), priceAlertsConfigurationProvider.get());
    }

    public static FlightsPlatformModule_ProvidePriceAlertConverterFactory create(FlightsPlatformModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<PriceAlertFilterConverter> priceAlertFilterConverterProvider, Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider) {
        // Static counterpart of the constructor that forwards the module and all five providers
        // unchanged, with no validation.
        return new FlightsPlatformModule_ProvidePriceAlertConverterFactory(module, goPlacesDatabaseProvider, sdkPrimitiveModelConverterProvider, localizationManagerProvider, priceAlertFilterConverterProvider, priceAlertsConfigurationProvider);
    }

    public static PriceAlertConverterImpl providePriceAlertConverter(FlightsPlatformModule instance, GoPlacesDatabase goPlacesDatabase, SdkPrimitiveModelConverter sdkPrimitiveModelConverter, LocalizationManager localizationManager, PriceAlertFilterConverter priceAlertFilterConverter, PriceAlertsConfiguration priceAlertsConfiguration) {
        // Lets a caller holding already-built dependencies construct the converter without
        // providers. Only the module's return value is checked, and a null result throws a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.providePriceAlertConverter(goPlacesDatabase, sdkPrimitiveModelConverter, localizationManager, priceAlertFilterConverter, priceAlertsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
