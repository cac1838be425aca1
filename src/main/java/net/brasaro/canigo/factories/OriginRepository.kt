package net.brasaro.canigo.factories

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx2.awaitFirstOrNull
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.canigo.entity.LastOrigin
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * The origin the map shows: the origin id the user picked (kept in storage) and the code of the
 * latest origin of the user's flight searches (kept by the recent places).
 */
class OriginRepository(
    private val recentPlacesDataStore: RecentPlacesDataHandler,
    private val imagesStore: Storage<String>,
    private val scheduler: SchedulerProvider
) {

    suspend fun getLastOrigin(): LastOrigin {
        val recentOrigin = try {
            recentPlacesDataStore.getRecentPlaces(AutoSuggestType.ORIGIN)
                .subscribeOn(scheduler.ioScheduler)
                .awaitFirstOrNull()
                ?.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        return LastOrigin(imagesStore.get(), recentOrigin?.id)
    }

    fun saveOriginId(originId: String) {
        imagesStore.set(originId)
    }
}
