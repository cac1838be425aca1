package net.brasaro.canigo.factories

import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import net.brasaro.canigo.data.network.MapSnapshotService
import net.brasaro.canigo.entity.LastOrigin
import net.brasaro.canigo.entity.MapSnapshot
import net.brasaro.canigo.entity.MapSnapshotResult
import net.brasaro.shell.localization.manager.model.CultureSettings

/**
 * Fetches the widget's map image for the last origin in the current market.
 */
class MapSnapshotRepository(
    private val service: MapSnapshotService,
    private val cultureSettings: Provider<CultureSettings>
) {

    /**
     * Throws only on cancellation: a failed call gives an unsuccessful result with an empty
     * snapshot.
     */
    suspend fun fetchMapSnapshot(lastOrigin: LastOrigin): MapSnapshotResult {
        return try {
            val dto = service.getMapSnapshot(
                market = cultureSettings.get().market,
                originIataCode = lastOrigin.flightsSearchIataCode ?: "",
                originId = lastOrigin.selectedOriginId ?: ""
            )
            MapSnapshotResult(true, MapSnapshot(dto.light, dto.dark))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MapSnapshotResult(false, MapSnapshot("", ""))
        }
    }
}
