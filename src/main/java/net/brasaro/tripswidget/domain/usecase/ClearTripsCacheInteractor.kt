/*
 * Use case that empties the stored trips list used by the widget.
 */
package net.brasaro.tripswidget.domain.usecase

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.tripswidget.domain.factory.TripsRepository
import net.brasaro.tripswidget.domain.interactor.core.UseCase

class ClearTripsCacheInteractor(
    private val tripsRepository: TripsRepository,
    analytics: AnalyticsDispatcher
) : UseCase<Unit, UseCase.None>(analytics) {

    override suspend fun run(params: UseCase.None) {
        // Returns as soon as the clear is launched, before the cache is actually emptied.
        tripsRepository.clearCache()
    }
}
