/*
 * Assembles the FlightsClient from twelve collaborators: configuration, constants, an HTTP client
 * builder factory, the circuit breaker interceptor, several response mappers, configuration and
 * culture repositories, and a provider of PricesRepository. get() resolves eleven of these and
 * passes the PricesRepository provider itself, unresolved, to
 * FlightsPlatformModule.provideFlightsClient. The static method forwards the arguments in order
 * and rejects a null client. Because the interceptor is pulled from its provider here, every
 * client build also triggers whatever that provider does to produce an interceptor.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PricesRepository;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class FlightsPlatformModule_ProvideFlightsClientFactory implements Factory<FlightsClient> {
    private final FlightsPlatformModule module;
    private final Provider<FlightsServiceConfig> configProvider;
    private final Provider<FlightsConstants> flightsConstantsProvider;
    private final Provider<FlightsFactory> factoryProvider;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    /**
     * Resolved once per FlightsClient build; the interceptor it yields goes to the module right
     * after the HTTP client builder factory.
     */
    private final Provider<CircuitBreakerInterceptor> circuitBreakerInterceptorProvider;
    /**
     * The nested FromResponseDtoToEntity mapper of BaggageDimensionsMappers; it reaches the module
     * as the sixth argument, after the interceptor.
     */
    private final Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider;
    private final Provider<PropositionMapper> propositionMapperProvider;
    /**
     * Unlike the other fields, this provider is never called here; it is handed on as it is, so
     * creating a PricesRepository is left to the module or the client, and may happen later, more
     * than once, or not at all.
     */
    private final Provider<PricesRepository> retrofitPricesServiceV3Provider;
    private final Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    /**
     * Only stores the module and the twelve providers; none of them is invoked, so building the
     * factory creates no client, HTTP machinery or repository.
     */
    public FlightsPlatformModule_ProvideFlightsClientFactory(FlightsPlatformModule module, Provider<FlightsServiceConfig> configProvider, Provider<FlightsConstants> flightsConstantsProvider, Provider<FlightsFactory> factoryProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<CircuitBreakerInterceptor> circuitBreakerInterceptorProvider, Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider, Provider<PropositionMapper> propositionMapperProvider, Provider<PricesRepository> retrofitPricesServiceV3Provider, Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.flightsConstantsProvider = flightsConstantsProvider;
        this.factoryProvider = factoryProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.circuitBreakerInterceptorProvider = circuitBreakerInterceptorProvider;
        this.baggageDimensionsMapperProvider = baggageDimensionsMapperProvider;
        this.propositionMapperProvider = propositionMapperProvider;
        this.retrofitPricesServiceV3Provider = retrofitPricesServiceV3Provider;
        this.mapPluginDtosToSimpleMessageWidgetsProvider = mapPluginDtosToSimpleMessageWidgetsProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.mapConductorLegsAndCarrierSafetyToEntityProvider = mapConductorLegsAndCarrierSafetyToEntityProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    }

    /**
     * Same effect as the constructor, with parameters in the same order; get() later passes them
     * to the module in this order, minus the module itself.
     */
    public static FlightsPlatformModule_ProvideFlightsClientFactory create(FlightsPlatformModule module, Provider<FlightsServiceConfig> configProvider, Provider<FlightsConstants> flightsConstantsProvider, Provider<FlightsFactory> factoryProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<CircuitBreakerInterceptor> circuitBreakerInterceptorProvider, Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider, Provider<PropositionMapper> propositionMapperProvider, Provider<PricesRepository> retrofitPricesServiceV3Provider, Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        return new FlightsPlatformModule_ProvideFlightsClientFactory(module, configProvider, flightsConstantsProvider, factoryProvider, httpClientBuilderFactoryProvider, circuitBreakerInterceptorProvider, baggageDimensionsMapperProvider, propositionMapperProvider, retrofitPricesServiceV3Provider, mapPluginDtosToSimpleMessageWidgetsProvider, acgConfigurationRepositoryProvider, mapConductorLegsAndCarrierSafetyToEntityProvider, culturePreferencesRepositoryProvider);
    }

    /**
     * The signature differs from the instance path: the prices argument is a
     * Provider<PricesRepository>, not a PricesRepository, so a caller using this static entry
     * directly must pass a provider. A null return from the module becomes a NullPointerException.
     */
    public static FlightsClient provideFlightsClient(FlightsPlatformModule module, FlightsServiceConfig config, FlightsConstants flightsConstants, FlightsFactory factory, HttpClientBuilderFactory httpClientBuilderFactory, CircuitBreakerInterceptor circuitBreakerInterceptor, BaggageDimensionsMappers.FromResponseDtoToEntity baggageDimensionsMapper, PropositionMapper propositionMapper, Provider<PricesRepository> retrofitPricesServiceV3Provider, MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets, ACGConfigurationRepository acgConfigurationRepository, MapConductorLegsAndCarrierSafetyToEntity mapConductorLegsAndCarrierSafetyToEntity, CulturePreferencesRepository culturePreferencesRepository) {
        FlightsClient provided = module.provideFlightsClient(config, flightsConstants, factory, httpClientBuilderFactory, circuitBreakerInterceptor, baggageDimensionsMapper, propositionMapper, retrofitPricesServiceV3Provider, mapPluginDtosToSimpleMessageWidgets, acgConfigurationRepository, mapConductorLegsAndCarrierSafetyToEntity, culturePreferencesRepository);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public FlightsClient get() {
        // Providers are queried left to right in argument order, once each, except
        // retrofitPricesServiceV3Provider, which is passed through without a get(); no
        // FlightsClient is cached here, so each call asks the module for a client.
        return provideFlightsClient(this.module, this.configProvider.get(), this.flightsConstantsProvider.get(), this.factoryProvider.get(), this.httpClientBuilderFactoryProvider.get(), this.circuitBreakerInterceptorProvider.get(), this.baggageDimensionsMapperProvider.get(), this.propositionMapperProvider.get(), this.retrofitPricesServiceV3Provider, this.mapPluginDtosToSimpleMessageWidgetsProvider.get(), this.acgConfigurationRepositoryProvider.get(), this.mapConductorLegsAndCarrierSafetyToEntityProvider.get(), this.culturePreferencesRepositoryProvider.get());
    }
}
