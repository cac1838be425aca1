package net.brasaro.flights.networking.conductor.repository.flightdetails

import io.reactivex.Scheduler
import net.brasaro.flights.networking.LegacyFlightDetailsRepository
import net.brasaro.flights.networking.conductor.ConductorGateway
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.repository.flightdetails.mapper.MapConductorDtoToBookingResult
import net.brasaro.flights.networking.conductor.repository.session.SessionIdRepository
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto

/**
 * This class is Conductor's legacy implementation of the LegacyFlightDetailsRepository.
 */
internal class ConductorLegacyFlightDetailsRepository(
    getInterval: () -> () -> Long,
    sessionIdRepository: SessionIdRepository,
    shouldPoll: (ConductorResponseDto) -> Boolean,
    mapDto: MapConductorDtoToBookingResult,
    conductorGateway: ConductorGateway,
    pollIntervalScheduler: Scheduler,
    timeoutScheduler: Scheduler,
    config: FlightsConstants
) : LegacyFlightDetailsRepository
