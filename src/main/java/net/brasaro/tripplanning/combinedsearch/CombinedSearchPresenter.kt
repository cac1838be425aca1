/*
 * Drives a trip search flow in which the user picks an origin, a destination and dates, then
 * routes the user to route selection, search results or an inspiration feed depending on that
 * combination. The three selections are held in properties whose setters push all of them to the
 * search context builder on each change. The selections are saved to and restored from a Bundle
 * under the companion keys. While a view is attached, two injected streams feed date picks into
 * the same routing as manual picks and turn back presses into dismissal. Routing decisions are
 * made in navigateBasedOnSelection, where the first matching rule wins.
 */
package net.brasaro.tripplanning.combinedsearch

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.tripplanning.analytics.ErrorLogger
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.analytics.SearchContextBuilder
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace
import net.brasaro.tripplanning.entity.Preloader
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.flow.TripPlanningNavigator
import net.brasaro.tripplanning.di.passenger.SearchParamsFactory

/**
 * When the last constructor flag is set, a country origin sends every destination or date pick to
 * the inspiration feed.
 */
class CombinedSearchPresenter(
    private val dateSelectionStream: Observable<DateSelection>,
    private val backPressStream: Observable<Preloader>,
    private val errorLogger: ErrorLogger,
    private val telemetryLogger: FeatureTelemetryTracker,
    private val basePropertiesRepository: SearchContextBuilder,
    private val combinedSearchNavigationParamFactory: SearchParamsFactory,
    private val isEverywhereListItemAndCountryAsOriginEnabled: Boolean
) : ViewAttachmentPresenter<TripPlanningNavigator>() {

    /**
     * Each setter forwards all three current selections through updateBaseProperties, so the
     * search context follows every change, including each step while restoreState assigns them one
     * by one.
     */
    private var selectedDates: DateSelection? = null
        set(value) {
            field = value
            updateBaseProperties()
        }
    private var selectedOrigin: EntityPlace? = null
        set(value) {
            field = value
            updateBaseProperties()
        }
    private var selectedDestination: PlaceSelection? = null
        private set(value) {
            field = value
            updateBaseProperties()
        }

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions are made for each attachment and collected so that detaching can drop them
     * together.
     */
    override fun onViewAttached() {
        disposables.addAll(
            subscribeToDateSelection(),
            subscribeToBackPress()
        )
    }

    override fun onViewDetached() {
        // clear disposes the current subscriptions but leaves the container reusable, so the next
        // attach can add new ones; dispose would instead make later additions be disposed
        // immediately.
        disposables.clear()
    }

    /**
     * A null bundle leaves the selections untouched; otherwise each assignment goes through its
     * setter, so the context builder is updated three times.
     */
    override fun restoreState(inState: Bundle?) {
        inState?.run {
            selectedDates = getParcelable(KEY_STATE_SELECTED_DATES)
            selectedOrigin = getParcelable(KEY_STATE_SELECTED_ORIGIN)
            selectedDestination = getParcelable(KEY_STATE_SELECTED_DESTINATION)
        }
    }

    fun onOriginSelected(origin: EntityPlace) {
        selectedOrigin = origin
        // The dates already chosen are passed along, so destination search can start from them.
        view?.navigateToDestinationSelection(selectedOrigin, selectedDates)
    }

    fun onDestinationSelected(selectedDestination: PlaceSelection) {
        this.selectedDestination = selectedDestination

        // True for an EntityPlace that is not a country; Anywhere or a country destination goes
        // through the general rules instead.
        val shouldNavigateToRouteSelection = selectedDestination is EntityPlace
                && !selectedDestination.isCountry

        if (shouldNavigateToRouteSelection.not()) {
            navigateBasedOnSelection()
        } else if (isCountryOriginEverywhereEnabled()) {
            navigateToInspiration()
        } else {
            // Assumes an origin was chosen earlier; the non-null assertion throws if none was.
            view?.navigateToRouteSelection(selectedOrigin!!, selectedDestination)
        }
    }

    fun onDateSelected(dateSelection: DateSelection, calendarType: ProductType? = null) {
        this.selectedDates = dateSelection

        navigateBasedOnSelection()
    }

    fun openDateSelection() {
        this.view?.navigateToDateSelection(selectedDates)
    }

    fun closeScreen() {
        view?.dismiss()
    }

    fun openOriginSearch() {
        this.view?.navigateToOriginSearch(selectedOrigin)
    }

    fun setOrigin(origin: EntityPlace) {
        this.selectedOrigin = origin
    }


    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.run {
            putParcelable(KEY_STATE_SELECTED_DATES, selectedDates)
            putParcelable(KEY_STATE_SELECTED_ORIGIN, selectedOrigin)
            putParcelable(KEY_STATE_SELECTED_DESTINATION, selectedDestination)
        }
    }

    /**
     * Rules are checked top to bottom and the first match wins. For example, a country origin with
     * the flag set goes to inspiration even with specific dates and a city. Without the flag,
     * return dates plus an airport destination go to combined search results. Anytime with a city
     * destination matches nothing and closes the view.
     */
    private fun navigateBasedOnSelection() {
        when {
            isCountryOriginEverywhereEnabled() -> navigateToInspiration()
            isSpecificDateAndAirportOrCity() -> navigateToCombinedSearch()
            isAnytimeAndCountryOrigin() -> navigateToInspiration()
            isAnytimeAndCountry() -> navigateToInspiration()
            isSpecificDateAndAnywhere() -> navigateToInspiration()
            isAnytimeAndAnywhere() -> navigateToInspiration()
            else -> view?.close()
        }
    }

    /**
     * Dates count as specific whenever they are not Anytime, and the destination must be an
     * EntityPlace of airport or city kind.
     */
    private fun isSpecificDateAndAirportOrCity(): Boolean {
        if (selectedDates != DateSelection.Anytime) {
            val selectedPlace = selectedDestination as? EntityPlace
            if (selectedPlace?.isAirport == true) return true
            if (selectedPlace?.isCity == true) return true
        }
        return false
    }

    private fun isAnytimeAndAnywhere(): Boolean {
        return selectedDates == DateSelection.Anytime && selectedDestination == PlaceSelection.Anywhere
    }

    private fun isSpecificDateAndAnywhere(): Boolean {
        return selectedDates != DateSelection.Anytime && selectedDestination == PlaceSelection.Anywhere
    }

    /**
     * Matches dates other than Anytime together with a country destination; the origin is not
     * consulted.
     */
    private fun isAnytimeAndCountryOrigin(): Boolean {
        return if (selectedDates != DateSelection.Anytime) {
            val selectedPlace = selectedDestination as? EntityPlace
            selectedPlace?.isCountry ?: false
        } else false
    }

    private fun isAnytimeAndCountry(): Boolean {
        return if (selectedDates == DateSelection.Anytime) {
            val selectedPlace = selectedDestination as? EntityPlace
            selectedPlace?.isCountry ?: false
        } else false
    }

    /**
     * Requires both a country origin and the constructor flag; a missing origin counts as not a
     * country.
     */
    private fun isCountryOriginEverywhereEnabled(): Boolean = isOriginCountry() && isEverywhereListItemAndCountryAsOriginEnabled

    private fun isOriginCountry() = selectedOrigin?.isCountry ?: false

    private fun navigateToCombinedSearch() {
        // Throws IllegalStateException with this message unless an origin exists and the selection
        // fits one of the specific-dates rules.
        check(selectedOrigin != null && (isSpecificDateAndAirportOrCity() || isSpecificDateAndAnywhere()))
        { "Cannot create navigation parameter for Combined Search." }

        // The combined flow's telemetry is ended before moving on to results.
        telemetryLogger.endCombinedFlow()

        view?.navigateToSearchResults(combinedSearchNavigationParamFactory.createSearchParams(
            selectedOrigin!!, selectedDestination as EntityPlace, selectedDates!!
        ))

    }


    /**
     * A missing origin or a non-EntityPlace destination such as Anywhere becomes a null place, and
     * missing dates map to Anytime.
     */
    private fun navigateToInspiration() {
        val selectedPlace = selectedDestination as? EntityPlace
        val param = InspirationNavigationParam(
            selectedOrigin?.toInspirationNavigationPlace(),
            selectedPlace?.toInspirationNavigationPlace(),
            selectedDates.toNavigationDate()
        )
        view?.navigateToInspirationFeed(param)
    }

    private fun updateBaseProperties() {
        basePropertiesRepository.putSelections(selectedDates, selectedOrigin, selectedDestination)
    }

    private fun subscribeToDateSelection(): Disposable {
        // Each emitted date is routed exactly like a manual pick. A stream error is logged, and
        // under RxJava's terminal error rule it ends this subscription.
        return dateSelectionStream
            .subscribe({ selectedDate ->
                onDateSelected(selectedDate)
            }, ::logNavigationError)
    }

    private fun subscribeToBackPress(): Disposable {
        return backPressStream.subscribe(
            { closeScreen() },
            ::logNavigationError)
    }

    /**
     * Shared error handler for both streams, tagged with the combined-search log context.
     */
    private fun logNavigationError(error: Throwable) {
        errorLogger.logError("Error while executing navigation", LogContext.COMBINED_SEARCH, error)
    }

    private companion object {
        private const val KEY_STATE_SELECTED_DATES = "key_state_selected_dates"
        private const val KEY_STATE_SELECTED_ORIGIN = "key_state_selected_origin"
        private const val KEY_STATE_SELECTED_DESTINATION = "key_state_selected_destination"
    }
}
