/*
 * Loads the traveller's stats once, when the model is created, and exposes the result as a view
 * state that starts at IdleState. The init coroutine calls the service with the user's distance
 * unit and locale, then settles on EmptyState, ContentState or ErrorState. The learn-more action
 * logs a pressed UI event and posts a navigation to the web page for the current locale. Clearing
 * the model cancels the injected scope.
 */
package net.brasaro.travellerstats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.schemas.FlightsUi
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.travellerstats.model.Distance
import net.brasaro.travellerstats.model.Emission
import net.brasaro.travellerstats.model.Poi
import net.brasaro.travellerstats.model.VisitedPlaces
import net.brasaro.travellerstats.network.TravellerStatsService

class TravellerStatsViewModel(
    private val travellerStatsService: TravellerStatsService,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val miniEventsLogger: MiniEventsLogger,
    private val viewModelScope: CoroutineScope,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val acgConfigurationRepository: ACGConfigurationRepository
) :
    ViewStateModel<TravellerStatsState>(TravellerStatsState.IdleState) {

    /**
     * Navigation requests for the screen to act on; only onLearnMoreClicked sets a value.
     */
    val navigationEvents = SingleLiveEvent<WebArticleNavigationParam>()

    init {
        // Runs on the injected scope, so onCleared stops a load still in flight; any exception
        // from the call or the mapping ends in ErrorState.
        viewModelScope.launch {
            try {
                // The stored distance preference is converted to the API's unit type and sent in
                // its string form.
                val travellerStatsApi = travellerStatsService.getTravellerStats(
                    distanceUom = TravellerStatsMapper.toTravellerStatsDistanceUnit(
                        culturePreferencesRepository.distanceUnit
                    ).toString(),
                    localeCode = resourceLocaleProvider.localeCode
                )

                // No section at all in the response means there is nothing to show
                if (travellerStatsApi.location == null && travellerStatsApi.distance == null && travellerStatsApi.poi == null && travellerStatsApi.emission == null) {
                    viewState = (TravellerStatsState.EmptyState)
                } else {
                    // Each present section is mapped on its own and a missing one stays null, so a
                    // response with only distance and emission gives ContentState(null, null,
                    // distance, emission).
                    val visitedPlaces: VisitedPlaces? =
                        travellerStatsApi.location?.let { TravellerStatsMapper.toVisitedPlaces(it) }
                    val poi: Poi? = travellerStatsApi.poi?.let { TravellerStatsMapper.toPoi(it) }
                    val distance: Distance? =
                        travellerStatsApi.distance?.let { TravellerStatsMapper.toDistance(it) }
                    val emission: Emission? =
                        travellerStatsApi.emission?.let { TravellerStatsMapper.toEmission(it) }
                    viewState = (TravellerStatsState.ContentState(visitedPlaces, poi, distance, emission))
                }
            } catch (e: Exception) {
                viewState = (TravellerStatsState.ErrorState)
            }
        }
    }

    /**
     * Read from the configuration repository on every access, with no caching here.
     */
    val isReplatformEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    fun onLearnMoreClicked() {
        val event = FlightsUi.UIEvent.newBuilder()
            .setScreenId(TravellerStatsConstants.screenId)
            .setElementId(TravellerStatsConstants.elementId)
            .setType(FlightsUi.UIEventType.PRESSED)
            .build()
        miniEventsLogger.logMiniEvent(event)

        // The locale code is appended to a URL ending in locale=, so the page opens in the app's
        // locale.
        navigationEvents.value = WebArticleNavigationParam(
            TravellerStatsConstants.environmentUrl + resourceLocaleProvider.localeCode
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope that the init load runs on.
        viewModelScope.cancel()
    }

    private companion object
}
