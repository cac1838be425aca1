/*
 * Drives a tabbed date picker with one calendar per ProductType, keeping the active calendar, the
 * chosen date, the toolbar labels and a price legend in one view state. Each calendar's last
 * selection is cached, so switching tabs restores it, while selecting a date in one calendar
 * resets every other calendar through selectionRequestStream. Switching tabs rebuilds the state
 * from that cache and then starts a price fetch in the injected coroutine scope. A fetch cancels
 * the previous one and turns the repository's buckets into ordered colour legend items. One-shot
 * effects for tips, the finished selection and the price info dialog go out through the
 * SingleLiveEvent fields.
 */
package net.brasaro.tripplanning.calendar2

import io.reactivex.subjects.Subject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PriceCalendarGroup2
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.Singleton
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.factory.NoPricesAvailableException
import net.brasaro.tripplanning.factory.PriceCalendarRepository
import net.brasaro.tripplanning.factory.PriceCalendarRepository.GetPriceCalendarParam
import net.brasaro.tripplanning.di.destination.BackgroundColorMapper
import net.brasaro.tripplanning.di.destination.PriceCategoryColorMapper
import net.brasaro.tripplanning.effect.CalendarEffect
import net.brasaro.tripplanning.effect.DateSelectionEffect
import net.brasaro.tripplanning.effect.LegendInfoEffect
import net.brasaro.tripplanning.selection.SelectedDate
import net.brasaro.tripplanning.selection.SelectionChange
import net.brasaro.tripplanning.selection.SelectionChange.DateWithPriceCategory
import net.brasaro.tripplanning.selection.SelectionRequest
import net.brasaro.tripplanning.selection.isLongerThanLimit
import net.brasaro.tripplanning.selection.toSelectedDate
import net.brasaro.tripplanning.placesearch.state.MultiTabDateSelectionViewState
import net.brasaro.tripplanning.placesearch.state.MultiTabDateSelectionViewState.PriceLegendState
import net.brasaro.tripplanning.placesearch.state.MultiTabDateSelectionViewState.ToolbarState
import net.brasaro.tripplanning.calendar.CalendarTracker
import net.brasaro.tripplanning.ui.CalendarColorLegendItem
import org.threeten.bp.LocalDate

/**
 * Starts on the FLIGHT calendar with no date and a loading legend, via createInitialState; the
 * injected viewModelScope is cancelled in onCleared, so it must not be shared with work that
 * should outlive this model.
 */
class CalendarViewModel(
    private val selectionRequestStream: Subject<SelectionRequest>,
    private val calendarRefreshStream: Subject<Singleton>,
    private val viewModelScope: CoroutineScope,
    private val priceCalendarRepository: PriceCalendarRepository,
    private val navigationParam: MultiTabDateSelectionNavigationParam,
    private val legendBgColorResolver: PriceCategoryColorMapper,
    private val legendTextColorResolver: BackgroundColorMapper,
    private val logger: CalendarTracker,
    private val stringResources: StringResources
) : ViewStateModel<MultiTabDateSelectionViewState>(createInitialState(navigationParam)) {

    /**
     * Receives ShowEffect when a hotel range is turned into a single date, and DismissEffect when
     * a hotel range goes past the length limit.
     */
    val tipEvents = SingleLiveEvent<CalendarEffect>()
    val doneSelectionEvents = SingleLiveEvent<DateSelectionEffect>()
    val priceInfoEvents = SingleLiveEvent<LegendInfoEffect>()

    /**
     * Price lookup window, defaulting to today through one year ahead; only updateDates replaces
     * it, and only for the active calendar.
     */
    private var startDate = LocalDate.now()
    private var endDate = LocalDate.now().plusYears(1)

    /**
     * Last selection per calendar, with its price category; a missing entry is read as Anytime by
     * getSelectionFor.
     */
    private val selectionsByCalendar = mutableMapOf<ProductType, DateWithPriceCategory>()

    /**
     * Kept so that each new fetch cancels the one before it, which stops an older, slower response
     * from overwriting the legend of a newer calendar.
     */
    private var priceFetchJob: Job? = null

    /**
     * When a date is selected in a calendar, all the other calendars are reset. Hence we need to remove the selected
     * dates from all the calendars except the active one. Otherwise if the user switches the calendars, the old
     * selection will still be visible.
     */
    private fun resetOtherCalendars() {
        // With FLIGHT active, every other product type, such as HOTEL, gets Anytime in the cache
        // and an Anytime SelectionRequest on the stream.
        ProductType.values()
            .filter { it != viewState.selectedCalendar }
            .forEach { productTypeToUpdate ->
                selectionsByCalendar[productTypeToUpdate] = DateWithPriceCategory.Anytime
                selectionRequestStream.onNext(SelectionRequest(productTypeToUpdate, SelectedDate.Anytime))
            }
    }

    private fun getSelectionFor(selectedCalendar: ProductType): DateWithPriceCategory {
        return selectionsByCalendar[selectedCalendar] ?: DateWithPriceCategory.Anytime
    }

    private fun buildPlaceLabels(): MultiTabDateSelectionViewState.ToolbarState {
        val destinationPlace = navigationParam.selectedDestination?.localizedName
        val originPlace = navigationParam.selectedOrigin?.localizedName
        // If either place name is missing, both toolbar lines are left empty instead of showing a
        // partial label.
        if (originPlace == null || destinationPlace == null) {
            return MultiTabDateSelectionViewState.ToolbarState("", "")
        }

        return when (navigationParam.headerType) {
            // LEGACY headers show the destination as the title and a formatted origin line as the
            // subtitle; any other header type fills the {origin} and {destination} placeholders of
            // one label and leaves the subtitle empty.
            HeaderType.LEGACY -> {
                val primaryPlace = destinationPlace
                val originPlaceName = originPlace
                val text = stringResources.formatString(
                    R.string.key_onboarding_whereto_fromplace,
                    originPlaceName
                )
                MultiTabDateSelectionViewState.ToolbarState(primaryPlace, text)
            }
            else -> {
                val labelText =
                    stringResources.getString(R.string.key_tripplanning_header_label_from_to_place)
                        .replace("{origin}", originPlace)
                        .replace("{destination}", destinationPlace)
                MultiTabDateSelectionViewState.ToolbarState(labelText, "")
            }
        }
    }

    private fun fetchPrices(selectedCalendar: ProductType) {
        val originPlace = navigationParam.selectedOrigin
        val destinationPlace = navigationParam.selectedDestination

        if (originPlace != null && destinationPlace != null) {
            // A legend that already loaded stays visible during a refetch rather than dropping
            // back to Loading.
            if (viewState.priceLegendState !is PriceLegendState.Success) {
                viewState = (viewState.copy(PriceLegendState.Loading))
            }
            val priceCalendarParam = GetPriceCalendarParam(startDate, endDate, originPlace, destinationPlace)

            // Cancelled before launching, so at most one fetch started here is still running.
            priceFetchJob?.cancel()
            priceFetchJob = viewModelScope.launch {
                val priceLegendState = try {
                    val priceCalendar = priceCalendarRepository.getPriceCalendar(selectedCalendar, priceCalendarParam)
                    // Groups are shown in the order of their id's order value, not in the order
                    // the repository returns the buckets.
                    val groups = priceCalendar.buckets.map { it.group }.sortedWith(SelectionComparator)
                    val colors = groups
                        .map {
                            CalendarColorLegendItem(
                                backgroundColor = legendBgColorResolver.invoke(it.id),
                                textColor = legendTextColorResolver.invoke(it.id),
                                label = it.label
                            )
                        }
                    PriceLegendState.Success(colors)
                } catch (e: NoPricesAvailableException) {
                    PriceLegendState.Hidden
                }

                viewState = (viewState.copy(priceLegendState = priceLegendState))
            }
        } else {
            // Without both origin and destination no request is made and the legend is marked
            // Failed.
            viewState = (viewState.copy(priceLegendState = PriceLegendState.Failed))
        }
    }

    private fun isHotelRoundTrip(): Boolean {
        val selectedDate = viewState.selectedDate
        // True only on the HOTEL tab with a date range that isLongerThanLimit reports as too long;
        // a single date or Anytime is never a round trip here.
        return viewState.selectedCalendar == ProductType.HOTEL &&
            selectedDate is SelectedDate.DateRange &&
            selectedDate.isLongerThanLimit()
    }

    private fun SelectedDate.toDateSelection(): DateSelection {
        return when (this) {
            // Reaching done with no date is treated as a broken precondition rather than mapped to
            // a default selection.
            SelectedDate.Anytime ->
                throw IllegalStateException("A single date or range must have been selected if the search button was clicked")
            is SelectedDate.SingleDate -> DateSelection.OneWay(date)
            is SelectedDate.DateRange -> DateSelection.Return(startDate, endDate)
        }
    }

    fun updateDates(calendarType: ProductType, startDate: LocalDate, endDate: LocalDate) {
        // Ranges reported by a calendar that is not active are ignored, so a background tab cannot
        // move the fetch window; prices are not refetched here.
        if (calendarType == viewState.selectedCalendar) {
            this.startDate = startDate
            this.endDate = endDate
        }
    }

    fun switchHotelToOneWay() {
        tipEvents.postValue(CalendarEffect.ShowEffect)

        // If we are in a hotel round trip, but have reached here, then now the new date selection must be a oneway
        val dateRangeSelection = viewState.selectedDate as SelectedDate.DateRange
        val singleDateSelection = SelectedDate.SingleDate(dateRangeSelection.startDate)

        // The request updates the hotel calendar's display; the following onSelectionChanged then
        // updates the cache, the state and the tracking, and resets the other calendars just as a
        // user tap would.
        selectionRequestStream.onNext(SelectionRequest(ProductType.HOTEL, singleDateSelection))

        // the price of the new single date is not known here, so no price level is passed
        onSelectionChanged(
            SelectionChange(
                ProductType.HOTEL,
                DateWithPriceCategory.SingleDate(dateRangeSelection.startDate, PriceLevel.NO_PRICE)
            )
        )
    }

    fun showPriceInfo() {
        // FLIGHT gets the flight description; every other product type gets the hotel one.
        val descriptionTextResourceId = if (viewState.selectedCalendar == ProductType.FLIGHT) {
            R.string.key_calendar_priceinfodialogdescription
        } else {
            R.string.key_calendar_hotelpriceinfodialogdescription
        }
        val infoDialogResource = LegendInfoEffect(
            title = R.string.key_calendar_priceinfodialogtitle,
            description = descriptionTextResourceId,
            action = R.string.key_calendar_hintcardgotit
        )
        priceInfoEvents.setValue(infoDialogResource)
    }

    fun onClearClicked() {
        //clear only the visible calendar
        calendarRefreshStream.onNext(Singleton)

        //refresh the visible calendar prices
        fetchPrices(viewState.selectedCalendar)
    }

    fun onDoneClicked() {
        // Logs the cached selection, which carries the price category, then emits the result;
        // toDateSelection throws if the selection is still Anytime.
        logger.onDateSelected(viewState.selectedCalendar, getSelectionFor(viewState.selectedCalendar))
        doneSelectionEvents.setValue(DateSelectionEffect(viewState.selectedDate.toDateSelection(), viewState.selectedCalendar))
    }

    /**
     * From Calendar, to update the current selected date
     */
    fun onSelectionChanged(selection: SelectionChange) {
        // this is what was selected
        val dateSelected = selection.selectedDateWithPriceCategory.toSelectedDate()

        // keep cache for when the user comes back to this calendar
        selectionsByCalendar[selection.calendarType] = selection.selectedDateWithPriceCategory

        // update current view state
        viewState = (viewState.copy(selectedDate = dateSelected))

        // Evaluated after viewState is updated, so it checks the new selection; a SingleDate
        // coming from switchHotelToOneWay takes the normal tracking branch.
        if (isHotelRoundTrip()) {
            tipEvents.postValue(CalendarEffect.DismissEffect)
            logger.clearSelection()
        } else {
            // track with full price information as normal
            logger.onSelectionChange(selection)
        }

        // when any date is selected, all the other calendars are reset
        resetOtherCalendars()
    }

    fun onCalendarSelected(selectedCalendar: ProductType) {
        // The state is replaced first so that the tracker and fetchPrices work on the newly active
        // calendar.
        viewState = (stateForCalendar(selectedCalendar))
        logger.onCalendarStart(selectedCalendar)
        fetchPrices(selectedCalendar)
    }

    fun onCalendarShown(isFirstStart: Boolean) {
        // Forwards the first-start flag together with the log context from the navigation
        // parameters.
        logger.onResume(isFirstStart, navigationParam.logContext)
    }

    private fun stateForCalendar(selectedCalendar: ProductType): MultiTabDateSelectionViewState {
        val cachedDateSelection = getSelectionFor(selectedCalendar)
        val dateSelected = cachedDateSelection.toSelectedDate()

        // Restores the cached date for that calendar and rebuilds the toolbar labels, keeping the
        // current legend state until the fetch replaces it.
        return viewState.copy(selectedCalendar = selectedCalendar, selectedDate = dateSelected, toolbarState = buildPlaceLabels())
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also stops any running price fetch, so its result never writes into
        // a cleared model.
        viewModelScope.cancel()
    }

    companion object {
        /**
         * Lives in the companion object because it is called in the superclass constructor
         * argument, before this instance exists.
         */
        fun createInitialState(navigationParam: MultiTabDateSelectionNavigationParam): MultiTabDateSelectionViewState {
            return MultiTabDateSelectionViewState(
                priceLegendState = PriceLegendState.Loading,
                selectedCalendar = ProductType.FLIGHT,
                selectedDate = SelectedDate.Anytime,
                toolbarState = ToolbarState("", ""),
                flightsOneWayCtaOverrideResId = navigationParam.flightsOneWayCtaTextOverride,
                flightsReturnCtaOverrideResId = navigationParam.flightsReturnCtaTextOverride,
                hotelsCtaOverrideResId = navigationParam.hotelsCtaTextOverride
            )
        }
    }

    /**
     * Sorts ascending by id.order, so groups with orders 2, 0 and 1 are shown as 0, 1, 2.
     */
    private object SelectionComparator : Comparator<PriceCalendarGroup2> {
        override fun compare(a: PriceCalendarGroup2, b: PriceCalendarGroup2): Int {
            return a.id.order.compareTo(b.id.order)
        }
    }
}
