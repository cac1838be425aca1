package net.brasaro.flights.networking.conductor.poll.interval.simple

import net.brasaro.flights.networking.conductor.configuration.FlightsConstants

internal class FastInitialPollGetConductorPollIntervalStrategy(private val config: FlightsConstants) : () -> Long {
    private var currentInterval = config.initialPollIntervalMs

    /**
     * The first call returns the initial interval. Every later call returns config.pollIntervalMs,
     * read again on each call.
     */
    override fun invoke(): Long {
        return currentInterval.also {
            currentInterval = config.pollIntervalMs
        }
    }
}
