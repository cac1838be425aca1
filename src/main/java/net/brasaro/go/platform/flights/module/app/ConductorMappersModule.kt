/*
 * Builds the JSON converter and the mappers that sit between Kotlin flight models and conductor
 * DTOs. Outgoing search parameters are turned into a conductor request DTO, and incoming
 * ConductorResponseDto values are mapped into flight search or booking results. Both response
 * mappers share hasPendingAgents with the polling repositories, so one rule decides both when a
 * result is finished and when polling stops. The Jackson ObjectMapper is configured to accept
 * responses with fields or subtypes it does not know.
 */
package net.brasaro.go.platform.flights.module.app

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import javax.inject.Provider
import net.brasaro.flights.networking.conductor.repository.flightdetails.mapper.MapConductorDtoToBookingResult
import net.brasaro.flights.networking.conductor.repository.flights.mapper.MapConductorDtoToFlightResult
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsLegsToConductorLegRequestDto
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.model.CultureSettings
import retrofit2.converter.jackson.JacksonConverterFactory

class ConductorMappersModule {

    fun provideJacksonConverter(threeTenModule: Module): JacksonConverterFactory {
        // A new ObjectMapper is built for this factory, so these settings apply only to conductor
        // calls that use this converter.
        val objectMapper = ObjectMapper()
        // KotlinModule lets Jackson build Kotlin classes through their constructors, including
        // parameters that have default values.
        objectMapper.registerModule(KotlinModule())
        objectMapper.registerModule(threeTenModule)
        // With both features off, an unknown JSON property or an unresolvable subtype does not
        // fail the whole response.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        objectMapper.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        return JacksonConverterFactory.create(objectMapper)
    }

    fun provideMapFlightsParametersToFindFlightsConductorRequestDto(
        cultureSettings: Provider<CultureSettings>,
        mapLegs: MapFlightsLegsToConductorLegRequestDto,
        mapCabinClass: MapFlightsCabinClassToString,
        eventIdStore: GrapplerEventIdStore
    ): MapFlightsParametersToFindFlightsConductorRequestDto {
        // CultureSettings is passed as a Provider, so the mapper reads the settings only when it
        // calls get, not when it is built; the literal true is passed through unchanged to the
        // mapper's second parameter.
        return MapFlightsParametersToFindFlightsConductorRequestDto(
            cultureSettings,
            true,
            mapLegs,
            mapCabinClass,
            eventIdStore
        )
    }

    /**
     * The result is finished once no agent is still pending, the rule PricesClientImpl's
     * allAgentsReady reads; booking links are built on the flights service's deeplink base URL.
     */
    fun provideMapConductorDtoToBookingResult(legacyPriceModelConverter: PricingModelV3Converter, legacyConfig: FlightsServiceConfig) =
        MapConductorDtoToBookingResult(legacyPriceModelConverter, ::hasPendingAgents, legacyConfig.deeplinkBaseUrl)

    /**
     * Uses the same pending-agent rule and deeplink base URL as the booking mapper above, so
     * changing hasPendingAgents changes both search and details results, as well as when the
     * repositories stop polling.
     */
    fun provideMapConductorDtoToFlightsResult(legacyPriceModelConverter: PricingModelV3Converter, legacyConfig: FlightsServiceConfig) =
        MapConductorDtoToFlightResult(legacyPriceModelConverter, ::hasPendingAgents, legacyConfig.deeplinkBaseUrl)
}

/**
 * A conductor search is still being priced while an agent's update status is "pending"; a
 * response without an agent list is not ready either.
 */
internal fun hasPendingAgents(dto: ConductorResponseDto) =
    dto.agents?.any { it != null && it.updateStatus == "pending" } ?: true
