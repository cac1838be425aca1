/*
 * Use case that hands out the repository's trips channel, which yields a cached list when present
 * and then a fresh one.
 */
package net.brasaro.tripswidget.domain.usecase

import kotlinx.coroutines.channels.Channel
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.tripswidget.domain.factory.TripsRepository
import net.brasaro.tripswidget.domain.factory.UpcomingTripsData
import net.brasaro.tripswidget.domain.interactor.core.UseCase

class ObserveTripsInteractor(
    private val tripsRepository: TripsRepository,
    analytics: AnalyticsDispatcher
) : UseCase<Channel<UpcomingTripsData>, UseCase.None>(analytics) {

    /**
     * Each call opens a new channel and starts a fresh cache and network load.
     */
    override suspend fun run(params: UseCase.None) = tripsRepository.observeTrips()
}
