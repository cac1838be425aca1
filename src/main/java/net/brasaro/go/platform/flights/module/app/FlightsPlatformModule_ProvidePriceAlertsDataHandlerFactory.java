/*
 * Supplies a PriceAlertsDataHandler to Dagger by calling FlightsPlatformModule with five resolved
 * inputs: configuration, repository, converter, login state and a millisecond clock. The
 * constructor or create only stores the module and providers. Each get resolves all five in order
 * and hands them to the static helper, which calls the module and turns a null result into a
 * NullPointerException. No instance is cached here, so the module method runs on every get.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.PriceAlertsConfiguration;
import net.brasaro.pricealerts.PriceAlertConverterImpl;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.pricealerts.PriceAlertsRepository;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.travellerid.core.IsLoggedInProvider;

/**
 * Builds PriceAlertsDataHandler through FlightsPlatformModule. Its PriceAlertConverterImpl input
 * itself takes PriceAlertsConfiguration, so one get here can resolve the configuration provider
 * twice.
 */
public final class FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory implements Factory<PriceAlertsDataHandler> {
    private final FlightsPlatformModule module;
    private final Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider;
    /**
     * Resolved second, right after the configuration. It is passed to the module as the price
     * alerts repository.
     */
    private final Provider<PriceAlertsRepository> priceAlertsRepositoryProvider;
    /**
     * Typed as the concrete PriceAlertConverterImpl rather than an interface, so it is fed by a
     * binding for that class, such as the converter factory's product.
     */
    private final Provider<PriceAlertConverterImpl> priceAlertConverterProvider;
    private final Provider<IsLoggedInProvider> authStateProvider;
    /**
     * The clock object is handed to the module as is. This factory never reads the time itself.
     */
    private final Provider<CurrentMillisProvider> currentMillisProvider;

    public FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory(FlightsPlatformModule module, Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider, Provider<PriceAlertsRepository> priceAlertsRepositoryProvider, Provider<PriceAlertConverterImpl> priceAlertConverterProvider, Provider<IsLoggedInProvider> authStateProvider, Provider<CurrentMillisProvider> currentMillisProvider) {
        this.module = module;
        this.priceAlertsConfigurationProvider = priceAlertsConfigurationProvider;
        this.priceAlertsRepositoryProvider = priceAlertsRepositoryProvider;
        this.priceAlertConverterProvider = priceAlertConverterProvider;
        this.authStateProvider = authStateProvider;
        this.currentMillisProvider = currentMillisProvider;
    }

    /**
     * All five providers are resolved on every call, in the module method's parameter order. The
     * field named authStateProvider is a Provider of IsLoggedInProvider and has to be unwrapped
     * with get, as done here.
     */
    @Override
    public PriceAlertsDataHandler get() {
        return providePriceAlertsDataHandler(module, priceAlertsConfigurationProvider.get(), priceAlertsRepositoryProvider.get(), priceAlertConverterProvider.get(), authStateProvider.get(), currentMillisProvider.get());
    }

    /**
     * Forwards the module and the five providers unchanged to the constructor, with no validation
     * of any of them.
     */
    public static FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory create(FlightsPlatformModule module, Provider<PriceAlertsConfiguration> priceAlertsConfigurationProvider, Provider<PriceAlertsRepository> priceAlertsRepositoryProvider, Provider<PriceAlertConverterImpl> priceAlertConverterProvider, Provider<IsLoggedInProvider> authStateProvider, Provider<CurrentMillisProvider> currentMillisProvider) {
        return new FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory(module, priceAlertsConfigurationProvider, priceAlertsRepositoryProvider, priceAlertConverterProvider, authStateProvider, currentMillisProvider);
    }

    public static PriceAlertsDataHandler providePriceAlertsDataHandler(FlightsPlatformModule instance, PriceAlertsConfiguration priceAlertsConfiguration, PriceAlertsRepository priceAlertsRepository, PriceAlertConverterImpl priceAlertConverter, IsLoggedInProvider authStateProvider, CurrentMillisProvider currentMillisProvider) {
        // Callers holding already-built dependencies can use this directly. Only the module's
        // return value is checked, with a null result throwing a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(instance.providePriceAlertsDataHandler(priceAlertsConfiguration, priceAlertsRepository, priceAlertConverter, authStateProvider, currentMillisProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
