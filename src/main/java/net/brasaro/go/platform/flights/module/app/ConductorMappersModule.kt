package net.brasaro.go.platform.flights.module.app

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import javax.inject.Provider
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsLegsToConductorLegRequestDto
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.model.CultureSettings
import retrofit2.converter.jackson.JacksonConverterFactory

class ConductorMappersModule {

    fun provideJacksonConverter(threeTenModule: Module): JacksonConverterFactory {
        val objectMapper = ObjectMapper()
        // Lets Jackson bind JSON into Kotlin classes through their constructors.
        objectMapper.registerModule(KotlinModule())
        objectMapper.registerModule(threeTenModule)
        // Response fields with no matching property are ignored rather than failing the whole
        // body, so added server fields don't break parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // An unrecognised subtype id yields null instead of an exception, so callers must tolerate
        // null where a polymorphic value is expected.
        objectMapper.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        return JacksonConverterFactory.create(objectMapper)
    }

    fun provideMapFlightsParametersToFindFlightsConductorRequestDto(
        cultureSettings: Provider<CultureSettings>,
        mapLegs: MapFlightsLegsToConductorLegRequestDto,
        mapCabinClass: MapFlightsCabinClassToString,
        eventIdStore: GrapplerEventIdStore
    ): MapFlightsParametersToFindFlightsConductorRequestDto {
        // The literal true is passed positionally and is fixed for every request this mapper
        // builds.
        return MapFlightsParametersToFindFlightsConductorRequestDto(
            cultureSettings,
            true,
            mapLegs,
            mapCabinClass,
            eventIdStore
        )
    }
}
