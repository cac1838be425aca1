/*
 * Holds the state of a price-colored calendar: the selected date, plus a coloring that is either
 * Empty or loaded from PriceCalendarRepository. Selection requests for this calendar's type update
 * the selected date. Refresh events and setDateRange both start a price fetch in the injected
 * coroutine scope, and that fetch reads startDate and endDate, which only setDateRange assigns.
 * Each selectDate call stores the date and publishes a SelectionChange whose dates carry price
 * levels looked up in the current coloring.
 */
package net.brasaro.tripplanning.calendar2

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.tripplanning.di.passenger.DateSelectionMapper
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.Singleton
import net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam
import net.brasaro.tripplanning.factory.NoPricesAvailableException
import net.brasaro.tripplanning.factory.PriceCalendarRepository
import net.brasaro.tripplanning.placesearch.state.ColoredCalendarViewState
import net.brasaro.tripplanning.placesearch.state.ColoredCalendarViewState.Coloring
import net.brasaro.tripplanning.selection.SelectedDate
import net.brasaro.tripplanning.selection.SelectionChange
import net.brasaro.tripplanning.selection.SelectionRequest
import org.threeten.bp.LocalDate

class PriceCalendarViewModel(
    private val coroutineScope: CoroutineScope,
    private val priceCalendarRepository: PriceCalendarRepository,
    selectionRequestStream: Observable<SelectionRequest>,
    calendarRefreshStream: Observable<Singleton>,
    private val calendarParam: ColoredCalendarParam,
    dateMapper: DateSelectionMapper
) : ViewStateModel<ColoredCalendarViewState>(ColoredCalendarViewState(dateMapper(calendarParam.selectedDate), Coloring.Empty)) {

    /**
     * Written only by setDateRange and read only by fetchPrices.
     */
    private lateinit var startDate: LocalDate
    private lateinit var endDate: LocalDate

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            selectionRequestStream
                .subscribe {
                    // Requests for other calendar types arrive on the same stream and are ignored
                    // here.
                    if (it.calendarType == calendarParam.calendarType) {
                        viewState = viewState.copy(selectedDate = it.selectedDate)
                    }
                }
        )

        disposables.add(
            calendarRefreshStream.subscribe { fetchPrices() }
        )
    }

    /**
     * One-shot event written only by selectDate, carrying the selection together with its price
     * levels.
     */
    val selectionSubject = SingleLiveEvent<SelectionChange>()

    /**
     * Returns the group id of the first bucket whose days contain the date. The result is NO_PRICE
     * while nothing is loaded or when no bucket holds the date.
     */
    private fun priceForDate(date: LocalDate): PriceLevel {
        return when (val coloring = viewState.coloring) {
            Coloring.Empty -> PriceLevel.NO_PRICE
            is Coloring.ColorsLoaded ->
                coloring
                    .priceCalendar
                    .buckets
                    .firstOrNull { it.days.contains(date) }
                    ?.group
                    ?.id
                    ?: PriceLevel.NO_PRICE
        }
    }

    private fun fetchPrices() {
        // Prices need a known route and are only fetched while none are loaded
        if (calendarParam.origin == null || calendarParam.destination == null) return
        // Once colors are loaded, later refreshes and range changes don't fetch again.
        if (viewState.coloring !is Coloring.Empty) return
        coroutineScope.launch {
            val colors = try {
                val priceCalendar = priceCalendarRepository.getPriceCalendar(
                    calendarParam.calendarType,
                    PriceCalendarRepository.GetPriceCalendarParam(startDate, endDate, calendarParam.origin, calendarParam.destination)
                )
                Coloring.ColorsLoaded(priceCalendar)
            } catch (e: NoPricesAvailableException) {
                Coloring.Empty
            }
            // Copies the state as it is on completion, so a selection made during the fetch is
            // kept.
            viewState = viewState.copy(coloring = colors)
        }

    }

    /**
     * Each end of a range is priced on its own. For example, a start inside a bucket and an end in
     * no bucket give that bucket's id and NO_PRICE.
     */
    private fun mapSelectedDate(selectedDate: SelectedDate): SelectionChange.DateWithPriceCategory {
        return when (selectedDate) {
            SelectedDate.Anytime -> SelectionChange.DateWithPriceCategory.Anytime
            is SelectedDate.SingleDate -> SelectionChange.DateWithPriceCategory.SingleDate(
                selectedDate.date,
                priceForDate(selectedDate.date)
            )
            is SelectedDate.DateRange -> SelectionChange.DateWithPriceCategory.DateRange(
                selectedDate.startDate,
                priceForDate(selectedDate.startDate),
                selectedDate.endDate,
                priceForDate(selectedDate.endDate)
            )
        }
    }

    /**
     * Price levels come from the coloring held at call time, so every date maps to NO_PRICE before
     * prices arrive.
     */
    fun selectDate(selectedDate: SelectedDate) {
        viewState = viewState.copy(selectedDate = selectedDate)
        selectionSubject.value = SelectionChange(
            calendarParam.calendarType,
            mapSelectedDate(selectedDate)
        )
    }

    /**
     * Both fields are assigned before fetchPrices, which reads them when building the request.
     */
    fun setDateRange(startDate: LocalDate, endDate: LocalDate) {
        this.startDate = startDate
        this.endDate = endDate
        fetchPrices()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Cancelling the injected scope also stops an in-flight fetch and any other coroutine
        // launched in that scope.
        coroutineScope.cancel()
    }
}
