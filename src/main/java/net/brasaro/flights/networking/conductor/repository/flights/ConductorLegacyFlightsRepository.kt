package net.brasaro.flights.networking.conductor.repository.flights

import io.reactivex.Scheduler
import net.brasaro.flights.networking.LegacyFlightsRepository
import net.brasaro.flights.networking.conductor.ConductorGateway
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.repository.flights.mapper.MapConductorDtoToFlightResult
import net.brasaro.flights.networking.conductor.repository.session.SessionIdRepository
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto

/**
 * This class is Conductor's legacy implementation of the LegacyFlightsRepository.
 */
internal class ConductorLegacyFlightsRepository(
    getInterval: () -> () -> Long,
    sessionIdRepository: SessionIdRepository,
    shouldPoll: (ConductorResponseDto) -> Boolean,
    mapDto: MapConductorDtoToFlightResult,
    conductorGateway: ConductorGateway,
    pollIntervalScheduler: Scheduler,
    config: FlightsConstants,
    timeoutScheduler: Scheduler
) : LegacyFlightsRepository
