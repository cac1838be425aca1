package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.model.ItineraryToLegBaggageMapper;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class FlightsPlatformModule_ProvidePricingModelV3ConverterFactory implements Factory<PricingModelV3Converter> {
    /**
     * The module whose providePricingModelV3Converter does the construction; every get() call uses
     * this same object.
     */
    private final FlightsPlatformModule module;
    private final Provider<CultureSettings> cultureSettingsProvider;
    private final Provider<ItineraryToLegBaggageMapper> itineraryToLegBaggageMapperProvider;
    /**
     * Typed as the nested BaggageDimensionsMappers.FromResponseDtoToEntity, so it supplies that
     * specific mapper and not the enclosing BaggageDimensionsMappers type.
     */
    private final Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider;
    private final Provider<PropositionMapper> propositionMapperProvider;
    private final Provider<FlightsServiceConfig> flightsServiceConfigProvider;
    private final Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider;

    /**
     * Only assigns fields and calls no Provider, so a broken binding surfaces on the first get()
     * rather than when the factory is created.
     */
    public FlightsPlatformModule_ProvidePricingModelV3ConverterFactory(FlightsPlatformModule module, Provider<CultureSettings> cultureSettingsProvider, Provider<ItineraryToLegBaggageMapper> itineraryToLegBaggageMapperProvider, Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider, Provider<PropositionMapper> propositionMapperProvider, Provider<FlightsServiceConfig> flightsServiceConfigProvider, Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider) {
        this.module = module;
        this.cultureSettingsProvider = cultureSettingsProvider;
        this.itineraryToLegBaggageMapperProvider = itineraryToLegBaggageMapperProvider;
        this.baggageDimensionsMapperProvider = baggageDimensionsMapperProvider;
        this.propositionMapperProvider = propositionMapperProvider;
        this.flightsServiceConfigProvider = flightsServiceConfigProvider;
        this.mapPluginDtosToSimpleMessageWidgetsProvider = mapPluginDtosToSimpleMessageWidgetsProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.mapConductorLegsAndCarrierSafetyToEntityProvider = mapConductorLegsAndCarrierSafetyToEntityProvider;
    }

    @Override
    public PricingModelV3Converter get() {
        // Arguments evaluate left to right, so cultureSettings resolves first and
        // mapConductorLegsAndCarrierSafetyToEntity last. If one Provider throws, the later ones
        // are skipped and no converter is built. All eight lookups are repeated on every call.
        return providePricingModelV3Converter(this.module, this.cultureSettingsProvider.get(), this.itineraryToLegBaggageMapperProvider.get(), this.baggageDimensionsMapperProvider.get(), this.propositionMapperProvider.get(), this.flightsServiceConfigProvider.get(), this.mapPluginDtosToSimpleMessageWidgetsProvider.get(), this.acgConfigurationRepositoryProvider.get(), this.mapConductorLegsAndCarrierSafetyToEntityProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static FlightsPlatformModule_ProvidePricingModelV3ConverterFactory create(FlightsPlatformModule module, Provider<CultureSettings> cultureSettingsProvider, Provider<ItineraryToLegBaggageMapper> itineraryToLegBaggageMapperProvider, Provider<BaggageDimensionsMappers.FromResponseDtoToEntity> baggageDimensionsMapperProvider, Provider<PropositionMapper> propositionMapperProvider, Provider<FlightsServiceConfig> flightsServiceConfigProvider, Provider<MapPluginDtosToSimpleMessageWidgets> mapPluginDtosToSimpleMessageWidgetsProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<MapConductorLegsAndCarrierSafetyToEntity> mapConductorLegsAndCarrierSafetyToEntityProvider) {
        return new FlightsPlatformModule_ProvidePricingModelV3ConverterFactory(module, cultureSettingsProvider, itineraryToLegBaggageMapperProvider, baggageDimensionsMapperProvider, propositionMapperProvider, flightsServiceConfigProvider, mapPluginDtosToSimpleMessageWidgetsProvider, acgConfigurationRepositoryProvider, mapConductorLegsAndCarrierSafetyToEntityProvider);
    }

    /**
     * Lets code that already holds all eight dependencies build the converter without a factory
     * instance; the module method receives them in this same order.
     */
    public static PricingModelV3Converter providePricingModelV3Converter(FlightsPlatformModule instance, CultureSettings cultureSettings, ItineraryToLegBaggageMapper itineraryToLegBaggageMapper, BaggageDimensionsMappers.FromResponseDtoToEntity baggageDimensionsMapper, PropositionMapper propositionMapper, FlightsServiceConfig flightsServiceConfig, MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets, ACGConfigurationRepository acgConfigurationRepository, MapConductorLegsAndCarrierSafetyToEntity mapConductorLegsAndCarrierSafetyToEntity) {
        PricingModelV3Converter converter = instance.providePricingModelV3Converter(cultureSettings, itineraryToLegBaggageMapper, baggageDimensionsMapper, propositionMapper, flightsServiceConfig, mapPluginDtosToSimpleMessageWidgets, acgConfigurationRepository, mapConductorLegsAndCarrierSafetyToEntity);
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // the converter returned here is never null.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
