/*
 * Drives the home-screen widget: a configuration string picks either a default banner that opens a
 * redirect URL or a map banner that opens the map screen. updateBannerState emits that choice and,
 * for the map case, loads the snapshot for the last origin in a coroutine, reusing the cached
 * result when the origin is unchanged. onMapClicked logs the tap and emits one of two navigation
 * events by the same rule, and every result reaches the view through single-shot live events.
 */
package net.brasaro.canigo.configuration.factory

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.canigo.R
import net.brasaro.canigo.analytics.CanIGoTracker
import net.brasaro.canigo.entity.LastOrigin
import net.brasaro.canigo.entity.MapSnapshot
import net.brasaro.canigo.factories.MapSnapshotRepository
import net.brasaro.canigo.factories.OriginRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

class CanIGoWidgetViewModel(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val mapSnapshotRepository: MapSnapshotRepository,
    private val eventLogger: CanIGoTracker,
    private val lastOriginRepository: OriginRepository,
    private val viewModelScope: CoroutineScope
) : ViewModel() {

    val defaultBannerState = SingleLiveEvent<Boolean>()
    val navigationEvent = SingleLiveEvent<CanIGoMapNavigationParam>()
    val redirectUrlEvent = SingleLiveEvent<String>()
    val mapDataEvent = SingleLiveEvent<MapSnapshot>()

    private var loadJob: Job? = null

    // These variable is used to avoid refetching the same map if it's already in the view. It's nullable
    // as these variables have no values until we fetch the map data
    private var lastOrigin: LastOrigin? = null
    private var lastMapResult: MapSnapshot? = null

    /**
     * True only when the widget configuration string equals "C" exactly; any other value selects
     * the map banner.
     */
    private fun isCovidConfig(): Boolean {
        return acgConfigurationRepository.getString(R.string.config_can_i_go_widget) == "C"
    }

    /**
     * Returns the launched Job so updateBannerState can tell whether a load is still running.
     * Origins are compared with equals, so an equal origin plus a cached snapshot re-emits the
     * cache without a fetch.
     */
    private fun loadMapData() = viewModelScope.launch {
        val currentOrigin = lastOriginRepository.getLastOrigin()
        if (currentOrigin == lastOrigin && lastMapResult != null) {
            mapDataEvent.setValue(lastMapResult)
        } else {
            val mapResult = mapSnapshotRepository.fetchMapSnapshot(currentOrigin)
            // On failure nothing is emitted and the cache keeps its previous origin and snapshot,
            // so the next call fetches again.
            if (mapResult.isSuccessful) {
                lastOrigin = currentOrigin
                lastMapResult = mapResult.mapSnapshot
                mapDataEvent.value = mapResult.mapSnapshot
            }
        }
    }

    fun updateBannerState() {
        if (isCovidConfig()) {
            defaultBannerState.setValue(true)
        } else {
            defaultBannerState.setValue(false)
            // Copied to a local so the smart cast holds. A new load starts only if none has
            // started or the last job's isCompleted is true.
            val job = loadJob
            if (job == null || job.isCompleted) {
                loadJob = loadMapData()
            }
        }
    }

    fun onMapClicked() {
        eventLogger.trackHomeBannerTapped()
        if (isCovidConfig()) {
            redirectUrlEvent.setValue(acgConfigurationRepository.getString(R.string.config_can_i_go_redirect_url))
        } else {
            navigationEvent.setValue(CanIGoMapNavigationParam())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still running so it cannot post to the events after clearing.
        viewModelScope.cancel()
    }
}
