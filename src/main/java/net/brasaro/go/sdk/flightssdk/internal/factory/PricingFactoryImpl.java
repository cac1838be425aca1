/*
 * Builds the pricing mappers with plain constructors and keeps no state between calls, so each
 * call returns a new object. createPricingConverter yields a PriceListMapper and
 * createTimeZoneFormatter yields a GeoPlaceConverter, each receiving the caller's arguments
 * unchanged.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers.FromResponseDtoToEntity;
import net.brasaro.go.sdk.flightssdk.internal.model.ItineraryToLegBaggageMapper;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoPlaceConverter;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoPlaceMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.PriceListMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public class PricingFactoryImpl implements PricingFactory {

    @Override
    public PricingModelV3Converter createPricingConverter(CultureSettings cultureSettings,
                                                  String bookingUrlPrefix,
                                                  String currentTimeIsoString,
                                                  FromResponseDtoToEntity baggageDimensionsMapper,
                                                  PropositionMapper propositionMapper,
                                                  MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets,
                                                  ACGConfigurationRepository acgConfigurationRepository,
                                                  MapConductorLegsAndCarrierSafetyToEntity mapConductorLegsAndCarrierSafetyToEntity) {
        // All eight arguments are forwarded in order. The only collaborator created here is a new
        // ItineraryToLegBaggageMapper, placed fourth, between the current-time string and the
        // baggage dimensions mapper, so callers cannot supply their own itinerary baggage mapper
        // through this factory. A change to the PriceListMapper constructor's parameter order must
        // be mirrored in this call.
        return new PriceListMapper(cultureSettings, bookingUrlPrefix, currentTimeIsoString, new ItineraryToLegBaggageMapper(), baggageDimensionsMapper, propositionMapper, mapPluginDtosToSimpleMessageWidgets, acgConfigurationRepository, mapConductorLegsAndCarrierSafetyToEntity);
    }

    @Override
    public GeoPlaceMapper createTimeZoneFormatter(TimeZoneTranslator timeZoneTranslator, CultureSettings settings) {
        // Translator and settings are passed through in the order received.
        return new GeoPlaceConverter(timeZoneTranslator, settings);
    }
}
