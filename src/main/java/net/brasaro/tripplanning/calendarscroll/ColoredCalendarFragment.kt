/*
 * Shows one price-colored BpkCalendar, configured by a ColoredCalendarParam that newInstance
 * stores in the arguments. When the view is created, the fragment builds a range or single-date
 * controller and registers the calendar with the scroll synchronizer. It then observes
 * PriceCalendarViewModel state to draw the selection and color highlights, and reports the initial
 * date range to both the view model and the parent. Selections the user makes flow into the view
 * model; selections set in code only scroll the calendar. The parent fragment must be a
 * MultiTabDateSelectionFragment and a ColoredCalendarListener, because both casts throw otherwise.
 */
package net.brasaro.tripplanning.calendarscroll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import javax.inject.Inject
import net.brasaro.backpack.calendar.BpkCalendar
import net.brasaro.backpack.calendar.model.CalendarHighlight
import net.brasaro.backpack.calendar.model.CalendarHighlights
import net.brasaro.backpack.calendar.model.CalendarRangeSelection
import net.brasaro.backpack.calendar.model.CalendarSelection
import net.brasaro.backpack.calendar.model.SingleDateSelection
import net.brasaro.backpack.calendar.model.HighlightStyle.HighlightColor
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.calendar2.PriceCalendarViewModel
import net.brasaro.tripplanning.dispatch.BaseRangeCalendar
import net.brasaro.tripplanning.dispatch.CalendarPagerAdapter
import net.brasaro.tripplanning.di.destination.PriceCategoryColorMapper
import net.brasaro.tripplanning.entity.PriceCalendar2
import net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam
import net.brasaro.tripplanning.placesearch.state.ColoredCalendarViewState
import net.brasaro.tripplanning.provider.ColoredCalendarComponent
import net.brasaro.tripplanning.selection.SelectedDate
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

class ColoredCalendarFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var rtlManager: RtlManager

    @Inject
    lateinit var resourceLocaleProvider: ResourceLocaleProvider

    @Inject
    lateinit var colorResolver: PriceCategoryColorMapper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bpkCalendarScrollSynchronizer: CalendarScrollSync

    /**
     * Built from the parent fragment's component, using the calendar param from this
     * fragment's arguments.
     */
    val selectionViewModel: ColoredCalendarComponent by viewModels {
        // The factory ignores modelClass and returns whatever the parent's builder builds, cast to
        // T. It also reads this fragment's arguments, so it only works for instances made through
        // newInstance.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val builder = (parentFragment as MultiTabDateSelectionFragment)
                    .component.getColoredCalendarBuilder()
                // The !! throws if the fragment was created without the param argument.
                builder.setParam(requireArguments().getParcelable(COLORED_CALENDAR_PARAM_KEY)!!)
                @Suppress("UNCHECKED_CAST")
                return builder.build() as T
            }
        }
    }

    private val viewModel: PriceCalendarViewModel by viewModels { viewModelFactory }

    private lateinit var calendarController: BaseRangeCalendar
    /**
     * Assigned in onViewCreated; onDestroyView reads it to unregister under the same calendar
     * type.
     */
    private lateinit var calendarParam: ColoredCalendarParam


    override fun getName() = "ColoredCalendarFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This first access creates the component through the factory above. It runs after
        // super.onAttach so that parentFragment is already set.
        selectionViewModel.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_colored_calendar, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same index as registerCalendar in onViewCreated, so the synchronizer drops this
        // destroyed view's calendar.
        bpkCalendarScrollSynchronizer.unregisterCalendar(
            CalendarPagerAdapter.getCalendarTypeIndex(
                calendarParam.calendarType
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        calendarParam = requireArguments().getParcelable(COLORED_CALENDAR_PARAM_KEY)!!
        val calendar = view.findViewById<BpkCalendar>(R.id.bpk_calendar_view)!!
        // shouldSelectRange decides whether the controller works in range mode or single-date
        // mode.
        calendarController = createCalendarController(calendarParam.shouldSelectRange)
        calendar.setController(calendarController)
        // The calendar is keyed by the index CalendarPagerAdapter derives from the calendar type,
        // not by the fragment.
        bpkCalendarScrollSynchronizer.registerCalendar(
            CalendarPagerAdapter.getCalendarTypeIndex(
                calendarParam.calendarType
            ), calendar
        )

        // Observing with viewLifecycleOwner stops rendering once the view is destroyed, while
        // calendarController still points at the old view.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::renderState)

        // Let's emit an event after initializing the calendar
        viewModel.setDateRange(calendarController.startDate, calendarController.endDate)
        // The parent gets the same start and end dates the view model received just above, so both
        // begin from the controller's initial range.
        findListener().onDateRangeChanged(
            calendarParam.calendarType,
            calendarController.startDate,
            calendarController.endDate
        )

        // Every selection summary the view model emits is forwarded to the parent listener.
        viewModel.selectionSubject.observe(viewLifecycleOwner) { findListener().onSummaryChanged(it) }
    }

    private fun createCalendarController(isRangeSelection: Boolean): BaseRangeCalendar {
        return object : BaseRangeCalendar(rtlManager, resourceLocaleProvider, isRangeSelection) {

            /**
             * Months are counted between YearMonth values, so the day is ignored: 31 Jan to 1 Feb
             * gives 1, and a date earlier than today gives a negative number.
             */
            private fun LocalDate.monthsBetween(other: LocalDate) =
                ChronoUnit.MONTHS.between(YearMonth.from(this), YearMonth.from(other)).toInt()

            private fun scrollToSelection(selection: CalendarSelection) {
                // A single date scrolls by its month distance from today, and a range scrolls by
                // its start. A range with no start, or any other selection type, gives 0. For
                // example, today in March and a range starting in May gives 2.
                val scrollDistance: Int = when (selection) {
                    is SingleDateSelection -> LocalDate.now().monthsBetween(selection.date)
                    is CalendarRangeSelection -> {
                        selection.startDate?.let { LocalDate.now().monthsBetween(it) } ?: 0
                    }
                    else -> 0
                }
                // The view is null once it has been destroyed, and then no scroll happens.
                view?.run {
                    findViewById<BpkCalendar>(R.id.bpk_calendar_view)?.scrollToMonthAnchor(
                        scrollDistance
                    )
                }
            }

            override fun onRangeChanged(
                range: CalendarSelection,
                programmatically: Boolean,
            ) {
                // Only changes the user makes are sent to the view model as a trip selection;
                // changes made in code just scroll the calendar to the selected month.
                if (!programmatically) {
                    viewModel.selectDate(range.toTripSelection())
                } else {
                    scrollToSelection(range)
                }
            }
        }
    }

    /**
     * The cast throws a ClassCastException if the parent does not implement
     * ColoredCalendarListener.
     */
    private fun findListener() = parentFragment as ColoredCalendarListener

    private fun renderState(viewState: ColoredCalendarViewState) {
        renderSelection(viewState)
        renderHighlights(viewState)
    }

    private fun renderHighlights(viewState: ColoredCalendarViewState) {
        // Empty coloring becomes an empty PriceCalendar2, which yields highlights with no entries,
        // so any earlier coloring is replaced by none.
        val highlights = when (val coloring = viewState.coloring) {
            is ColoredCalendarViewState.Coloring.Empty -> PriceCalendar2(listOf()).toHighlights()
            is ColoredCalendarViewState.Coloring.ColorsLoaded -> coloring.priceCalendar.toHighlights()
        }

        calendarController.setHighlights(highlights)
    }

    private fun renderSelection(viewState: ColoredCalendarViewState) {
        val selection = when (val selection = viewState.selectedDate) {
            // Every case becomes a CalendarRangeSelection, even in single-date mode. Anytime is an
            // empty range, and a single date is a range with only a start.
            SelectedDate.Anytime -> CalendarRangeSelection()
            is SelectedDate.SingleDate -> CalendarRangeSelection(selection.date)
            is SelectedDate.DateRange -> CalendarRangeSelection(
                selection.startDate,
                selection.endDate
            )
        }
        calendarController.setSelectedRange(selection)
    }

    private fun PriceCalendar2.toHighlights(): CalendarHighlights {
        val highlights = this.buckets.map { bucket ->
            val highlightColor = HighlightColor(colorResolver(bucket.group.id))
            CalendarHighlight(highlightColor, bucket.days)
        }.toSet()

        return CalendarHighlights(highlights)
    }

    private fun CalendarSelection.toTripSelection(): SelectedDate {
        return when (this) {
            is CalendarRangeSelection -> {
                val start = this.startDate
                val end = this.endDate
                // No dates maps to Anytime, a start alone to SingleDate, and both to DateRange. An
                // end without a start throws an IllegalStateException through error.
                when {
                    start == null && end == null -> SelectedDate.Anytime
                    start != null && end == null -> SelectedDate.SingleDate(start)
                    start != null && end != null -> SelectedDate.DateRange(start, end)
                    else -> error("Range start cannot be null if range end is not null")
                }
            }
            is SingleDateSelection -> SelectedDate.SingleDate(this.date)
            else -> SelectedDate.Anytime
        }
    }

    companion object {
        /**
         * This is the one key both newInstance and the two argument reads use; changing it in only
         * one place leaves the !! reads failing.
         */
        private const val COLORED_CALENDAR_PARAM_KEY = "ColoredCalendar_Param"

        /**
         * The param goes into the arguments bundle rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        fun newInstance(calendarParam: ColoredCalendarParam): ColoredCalendarFragment {
            return ColoredCalendarFragment().apply {
                arguments = bundleOf(COLORED_CALENDAR_PARAM_KEY to calendarParam)
            }
        }
    }
}
