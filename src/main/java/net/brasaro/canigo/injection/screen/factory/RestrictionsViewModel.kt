/*
 * Loads travel restrictions for the saved origin in a coroutine and publishes the screen state
 * through viewState and the searchable list through state. List taps, map taps, search and
 * travel-advice actions become one-shot effects and analytics events. The restrictions, origin and
 * query fields are shared state: searching and showing details only work after a successful load
 * has filled them. Changing the origin cancels any running load before a new one starts, and
 * onCleared cancels the injected scope.
 */
package net.brasaro.canigo.injection.screen.factory

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.canigo.R
import net.brasaro.canigo.analytics.AcquisitionType
import net.brasaro.canigo.analytics.CanIGoTracker
import net.brasaro.canigo.analytics.CountryComponentType
import net.brasaro.canigo.analytics.CountryStatusType
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.entity.Origin
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.factories.OriginRepository
import net.brasaro.canigo.factories.RestrictionsRepository
import net.brasaro.canigo.injection.shell.factory.RestrictionModel
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationPlace
import net.brasaro.shell.navigation.param.inspiration.PlaceType2 as PlaceType
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.util.live.SingleLiveEvent

class RestrictionsViewModel(
    private val restrictionsRepository: RestrictionsRepository,
    private val eventLogger: CanIGoTracker,
    private val lastOriginRepository: OriginRepository,
    private val cultureSettingsProvider: Provider<CultureSettings>,
    private val travelAdviceDismissedStorage: Storage<Boolean>,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val viewModelScope: CoroutineScope
) :
    ViewStateModel<CountryRestrictionsState>(CountryRestrictionsState.Loading) {

    private var subscription: Disposable? = null
    /**
     * Tracks the running load, so loadRestrictionsIfNeeded does not start a second one and
     * onOriginSelected can cancel it.
     */
    private var restrictionsJob: Job? = null
    /**
     * Set only by a successful load, so it stays null until the first one succeeds.
     */
    private var origin: Origin? = null

    val effects = SingleLiveEvent<RestrictionsEffect>()
    val state = MutableLiveData<RestrictionListState>()
    /**
     * True means the travel advice should be shown. It is recomputed from storage after each
     * successful load.
     */
    val travelAdviceEvent = SingleLiveEvent<Boolean>()
    /**
     * The full, unfiltered list from the last successful load. A failed load empties it, which
     * lets loadRestrictionsIfNeeded try again.
     */
    private var restrictions: List<Restriction> = listOf()
    /**
     * The current search text. onOriginSelected does not reset it, so a reload after an origin
     * change keeps the filter.
     */
    private var query = ""

    fun loadRestrictionsIfNeeded() {
        // Data is already loaded, so a repeated call does nothing and keeps the current query.
        if (restrictions.isNotEmpty()) {
            return
        }

        query = ""
        // A cancelled job also counts as completed once it has finished. While a load is still
        // active the call only resets the query.
        if (restrictionsJob == null || restrictionsJob?.isCompleted == true) {
            // only load restrictions if not already loading
            restrictionsJob = loadRestrictions()
        }
    }

    fun onRestrictionModelSelected(restrictionModel: RestrictionModel) {
        // The component type tells analytics whether the tap came from the list or the map.
        showRestrictionDetails(restrictionModel.id, CountryComponentType.LIST_VIEW)
    }

    fun onSubscriptionRequested(restriction: Restriction) {
        eventLogger.trackGetTravelUpdatesTapped()

        val originId = origin?.id

        // Before any origin has loaded, the tap is still tracked but no form is shown.
        if (originId != null) {
            effects.value = RestrictionsEffect.ShowSubscriptionForm(
                originId,
                restriction.id
            )
        }
    }

    fun onDetailsDismissed() {
        effects.value = RestrictionsEffect.Dismiss
    }

    private fun persistTravelAdviceDismissal() {
        // Acts only while the advice is showing: it stores the dismissal and hides the advice, so
        // later calls do nothing.
        if (travelAdviceEvent.value == true) {
            travelAdviceDismissedStorage.set(true)
            travelAdviceEvent.value = false
        }
    }

    fun onTravelAdviceClosed() {
        eventLogger.trackSearchInputEntered()

        persistTravelAdviceDismissal()
    }

    fun onTravelAdviceDismissed() {
        persistTravelAdviceDismissal()
    }

    fun onOriginSelectionRequested() {
        effects.value = RestrictionsEffect.ShowOriginSelectionDialog(origin?.id)
    }

    fun onOriginSelected(selectedId: String) {
        // Saved first because loadRestrictions reads the origin back through getLastOrigin.
        lastOriginRepository.saveOriginId(selectedId)
        // Cancelling stops an older, slower request from overwriting the results for the new
        // origin.
        restrictionsJob?.cancel()
        restrictionsJob = loadRestrictions()
    }

    fun onInspirationNavigationRequested(restriction: Restriction) {
        eventLogger.trackPlanTripTapped()

        // The origin place is null when no origin is loaded. The destination is always built from
        // the restriction.
        val originPlace = origin?.let {
            InspirationNavigationPlace(
                it.skyscannerId,
                it.name,
                PlaceType.COUNTRY
            )
        }
        val destinationPlace = InspirationNavigationPlace(
            restriction.code,
            restriction.name,
            PlaceType.COUNTRY
        )

        val inspirationNavigationParam =
            InspirationNavigationParam(originPlace, destinationPlace)
        effects.value = RestrictionsEffect.NavigateToInspiration(inspirationNavigationParam)
    }

    fun onMapRestrictionSelected(entityId: String) {
        showRestrictionDetails(entityId, CountryComponentType.MAP_VIEW)

        // Tapping a country on the map also dismisses the travel advice.
        persistTravelAdviceDismissal()
    }

    fun logSearchQuery() {
        eventLogger.trackSearchCancel(query)
    }

    fun onSearchQueryChanged(query: String) {
        // Filters the restrictions already in memory. No new request is made.
        this.query = query
        filterRestrictions()
    }

    fun onTravelAdviceReset() {
        persistTravelAdviceDismissal()
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling the scope also cancels any load job still running in it.
        viewModelScope.cancel()

        subscription?.dispose()
        restrictionsRepository.clear()
    }

    // Logs the analytics for user selecting a restriction from the map or list view
    private fun logRestrictionView(
        restriction: Restriction,
        countryComponent: CountryComponentType
    ) {
        // Country tapped
        val countryStatus: CountryStatusType = when (restriction.status) {
            // The when is an expression, so it must cover every OpenStatus value. A new status
            // will not compile until it is mapped here.
            OpenStatus.OPEN -> CountryStatusType.OPEN
            OpenStatus.CLOSED -> CountryStatusType.CLOSED
            OpenStatus.PARTIALLY_OPEN -> CountryStatusType.PARTIALLY_OPEN
            OpenStatus.UNKNOWN -> CountryStatusType.UNKNOWN
        }

        eventLogger.trackCountrySelected(query, restriction.id, countryComponent, countryStatus)
    }

    private fun showRestrictionDetails(entityId: String, countryComponent: CountryComponentType) {
        // Searches the full list, not the filtered one. An unknown id shows nothing and logs
        // nothing.
        val restriction = restrictions.firstOrNull { it.id == entityId }
        if (restriction != null) {
            logRestrictionView(
                restriction,
                countryComponent
            )

            val isMinBoundingBoxEnabled =
                acgConfigurationRepository.getBoolean(R.string.config_can_i_go_map_min_bounding_box_enabled)

            // origin is set in the same success branch that fills restrictions, so a restriction
            // found here means an origin has been loaded.
            val originCountryName = origin!!.name
            // When the config flag is off, the details receive a copy with no bounding box.
            val restrictionToShow = if (isMinBoundingBoxEnabled) restriction else restriction.copy(boundingBox = null)
            effects.value = RestrictionsEffect.ShowRestrictionDetails(
                originCountryName,
                restrictionToShow,
                !RestrictionIds.ids.contains(restriction.id)
            )
        }
    }

    private fun loadRestrictions() = viewModelScope.launch {
        // The initial state is already Loading, so it is only emitted again after a Success or
        // NoRestrictions.
        if (stateLiveData.value != CountryRestrictionsState.Loading) {
            viewState = (CountryRestrictionsState.Loading)
        }

        val cultureSettings = cultureSettingsProvider.get()
        val lastOrigin = lastOriginRepository.getLastOrigin()
        val restrictionResponse = restrictionsRepository.fetchRestrictions(
            cultureSettings.market,
            cultureSettings.locale,
            lastOrigin
        )

        if (restrictionResponse.isSuccessful) {
            eventLogger.trackMapLoaded(
                market = cultureSettings.market,
                locale = cultureSettings.locale,
                acquisition = AcquisitionType.NAVIGATION
            )

            restrictions = restrictionResponse.restrictions

            viewState = (
                CountryRestrictionsState.Success(
                    restrictionResponse.origin.name,
                    restrictionResponse.summary,
                    restrictionResponse.restrictions
                )
            )

            // A missing stored value counts as not dismissed. Nothing stored gives true, and a
            // stored true gives false.
            travelAdviceEvent.value = !(travelAdviceDismissedStorage.get() ?: false)
            origin = restrictionResponse.origin

            // Applies the current query to the new data, so an active search stays applied after a
            // reload.
            filterRestrictions()
        } else {
            // Clearing the list lets loadRestrictionsIfNeeded retry on its next call.
            viewState = (CountryRestrictionsState.NoRestrictions)
            restrictions = listOf()
        }
    }

    private fun filterRestrictions() {
        // The match is a case-insensitive substring, so the query "sp" matches "Spain" and an
        // empty query matches everything. When nothing matches, the state becomes Empty.
        val restrictionModels = restrictions
            .filter { it.name.contains(query, true) }
            .map { RestrictionModel(it.id, it.name, it.status) }
        state.value = if (restrictionModels.isEmpty()) {
            RestrictionListState.Empty
        } else {
            RestrictionListState.Success(restrictionModels)
        }
    }
}
