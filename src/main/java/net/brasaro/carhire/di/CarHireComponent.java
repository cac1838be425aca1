package net.brasaro.carhire.di;

import net.brasaro.carhire.autosuggest.AutoSuggestFragment;
import net.brasaro.carhire.calendar.CalendarDialogFragment;
import net.brasaro.carhire.calendar.CarHireDayViewListFragment;
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment;
import net.brasaro.carhire.calendar.DatesFragment;
import net.brasaro.carhire.calendar.DayViewFragment;
import net.brasaro.carhire.filters.view.CarHireFiltersFragment;
import net.brasaro.carhire.quotelist.QuoteListViewModel;

/**
 * Injects the car hire screens. The app graph implements it, and each screen casts the component
 * it gets from the shell to this type and passes itself in before it reads its injected fields.
 */
public interface CarHireComponent {
    void injectAutoSuggest(AutoSuggestFragment fragment);

    void injectDates(DatesFragment fragment);

    void injectDayView(DayViewFragment fragment);

    void injectCarHireDayViewParent(CarHireDayViewParentFragment fragment);

    void injectCarHireDayViewList(CarHireDayViewListFragment fragment);

    void injectCalendarDialog(CalendarDialogFragment fragment);

    /**
     * Builds the quote list view model of the car hire details screen (BookingDetailsFragment),
     * which then injects that screen.
     */
    QuoteListViewModel.Factory getFactory();

    void injectCarHireFilters(CarHireFiltersFragment fragment);
}
