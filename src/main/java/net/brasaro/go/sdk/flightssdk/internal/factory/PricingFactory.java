/*
 * Declares how the pricing layer obtains its mappers. One method assembles a
 * PricingModelV3Converter from culture settings, a booking URL prefix, the current time as an ISO
 * string, several collaborating mappers and a configuration repository. The other builds a
 * GeoPlaceMapper from a time zone translator and culture settings.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.go.network.client.NetworkTag;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoPlaceMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public interface PricingFactory extends NetworkTag {
    /**
     * Every input comes from the caller, including the current time as a string, so the caller
     * fixes the culture and the moment a converter works against when creating it.
     */
    PricingModelV3Converter createPricingConverter(CultureSettings cultureSettings,
                                                   String bookingUrlPrefix,
                                                   String currentTimeIsoString,
                                                   BaggageDimensionsMappers.FromResponseDtoToEntity baggageDimensionsMapper,
                                                   PropositionMapper propositionMapper,
                                                   MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets,
                                                   ACGConfigurationRepository acgConfigurationRepository,
                                                   MapConductorLegsAndCarrierSafetyToEntity mapConductorLegsAndCarrierSafetyToEntity);
    /**
     * Pairs a time zone translator with culture settings, which the implementation hands unchanged
     * to the mapper it creates.
     */
    GeoPlaceMapper createTimeZoneFormatter(TimeZoneTranslator timeZoneTranslator, CultureSettings settings);
}
