/*
 * Drives a flight-search date picker. It holds the outbound and inbound SkyDate selection, a
 * DateRangeSelector that mirrors it for the view, and a CalendarOptions value that records trip
 * type, selection mode and which column (outbound or inbound) is active. The constructor seeds the
 * dates from the search config, onEnterScope loads theme price colours and boundary calendars,
 * onLoad restores Bundle state and builds the range, and onSave writes that state back. Taps go
 * through setDefaultDate or selectDate into the private selectDate, which keeps the two dates
 * ordered and at one precision, logs analytics, switches columns and refreshes the buttons.
 * onDatesConfirmed turns the selection into a SearchConfig, stores day-precise dates and hands the
 * config to the view.
 */
package net.brasaro.go.platform.flights.presenter.search;

import android.annotation.SuppressLint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import mortar.MortarScope;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.R;
import net.brasaro.go.common.datepicker.DatePickerUnit;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DateRangeSelector;
import net.brasaro.go.common.datepicker.date.PickerDate;
import net.brasaro.go.common.presenter.ContextPresenter;
import net.brasaro.go.autosuggest.view.CalendarFragment;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.Task;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;
import net.brasaro.go.sdk.flightssdk.model.Metadata;
import net.brasaro.go.sdk.flightssdk.model.MetadataProperty;
import net.brasaro.go.sdk.flightssdk.model.browse.CalendarEstimate;
import net.brasaro.go.sdk.flightssdk.model.browse.PriceCategory;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.util.daterange.DateConversionsKt;
import net.brasaro.go.util.DateTimeTrimming;
import net.brasaro.shell.util.log.LogUtils;

@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class SearchCalendarPresenter extends ContextPresenter<CalendarFragment> implements CalendarPresenter {

    // Supplies the "today" and one-year-ahead calendars for a timezone in onEnterScope.
    private final CalendarBorderController borderController;
    private final StringResources stringResources;
    private final CurrencyFormatter currencyFormatter;
    private final DateTimeFormatter dateTimeFormatter;
    private final ResourceLocaleProvider localeProvider;
    private final RtlManager rtlManager;
    private final DateSelectionStorage dateSelectionStorage;
    // Tasks held here are cancelled and the list emptied in onExitScope.
    private final List<ResultTask<?, ?>> subscriptions;
    private final AnalyticsDispatcher analyticsDispatcher;
    // Restored from and saved to the Bundle; its named properties are copied into the analytics
    // context by fillContext.
    private Metadata browseMetadata;
    // Type ANYTIME means nothing is selected, but the Date inside may still be kept so later code
    // can reuse it.
    private SkyDate outboundDate;
    // Kept non-null after construction and onLoad; it is ANYTIME for one-way trips.
    private SkyDate inboundDate;
    // Treated as a value: every change goes through a change* method whose result is assigned back
    // to this field.
    private CalendarOptions calendarOptions;
    // Keyed by the selected Date; null means no estimates, which makes indexOfDate return 0 and
    // reloads skip straight to the legend.
    private Map<Date, CalendarEstimate> priceEstimates = null;
    // Expected in order cheap, average, expensive; the legend needs at least three entries,
    // updateContext exactly three.
    private List<PriceCategory> priceCategories = null;
    // Theme colours for cheap, average and expensive, indexed to match price category ids 0 to 2;
    // set only when onEnterScope finds a view with a context.
    private int[] priceColors;
    // Only carried through the Bundle in onLoad and onSave.
    private int chartDownloads;
    // Set when autoSwapDatePosition switches columns, so it switches only once until a new
    // selection clears the flag again.
    private boolean swapPending;
    // Calendars
    private Calendar localCalendar;
    // One year ahead of today in the origin timezone; returned by getCalendar.
    private Calendar displayCalendar;
    // Created fresh in onLoad, so every method that reads or writes the range needs onLoad to have
    // run first.
    private DateRangeSelector dateRange;
    // Index into the config's active legs; used only for multi-city searches.
    private final Integer legId;

    public SearchCalendarPresenter(
            final AnalyticsDispatcher analyticsDispatcher,
            final CalendarOptions calendarOptions,
            final DateSelectionStorage dateSelectionStorage,
            final CalendarBorderController borderController,
            final RtlManager rtlManager,
            final StringResources stringResources,
            final DateTimeFormatter dateTimeFormatter,
            final CurrencyFormatter currencyFormatter,
            final ResourceLocaleProvider localeProvider) {
        this.rtlManager = rtlManager;
        this.calendarOptions = calendarOptions;
        this.dateTimeFormatter = dateTimeFormatter;
        this.currencyFormatter = currencyFormatter;
        this.dateSelectionStorage = dateSelectionStorage;
        this.borderController = borderController;
        this.analyticsDispatcher = analyticsDispatcher;
        this.stringResources = stringResources;
        this.localeProvider = localeProvider;
        // Dates are derived from the incoming config, possibly replaced by its defaults, before
        // the trip-type and multi-city rules below.
        SearchConfig searchConfig = calendarOptions.getSearchConfig();

        SearchConfig searchConfigWithDate = searchConfig;

        // Return trip with specific departure and return dates: start from the default dates
        if (searchConfig.getDepartureDate() != null && 
                searchConfig.getDepartureDate().getType() != SkyDateType.ANYTIME &&
                isReturnTrip() && searchConfig.getReturnDate() != null &&
                searchConfig.getReturnDate().getType() != SkyDateType.ANYTIME) {

            // Only when both dates are concrete (non-null and not ANYTIME) on a return trip;
            // otherwise the config's own dates are kept as they are.
            searchConfigWithDate = searchConfigWithDate.withDefaultDates();
        }

        outboundDate = searchConfigWithDate.getDepartureDate();
        inboundDate = searchConfigWithDate.getReturnDate();

        legId = calendarOptions.getLegId();
        // For multi-city the outbound date is the active leg's date, or ANYTIME when that leg has
        // none; the inbound date still comes from the config.
        if (searchConfigWithDate.isMultiCity()) {
            SearchConfigLeg previousLeg = searchConfigWithDate.getActiveLegs().get(legId);
            SkyDate previousDate = previousLeg.getDate();
            if (previousDate == null) {
                previousDate = createSkyDate(null, SkyDateType.ANYTIME);
            }
            outboundDate = previousDate;
        }

        // Trip type has been changed to one-way: inbound date is always ANYTIME
        if (!isReturnTrip() || inboundDate == null) {
            // Guarantees inbound is non-null, so later code can read its type without a null
            // check.
            inboundDate = createSkyDate(null, SkyDateType.ANYTIME);
        }

        this.subscriptions = new ArrayList<>();
    }

    private void setDatePosition(DateSelectorType datePosition) {
        // Options are only rebuilt when the column really changes; the view colours below refresh
        // either way.
        if (calendarOptions.getDatePosition() != datePosition) {
            calendarOptions = calendarOptions.changeDatePosition(datePosition);
            if (calendarOptions.getDatePosition() == DateSelectorType.INBOUND && !isReturnTrip()) {
                // Activating the inbound column on a one-way trip turns the search into a return
                // trip first, so isReturnTrip is true by the time the view refreshes.
                calendarOptions = calendarOptions.changeSearchConfig(calendarOptions.getSearchConfig().withTripType(TripType.RETURN));
            }
            // Switching the active column can change which buttons are valid, so they are
            // recomputed.
            updateSelectionState();
        }
        CalendarFragment view = getView();
        if (view != null) {
            view.updateDateColors(datePosition, isReturnTrip());
            if (isReturnTrip()) {
                // to update the tab selection according to return mode
                view.setReturnSwitchChecked(isReturnTrip());
            }
        }
    }

    private void autoSwapDatePosition() {
        // Only return trips have a second column to move to. Example: the user picks an outbound
        // day, selectDate clears swapPending, this moves to INBOUND and sets it; the next inbound
        // pick leaves swapPending set, so the column stays on INBOUND.
        if (!swapPending && isReturnTrip()) {
            swapPending = true;
            if (calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND) {
                setDatePosition(DateSelectorType.INBOUND);
            } else if (calendarOptions.getDatePosition() == DateSelectorType.INBOUND) {
                setDatePosition(DateSelectorType.OUTBOUND);
            }
        }
    }

    private boolean alignDatesToType(SkyDateType newType) {
        // Acts only when both dates carry a Date and exactly one of them is DAY while the other is
        // MONTH; all other pairs return false and change nothing.
        boolean changed = false;
        if (outboundDate.getDate() != null && inboundDate.getDate() != null) {
            // Today is taken as a UTC day, matching the UTC trimming used for the selected dates.
            Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            DateTimeTrimming.trimCalendarToDay(currentDate);
            Calendar outbound = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            outbound.setTime(outboundDate.getDate());
            Calendar inbound = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            inbound.setTime(inboundDate.getDate());

            if ((outboundDate.getType() == SkyDateType.DAY && inboundDate.getType() == SkyDateType.MONTH) ||
                    (outboundDate.getType() == SkyDateType.MONTH && inboundDate.getType() == SkyDateType.DAY)) {
                // Both dates are cut to the requested precision. Example: outbound DAY 15 March
                // with inbound MONTH April and newType MONTH gives two MONTH dates, March and
                // April.
                if (newType == SkyDateType.MONTH) {
                    DateTimeTrimming.trimCalendarToMonth(outbound);
                    DateTimeTrimming.trimCalendarToMonth(inbound);
                } else if (newType == SkyDateType.DAY) {
                    DateTimeTrimming.trimCalendarToDay(outbound);
                    DateTimeTrimming.trimCalendarToDay(inbound);

                    // Make sure the alignment does not put the selected dates in the past
                    if (outbound.before(currentDate)) {
                        outbound = (Calendar) currentDate.clone();
                    }
                    if (inbound.before(currentDate)) {
                        inbound = (Calendar) currentDate.clone();
                        inbound.add(Calendar.DATE, 1);
                    }
                }
                changed = true;
            }

            if (changed) {
                this.outboundDate = createSkyDate(outbound.getTime(), newType);
                this.inboundDate = createSkyDate(inbound.getTime(), newType);

                // The range and the view are updated here, so callers that get true must not set
                // them again.
                dateRange.setStartDate(new PickerDate(outboundDate.getDate().getTime(), newType == SkyDateType.MONTH ? DatePickerUnit.MONTH : DatePickerUnit.DAY));
                dateRange.setEndDate(new PickerDate(inboundDate.getDate().getTime(), newType == SkyDateType.MONTH ? DatePickerUnit.MONTH : DatePickerUnit.DAY));

                if (getView() != null) {
                    this.getView().setSelectedDate(DateSelectorType.OUTBOUND, this.outboundDate);
                    this.getView().setSelectedDate(DateSelectorType.INBOUND, this.inboundDate);
                }
            }
        }

        return changed;
    }

    private String bucketLabel(Date date) {
        // indexOfDate returns a colour value, 0 when no estimates are loaded and -1 when a date
        // has none, so those cases fall through to "NoData".
        int color = indexOfDate(new PickerDate(date.getTime(), DatePickerUnit.DAY));
        return color == priceColors[0] ? "Cheap"
                : color == priceColors[1] ? "Average"
                : color == priceColors[2] ? "Expensive"
                : "NoData";
    }

    @Override
    public int getMonthCount() {
        return calendarOptions.getSelectionMode().ordinal();
    }

    private PickerDate toPickerDate(SkyDate skyDate) {
        // Returns null for a null SkyDate, for ANYTIME or any type other than MONTH or DAY, and
        // for a missing Date, which clears that end of the range.
        if (skyDate == null) {
            return null;
        }
        DatePickerUnit unit = null;
        if (skyDate.getType() == SkyDateType.MONTH) {
            unit = DatePickerUnit.MONTH;
        } else if (skyDate.getType() == SkyDateType.DAY) {
            unit = DatePickerUnit.DAY;
        }
        return unit != null && skyDate.getDate() != null ? new PickerDate(skyDate.getDate().getTime(), unit) : null;
    }

    private String formatPriceRange(double price1, double price2) {
        return currencyFormatter.formatCurrency(price1, true) + " - " + currencyFormatter.formatCurrency(price2, true);
    }

    private void applyOutboundSelection(SkyDate date, DatePickerUnit unit) {
        // Starts a new selection from the given date: inbound drops to ANYTIME but keeps its Date,
        // the range end is cleared, and the outbound column becomes active. Example: inbound is 10
        // May and outbound 20 May is picked, so inbound is cleared and the view then moves to the
        // inbound column.
        inboundDate = createSkyDate(inboundDate.getDate(), SkyDateType.ANYTIME);
        dateRange.setEndDate(null);
        if (getView() != null) {
            this.getView().setSelectedDate(DateSelectorType.INBOUND, this.inboundDate);
        }
        dateRange.setStartDate(new PickerDate(date.getDate().getTime(), unit));
        outboundDate = date;
        if (getView() != null) {
            this.getView().setSelectedDate(DateSelectorType.OUTBOUND, this.outboundDate);
        }
        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);
        // Clearing the flag lets the autoSwapDatePosition call after this move the view to the
        // inbound column.
        swapPending = false;

    }

    @Override
    public void attachView(final CalendarFragment view) {
        takeView(view);
    }

    @Override
    public PickerDate getDefaultDate() {
        // Needs dateRange from onLoad; returns null when the active end has not been picked.
        return this.calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND ?
                this.dateRange.getStartDate() : this.dateRange.getEndDate();
    }

    @Override
    public void setReturnDateEnabled(boolean datePickerIsReturn) {
        // The trip type is set first, so isReturnTrip below already reflects the new choice.
        calendarOptions = calendarOptions.changeSearchConfig(calendarOptions.getSearchConfig().withTripType(datePickerIsReturn ? TripType.RETURN : TripType.ONE_WAY));

        if (outboundDate != null && inboundDate != null) {
            SkyDateType inboundDateType = inboundDate.getType();

            if (datePickerIsReturn) {
                // Make sure the return date type maps to the one selected
                if (inboundDateType != null) {
                    this.inboundDate = createSkyDate(inboundDate.getDate(), inboundDateType);
                }

                // The return date is before the outbound date: Re-calculate a correct inbound date
                if (outboundDate.getDate() != null && inboundDate.getDate() != null
                        && outboundDate.getDate().after(inboundDate.getDate())) {
                    // An inbound date earlier than the outbound date cannot stand, so the
                    // selection restarts from the outbound date and keeps the inbound precision.
                    applyOutboundSelection(outboundDate, inboundDate.getType() == SkyDateType.MONTH ? DatePickerUnit.MONTH : DatePickerUnit.DAY);
                } else {
                    swapPending = false;
                }
            } else {
                // Switching to one-way keeps the inbound Date but marks it ANYTIME, then moves to
                // the outbound column.
                inboundDate = createSkyDate(inboundDate.getDate(), SkyDateType.ANYTIME);
                this.setDatePosition(DateSelectorType.OUTBOUND);
            }
        }

        // For ANYTIME toPickerDate returns null, so a one-way switch clears the range end.
        this.dateRange.setEndDate(toPickerDate(inboundDate));
        if (getView() != null) {
            this.getView().setSelectedDate(DateSelectorType.INBOUND, this.inboundDate);
        }
        autoSwapDatePosition(); // auto-navigate to the right column
        // Estimates depend on trip type, so cached prices and categories are dropped before
        // reloading.
        this.priceEstimates = null;
        this.priceCategories = null;
        loadPriceEstimates();
    }

    @Override
    public String formatDate(Date date, String pattern) {
        return stringResources.getString(R.string.key_calendar_selectmonthcaps);
    }

    @Override
    public void setDefaultDate(PickerDate date) {
        // If the route is multi-city and this is not the first leg, dates before a previous leg's date cannot be selected
        if (calendarOptions.isMulticity()) {
            Integer currentLegId = calendarOptions.getLegId();
            if (currentLegId.intValue() != 0) {
                SkyDate previousDate = findPreviousLegDate(currentLegId);
                if (previousDate != null && date.getDate().before(previousDate.getDate())) {
                    getView().showBeforePreviousFlightMessage();
                    return;
                }
            }
        }

        // Picks from this path always use DAY precision.
        selectDay(date.getDate());
    }

    private void saveLegDate() {
        // Only the active leg's date is replaced, using outboundDate; later legs may then be moved
        // by shiftLaterLegs before the config is stored and sent.
        SearchConfig newConfig = calendarOptions.getSearchConfig().copy();
        List<SearchConfigLeg> legs = newConfig.getActiveLegs();
        SearchConfigLeg currentLeg = legs.get(legId);
        SearchConfigLeg updatedLeg = currentLeg.changeDate(outboundDate);
        legs.set(legId, updatedLeg);

        shiftLaterLegs(legId, newConfig);

        persistSearchDates(newConfig);

        if (getView() != null) {
            this.getView().onSearchResult(newConfig, isDirectOnly());
        }
    }

    /**
     * This method shifts the dates of later legs if the date of the
     * current leg is after the date of the next leg.
     * Later legs dated before the current leg take the current leg's date.
     *
     * @param legId      the leg to check consistency around
     * @param newConfig the search config to shift
     */
    private void shiftLaterLegs(Integer legId, SearchConfig newConfig) {
        // The last leg has nothing after it. Example: legs dated 10, 5 and 20 with legId 0: the
        // next leg (5) is earlier, so leg 1 becomes 10 and leg 2 stays 20.
        List<SearchConfigLeg> legs = newConfig.getActiveLegs();
        if (legId == legs.size() - 1) {
            return;
        }

        SearchConfigLeg currentLeg = legs.get(legId);
        SkyDate currentDate = currentLeg.getDate();
        SkyDate nextLegDate = legs.get(legId + 1).getDate();

        // The current leg is dated after the next leg:
        if (currentDate != null && nextLegDate != null && currentDate.getDate().after(nextLegDate.getDate())) {
            // We ensure the following legs do not have a date that exists BEFORE the current date
            for (int i = legId + 1; i < legs.size(); i++) {
                SkyDate laterDate = legs.get(i).getDate();
                // In this path every later leg must have a date; an undated one throws
                // NullPointerException here.
                Objects.requireNonNull(laterDate);

                // If the date is before the current date, move it to the current date.
                if (laterDate.getDate().before(currentDate.getDate())) {
                    SearchConfigLeg leg = legs.get(i);
                    SearchConfigLeg updatedDateLeg = leg.changeDate(currentDate);
                    legs.set(i, updatedDateLeg);
                }
            }
        }
    }

    private void persistSearchDates(SearchConfig newConfig) {
        // Only day-precise selections are stored: the departure date for one-way trips, and both
        // departure and return dates for return trips.
        if ((!newConfig.isReturnTrip() && newConfig.getDepartureDate() != null && newConfig.getDepartureDate().getType() == SkyDateType.DAY) ||
                (newConfig.isReturnTrip() && newConfig.getDepartureDate() != null && newConfig.getDepartureDate().getType() == SkyDateType.DAY &&
                        newConfig.getReturnDate() != null && newConfig.getReturnDate().getType() == SkyDateType.DAY)
                ) {
            // Save dates to persistent storage
            dateSelectionStorage.setOutboundDate(newConfig.getDepartureDate().getDate());
            // A one-way config can still carry a return date, which is stored as well.
            if (newConfig.getReturnDate() != null) {
                dateSelectionStorage.setInboundDate(newConfig.getReturnDate().getDate());
            }
            dateSelectionStorage.setReturnTrip(newConfig.isReturnTrip());
        }
    }

    private void selectDay(Date date) {
        selectDate(date, SkyDateType.DAY);
    }

    private void selectDate(Date date, SkyDateType type) {
        // The date is cut in UTC to the start of its month for MONTH and to its day for every
        // other type, so equal picks compare equal later.
        Calendar chosenDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        chosenDate.setTime(date);
        if (type == SkyDateType.MONTH) {
            DateTimeTrimming.trimCalendarToMonth(chosenDate);
        } else {
            DateTimeTrimming.trimCalendarToDay(chosenDate);
        }

        SkyDate selectedDate = createSkyDate(chosenDate.getTime(), type);
        DatePickerUnit unit = type == SkyDateType.MONTH ? DatePickerUnit.MONTH : DatePickerUnit.DAY;

        if (calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND) {
            // An outbound pick after a concrete inbound date is logged as an invalid date and
            // restarts the selection from the picked date.
            if (inboundDate.getType() != SkyDateType.ANYTIME &&  selectedDate.getDate().after(inboundDate.getDate())) {
                // Outbound date is after the inbound date: Re-calculate a correct inbound date
                trackDateSelection(DateSelectorType.OUTBOUND, selectedDate, false, true);
                applyOutboundSelection(selectedDate, unit);
            } else {
                swapPending = false;
                outboundDate = selectedDate;
                // If the other date has a different precision, both are converted to this
                // precision; that forced change is logged and the user is told instead of the
                // normal range update.
                boolean changed = alignDatesToType(type);
                if (!changed) {
                    trackDateSelection(DateSelectorType.OUTBOUND, selectedDate, false, false);
                    dateRange.setStartDate(new PickerDate(selectedDate.getDate().getTime(), unit));
                    if (getView() != null) {
                        this.getView().setSelectedDate(DateSelectorType.OUTBOUND, this.outboundDate);
                    }
                } else {
                    trackDateSelection(DateSelectorType.OUTBOUND, selectedDate, true, false);
                    if (getView() != null) {
                        this.getView().showPrecisionForcedMessage();
                    }
                }
            }
        } else {
            // An inbound pick before a concrete outbound date becomes the new outbound date.
            // Example: outbound 12 July and inbound pick 3 July gives outbound 3 July and an empty
            // inbound.
            if (outboundDate.getType() != SkyDateType.ANYTIME && selectedDate.getDate().before(outboundDate.getDate())) {
                trackDateSelection(DateSelectorType.INBOUND, selectedDate, false, true);
                applyOutboundSelection(selectedDate, unit);
            } else {
                // Unlike the outbound branch, swapPending is not cleared here, so after the first
                // swap the view stays on the inbound column.
                inboundDate = selectedDate;
                boolean changed = alignDatesToType(type);
                if (!changed) {
                    trackDateSelection(DateSelectorType.INBOUND, selectedDate, false, false);
                    dateRange.setEndDate(new PickerDate(inboundDate.getDate().getTime(), unit));
                    if (getView() != null) {
                        this.getView().setSelectedDate(DateSelectorType.INBOUND, this.inboundDate);
                    }
                } else {
                    trackDateSelection(DateSelectorType.INBOUND, selectedDate, true, false);
                    if (getView() != null) {
                        this.getView().showPrecisionForcedMessage();
                    }
                }
            }
        }
        // The column switch runs before the button state is recomputed, since switching can also
        // change the trip type.
        autoSwapDatePosition(); // auto-navigate to the right column
        updateSelectionState();
    }

    private void trackDateSelection(final DateSelectorType selectorType, final SkyDate skyDate, final boolean forced, final boolean invalidDate) {
        // The colour is looked up at DAY precision and mapped to the same labels as bucketLabel.
        int color = indexOfDate(new PickerDate(skyDate.getDate().getTime(), DatePickerUnit.DAY));
        String colourLabel = color == priceColors[0] ? "Cheap"
                : color == priceColors[1] ? "Average"
                : color == priceColors[2] ? "Expensive"
                : "NoData";

        // The lookup only hits when the selected Date equals a key exactly, which relies on the
        // UTC trimming in selectDate.
        CalendarEstimate estimate = priceEstimates != null ? priceEstimates.get(skyDate.getDate()) : null;
        Double price = estimate != null ? estimate.getPrice() : null;

        // The analytics label depends on both the column and the precision of the pick.
        int dateValue = 0;
        if (selectorType == DateSelectorType.OUTBOUND) {
            if (skyDate.getType() == SkyDateType.DAY) {
                dateValue = R.string.analytics_calendar_outbound_selected;
            } else if (skyDate.getType() == SkyDateType.MONTH) {
                dateValue = R.string.analytics_calendar_outbound_month_selected;
            }
        } else if (selectorType == DateSelectorType.INBOUND) {
            if (skyDate.getType() == SkyDateType.DAY) {
                dateValue = R.string.analytics_calendar_inbound_selected;
            } else if (skyDate.getType() == SkyDateType.MONTH) {
                dateValue = R.string.analytics_calendar_inbound_month_selected;
            }
        }

        // Nothing is logged when no view is attached, because the event needs the view's parent
        // picker and string lookup.
        if (getView() != null) {
            analyticsDispatcher.logSpecial(
                    CoreAnalyticsEvent.SELECTED,
                    this.getView().getSelfParentPicker(),
                    getView().getString(dateValue),
                    map -> {
                        map.put("ExtraInformation", describeForcedState(forced, invalidDate));
                        // Price and colour are only attached for day picks in EXACT_DATE mode,
                        // where price colours are shown.
                        if (skyDate.getType() == SkyDateType.DAY && calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE) {
                            map.put("Price", price != null ? String.valueOf(price) : "NULL");
                            map.put("Colour", colourLabel);
                        }
                    });
        }
    }

    private String describeForcedState(boolean forced, boolean invalidDate) {
        // When both flags are set, the forced-precision text wins.
        if (forced || invalidDate) {
            if (forced) {
                return "Force Precision Triggered";
            } else {
                return "Invalid Date Triggered";
            }
        }
        return "NULL";
    }

    @Override
    public void selectDate(final PickerDate date) {
        // The column is read before the first pick, because that pick can move the active column
        // through autoSwapDatePosition.
        DateSelectorType datePosition = calendarOptions.getDatePosition();
        selectDate(date.getDate(), SkyDateType.MONTH);
        // In one-month-only mode the same month fills both ends. Example: active OUTBOUND and June
        // picked gives outbound June, then the inbound column is forced and June is picked again
        // as inbound.
        if (calendarOptions.isOneMonthSelectionOnly()) {
            // If the first pick restarted the selection, inbound is ANYTIME, so the second pick
            // must land on inbound.
            if (datePosition == DateSelectorType.INBOUND && inboundDate.getType() == SkyDateType.ANYTIME) {
                datePosition = DateSelectorType.OUTBOUND;
            }

            calendarOptions = calendarOptions.changeDatePosition(datePosition == DateSelectorType.INBOUND ? DateSelectorType.OUTBOUND : DateSelectorType.INBOUND);
            selectDate(date.getDate(), SkyDateType.MONTH);
        }
    }

    @Override
    public void setDateSelectorType(final DateSelectorType itemType) {
        LogUtils.debug("CalendarPresenterImpl", "onCalendarSelectionChange " + itemType);
        setDatePosition(itemType);
    }

    @Override
    public SearchConfig getSearchConfig() {
        return calendarOptions.getSearchConfig();
    }

    @Override
    public void setDatePickerVisible(boolean direct) {
        // Stores the direct-only flag and shows it in the view; prices are reloaded only where
        // they are shown, in EXACT_DATE mode outside multi-city searches.
        calendarOptions = calendarOptions.changeIsDirectOnly(direct);
        updateDirectOnlyOption(direct);

        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE && !calendarOptions.isMulticity()) {
            priceEstimates = null;
            priceCategories = null;
            loadPriceEstimates();
        }
    }

    public boolean isDirectOnly() {
        return calendarOptions.isDirectOnly();
    }

    @Override
    public boolean isRangeEnabled() {
        if (this.getView() != null) {
            return rtlManager.isRtl();
        }
        return false;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        if (this.getSearchConfig() != null) {
            // The search config adds its own keys first, so metadata properties with the same name
            // overwrite them.
            this.getSearchConfig().fillContext(context);
        }
        if (browseMetadata != null && browseMetadata.getProperties() != null) {
            for (MetadataProperty property : browseMetadata.getProperties()) {
                if (property != null && property.getName() != null && property.getValue() != null) {
                    // Spaces are removed from property names, so a name like "Trip Type" becomes
                    // the key "TripType".
                    context.put(property.getName().replace(" ", ""), property.getValue());
                }
            }
        }
    }

    @Override
    public Locale getLocale() {
        return this.localeProvider.getLocale();
    }

    @Override
    public DateRangeSelector getRange() {
        return dateRange;
    }

    private void updatePriceLegend() {
        if (this.getView() == null) {
            return;
        }

        // Uses the first three categories as cheap, average and expensive ranges; with fewer,
        // fixed resource strings are shown instead.
        if (priceCategories != null && priceCategories.size() >= 3) {
            this.getView().setColorLegend(
                    formatPriceRange(priceCategories.get(0).getMinPrice(), priceCategories.get(0).getMaxPrice()),
                    formatPriceRange(priceCategories.get(1).getMinPrice(), priceCategories.get(1).getMaxPrice()),
                    formatPriceRange(priceCategories.get(2).getMinPrice(), priceCategories.get(2).getMaxPrice())
            );
        } else {
            this.getView().setColorLegend(
                    stringResources.getString(R.string.key_calendar_greenprices),
                    stringResources.getString(R.string.key_calendar_yellowprices),
                    stringResources.getString(R.string.key_calendar_redprices)
            );
        }

        // Days are redrawn after the legend so their colours match the current estimates.
        this.getView().refreshDays();
        this.getView().resetLegendPosition();
    }

    @Override
    public String formatDateInUtc(Date date, String pattern) {
        // The date is turned into a UTC calendar date before formatting, so the shown day does not
        // move with the device timezone.
        return dateTimeFormatter.formatLocalDate(DateConversionsKt.toLocalDateUtc(date), pattern);
    }

    @Override
    public int getDefaultPosition() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    @Override
    protected void onEnterScope(final MortarScope scope) {
        super.onEnterScope(scope);

        CalendarFragment view = getView();
        // Colours and calendars need a view context; without one they stay unset.
        if (view != null && view.getContext() != null) {
            // The order matches the category ids 0, 1 and 2 used by indexOfDate.
            priceColors = new int[]{
                    LayoutUtils.getThemeColor(view.getContext(), R.attr.calendarMinPriceColor),
                    LayoutUtils.getThemeColor(view.getContext(), R.attr.calendarMedPriceColor),
                    LayoutUtils.getThemeColor(view.getContext(), R.attr.calendarMaxPriceColor)
            };

            if (this.calendarOptions.getSearchConfig().getOriginPlace() != null) {
                // Today and the one-year limit are taken in the origin's timezone so the allowed
                // days follow the departure location.
                localCalendar = borderController.getTodayDate(this.calendarOptions.getSearchConfig().getOriginPlace().getTimezone());
                displayCalendar = borderController.getOneYearAheadDate(this.calendarOptions.getSearchConfig().getOriginPlace().getTimezone());
            } else {
                // No origin selected: use the default timezone
                localCalendar = borderController.getTodayDate(TimeZone.getDefault());
                displayCalendar = borderController.getOneYearAheadDate(TimeZone.getDefault());
            }
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        Iterator<ResultTask<?, ?>> iter = subscriptions.iterator();
        while (iter.hasNext()) {
            // Each held task is cancelled so no result reaches the presenter after its scope ends;
            // null entries are skipped.
            final Task task = iter.next();
            if (task != null) {
                task.cancel();
            }
        }
        subscriptions.clear();
    }

    @Override
    protected void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // These keys match the ones written in onSave; without a Bundle the state from the
        // constructor is kept.
        if (bundle != null) {
            outboundDate = bundle.getParcelable("outbound_date");
            inboundDate = bundle.getParcelable("inbound_date");

            if (bundle.containsKey("searchconfig")) {
                this.calendarOptions = bundle.getParcelable("searchconfig");
            }
            this.chartDownloads = bundle.getInt("chart_downloads");
            this.browseMetadata = bundle.getParcelable("browse_metadata");
        }

        if (inboundDate == null) {
            // A restored state can lack an inbound date; it is rebuilt as ANYTIME around the
            // outbound Date so inbound stays non-null.
            inboundDate = createSkyDate(outboundDate.getDate(), SkyDateType.ANYTIME);
        }
        // A new range is built on each load and then filled from the restored dates below.
        this.dateRange = new DateRangeSelector();

        // Infer selection mode when none is set
        if (calendarOptions.getSelectionMode() == null) {
            // Airport or city routes default to EXACT_DATE with day prices; other routes default
            // to ANY_DATE.
            calendarOptions = calendarOptions.changeSelectionMode(calendarOptions.getSearchConfig().isAirportOrCityRoute() ?
                    SelectionMode.EXACT_DATE : SelectionMode.ANY_DATE);
        }

        // The range must be filled before the price and legend refresh below, which redraw the
        // days.
        this.dateRange.setEndDate(toPickerDate(inboundDate));
        this.dateRange.setStartDate(toPickerDate(outboundDate));

        if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE) {
            if (this.getView() != null) {
                this.getView().refreshDays();
            }
        } else if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE && !calendarOptions.isMulticity()) {
            if (this.priceEstimates == null) {
                loadPriceEstimates();
            } else {
                this.updatePriceLegend();
            }
        }
        // Resolves a NONE column to OUTBOUND before the calendar is shown.
        refreshDatePosition();

        // Then show the calendar
        if (this.getView() != null) {
            this.getView().showCalendarView();
        }
    }

    private void loadPriceEstimates() {
        // Only EXACT_DATE mode shows prices; in this mode the legend is refreshed from the current
        // categories.
        if (calendarOptions.getSelectionMode() != SelectionMode.EXACT_DATE) {
            return;
        }

        calendarOptions.getSearchConfig().isAirportOrCityRoute();
        updatePriceLegend();
    }

    @Override
    public void clearDates() {
        if (this.getView() != null) {
            // Rebuilds the view from the current dates, mode, column and today's calendar, then
            // refreshes the buttons and the direct-only option.
            this.getView().initLayout(outboundDate, inboundDate, isReturnTrip(), calendarOptions.isRetourOnly(),
                    calendarOptions.getDatePosition(), calendarOptions.getSelectionMode(), localCalendar, calendarOptions.getInitDate());

            this.updateSelectionState();
            updateDirectOnlyOption(isDirectOnly());
        }
    }

    @Override
    public int indexOfDate(PickerDate date) {
        // Returns a colour value rather than an index: the theme colour for category ids 0 to 2,
        // -1 for a date with no estimate or another id, and 0 when no estimates are loaded.
        if (priceEstimates != null) {
            CalendarEstimate priceEstimate = priceEstimates.get(date.getDate());
            if (priceEstimate != null) {
                switch (priceEstimate.getPriceCategory().getCategoryId()) {
                    case 0:
                        return priceColors[0];
                    case 1:
                        return priceColors[1];
                    case 2:
                        return priceColors[2];
                    default:
                        return -1;

                }
            }
            return -1;
        } else {
            return 0; // no estimates loaded
        }
    }

    /**
     * @param legId the leg to find a previous date for
     * @return The date selected on a previous leg, or null if no leg has been selected yet
     */
    SkyDate findPreviousLegDate(Integer legId) {
        // Walks back from the leg before legId to leg 0 and returns the first date found. Example:
        // legId 3, leg 2 undated and leg 1 dated gives leg 1's date.
        SearchConfig newConfig = getSearchConfig();
        List<SearchConfigLeg> legs = newConfig.getActiveLegs();

        SkyDate date;
        for (int i = legId - 1; i >= 0; i--) {
            date = legs.get(i).getDate();
            if (date != null) {
                return legs.get(i).getDate();
            }
        }
        return null;
    }

    @Override
    public void onDatesConfirmed() {

        // Multi-city confirms only update the active leg and return early.
        if (this.isMulticitySearch()) {
            saveLegDate();
            return;
        }

        // Fixed date okay
        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE && ((!isReturnTrip() && isDayDate(outboundDate))
                || (isReturnTrip() && isDayDate(outboundDate) && isDayDate(inboundDate)))) {
            // EXACT_DATE accepts the selection only with day-precise dates: outbound for one-way,
            // both dates for return.
            SearchConfig updateSearchConfig = calendarOptions.getSearchConfig().copy();

            if (!isReturnTrip()) {
                // For one-way trips the inbound stays ANYTIME but carries a return Date: the
                // current one, or plusOneWeek of the outbound when it is missing or earlier.
                inboundDate = createSkyDate(clampReturnDate(outboundDate.getDate(), inboundDate.getDate()), SkyDateType.ANYTIME);
            }

            SearchConfig newConfig = updateSearchConfig.withTripType(isReturnTrip() ? TripType.RETURN : TripType.ONE_WAY)
                    .withDepartureDate(outboundDate).withReturnDate(inboundDate);

            persistSearchDates(newConfig);

            // Callback
            if (this.getView() != null) {
                this.getView().onSearchResult(newConfig, isDirectOnly());
            }

            // Flexible month okay
        } else if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE && ((!isReturnTrip() && isMonthOrDayDate(outboundDate))
                || (isReturnTrip() && isMonthOrDayDate(outboundDate) && isMonthOrDayDate(inboundDate)))) {

            // Build a new config only if something has changed
            if (hasSearchChanged(outboundDate, inboundDate, isReturnTrip(),
                    calendarOptions.getSearchConfig().getDepartureDate(), calendarOptions.getSearchConfig().getReturnDate(), calendarOptions.getSearchConfig().isReturnTrip())) {

                SearchConfig newConfig = calendarOptions.getSearchConfig().copy().withTripType(isReturnTrip() ? TripType.RETURN : TripType.ONE_WAY).withDepartureDate(outboundDate).withReturnDate(inboundDate);

                persistSearchDates(newConfig);

                if (this.getView() != null) {
                    this.getView().onSearchResult(newConfig, isDirectOnly());
                }
            } else {

                // Nothing changed, so a copy of the stored config is sent back and its dates are
                // stored again if they are day-precise.
                persistSearchDates(calendarOptions.getSearchConfig());

                if (this.getView() != null) {
                    this.getView().onSearchResult(calendarOptions.getSearchConfig().copy(), isDirectOnly());
                }
            }
            // Invalid selections
        } else {
            // Toast error
            if (isReturnTrip()) {
                if (this.getView() != null) {
                    // Names the first missing date: departure when outbound is unusable, otherwise
                    // return.
                    this.getView().showToast(!isMonthOrDayDate(outboundDate) ? R.string.key_calendar_choosedeparturedate : R.string.key_calendar_choosereturndate);
                }
            } else {
                if (this.getView() != null) {
                    this.getView().showToast(R.string.key_calendar_choosedeparturedate);
                }
            }

        }
    }

    private boolean isReturnTrip() {
        return calendarOptions.getSearchConfig().isReturnTrip();
    }

    private boolean isMulticitySearch() {
        return calendarOptions.getSearchConfig().isMultiCity();
    }

    private boolean isDifferentDate(SkyDate prevDate, SkyDate newDate) {
        // Dates count as different when either is null or their types differ. Two ANYTIME dates
        // are equal; YEAR, MONTH and DAY compare only down to their precision. Example: MONTH 3
        // March and MONTH 28 March are equal.
        if (prevDate != null && newDate != null && prevDate.getType() == newDate.getType()) {
            if (prevDate.getType() == SkyDateType.ANYTIME) {
                return false;
            }
            Calendar prevDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            Calendar newDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            prevDateCalendar.setTime(prevDate.getDate());
            newDateCalendar.setTime(newDate.getDate());

            if (prevDate.getType() == SkyDateType.YEAR) {
                if (prevDateCalendar.get(Calendar.YEAR) == newDateCalendar.get(Calendar.YEAR)) {
                    return false;
                }
            } else if (prevDate.getType() == SkyDateType.MONTH) {
                if (prevDateCalendar.get(Calendar.YEAR) == newDateCalendar.get(Calendar.YEAR)
                        && prevDateCalendar.get(Calendar.MONTH) == newDateCalendar.get(Calendar.MONTH)) {
                    return false;
                }
            } else if (prevDate.getType() == SkyDateType.DAY) {
                if (prevDateCalendar.get(Calendar.YEAR) == newDateCalendar.get(Calendar.YEAR)
                        && prevDateCalendar.get(Calendar.MONTH) == newDateCalendar.get(Calendar.MONTH)
                        && prevDateCalendar.get(Calendar.DAY_OF_YEAR) == newDateCalendar.get(Calendar.DAY_OF_YEAR)) {
                    return false;
                }
            }
        }
        // Same-type dates of a type other than ANYTIME, YEAR, MONTH or DAY also count as
        // different.
        return true;
    }

    private boolean hasSearchChanged(SkyDate prevOutboundDate, SkyDate prevInboundDate, boolean prevIsReturn,
                                     SkyDate newOutboundDate, SkyDate newInboundDate, boolean newIsReturn) {
        // True when either date differs at its precision or the trip type changed.
        return isDifferentDate(prevOutboundDate, newOutboundDate)
                || isDifferentDate(prevInboundDate, newInboundDate)
                || prevIsReturn != newIsReturn;
    }

    @Override
    public void onDatesCancelled() {
        // Both dates become ANYTIME but keep their Date values, and the range is emptied.
        outboundDate = createSkyDate(outboundDate.getDate(), SkyDateType.ANYTIME);
        inboundDate = createSkyDate(inboundDate.getDate(), SkyDateType.ANYTIME);
        dateRange.setStartDate(null);
        dateRange.setEndDate(null);

        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);
        if (this.getView() != null) {
            this.updateSelectionState();
            this.getView().setSelectedDate(DateSelectorType.INBOUND, this.inboundDate);
            this.getView().setSelectedDate(DateSelectorType.OUTBOUND, this.outboundDate);
            this.getView().updateDateColors(calendarOptions.getDatePosition(), isReturnTrip());
            // swapPending is cleared only when a view is attached.
            swapPending = false;
        }
    }

    private boolean isMonthOrDayDate(SkyDate date) {
        // A usable selection for ANY_DATE mode: DAY or MONTH type with a Date present.
        return date != null && (date.getType() == SkyDateType.DAY || date.getType() == SkyDateType.MONTH) && date.getDate() != null;
    }

    private boolean isDayDate(SkyDate date) {
        // A usable selection for EXACT_DATE mode: DAY type with a Date present.
        return date != null && date.getType() == SkyDateType.DAY && date.getDate() != null;
    }

    /**
     * Returns the inbound date, or a date derived from the outbound date
     * when the inbound date is missing or before the outbound date.
     */
    private Date clampReturnDate(Date outboundDate, Date inboundDate) {
        // Example: outbound 10 June and inbound 5 June gives plusOneWeek of 10 June; inbound 20
        // June is returned unchanged.
        if (inboundDate == null) {
            return SearchConfig.plusOneWeek(outboundDate);
        }
        Date newReturnDate = inboundDate;
        if (inboundDate.before(outboundDate)) {
            newReturnDate = SearchConfig.plusOneWeek(outboundDate);
        }
        return newReturnDate;
    }

    private void updateSelectionState() {

        boolean okEnabled = false;
        boolean doneEnabled = false;
        boolean oneWayEnabled = false;
        // In ANY_DATE mode any month or day pick enables OK; Done needs the outbound date for
        // one-way or both dates for return; with nothing picked, the one-way button is offered
        // only if any-date searching is available.
        if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE) {
            if (isMonthOrDayDate(outboundDate) || isMonthOrDayDate(inboundDate)) {
                if (!isReturnTrip()) {
                    doneEnabled = isMonthOrDayDate(outboundDate);
                } else {
                    doneEnabled = isMonthOrDayDate(outboundDate) && isMonthOrDayDate(inboundDate);
                }
                okEnabled = true;
            } else if (calendarOptions.isAnyDateAvailable()) {
                oneWayEnabled = true;
            }
        } else {
            // In the exact-date mode both days enable OK and Done. With one day, OK is on and Done
            // follows the trip type; with none, all three stay off.
            if (isDayDate(outboundDate) && isDayDate(inboundDate)) {
                okEnabled = true;
                doneEnabled = true;

            } else if (isDayDate(outboundDate) || isDayDate(inboundDate)) {
                okEnabled = true;
                if (!isReturnTrip()) {
                    doneEnabled = isDayDate(outboundDate);
                } else {
                    doneEnabled = isDayDate(outboundDate) && isDayDate(inboundDate);
                }
            }
        }
        if (this.getView() != null) {
            this.getView().setButtonsEnabled(doneEnabled, oneWayEnabled, okEnabled);
        }
    }

    @Override
    public Calendar getMaxCalendar() {
        return localCalendar;
    }

    @Override
    public Calendar getCalendar() {
        return displayCalendar;
    }

    @Override
    public void detachView(final CalendarFragment view) {
        dropView(view);
    }

    private SkyDate createSkyDate(Date date, SkyDateType type) {
        return new SkyDate(date, type);
    }

    @Override
    protected void onSave(final Bundle bundle) {
        super.onSave(bundle);
        // Keys must match those read back in onLoad.
        bundle.putParcelable("searchconfig", calendarOptions);
        bundle.putParcelable("outbound_date", outboundDate);
        bundle.putParcelable("inbound_date", inboundDate);
        bundle.putInt("chart_downloads", this.chartDownloads);
        bundle.putParcelable("browse_metadata", this.browseMetadata);
    }

    @Override
    public void updateContext(Map<String, Object> context) {
        // Bucket bounds are logged, rounded up to whole numbers, only when exactly three
        // categories exist.
        if (priceCategories != null && priceCategories.size() == 3) {
            context.put("CheapBucketMinPrice", (int) Math.ceil(priceCategories.get(0).getMinPrice()));
            context.put("CheapBucketMaxPrice", (int) Math.ceil(priceCategories.get(0).getMaxPrice()));
            context.put("AverageBucketMinPrice", (int) Math.ceil(priceCategories.get(1).getMinPrice()));
            context.put("AverageBucketMaxPrice", (int) Math.ceil(priceCategories.get(1).getMaxPrice()));
            context.put("ExpensiveBucketMinPrice", (int) Math.ceil(priceCategories.get(2).getMinPrice()));
            context.put("ExpensiveBucketMaxPrice", (int) Math.ceil(priceCategories.get(2).getMaxPrice()));
        }

        if (outboundDate != null && outboundDate.getDate() != null) {
            CalendarEstimate estimate = priceEstimates != null ? priceEstimates.get(outboundDate.getDate()) : null;
            // Prices are rounded up, for example 123.2 becomes 124; "null" is logged when no
            // estimate matches the date.
            Integer price = estimate != null ? (int) Math.ceil(estimate.getPrice()) : null;

            context.put("SelectedDepartureDateBucket", bucketLabel(outboundDate.getDate()));
            context.put("SelectedDepartureDatePrice", price != null ? price : "null");
        }

        if (inboundDate != null && inboundDate.getDate() != null) {
            CalendarEstimate estimate = priceEstimates != null ? priceEstimates.get(inboundDate.getDate()) : null;
            Integer price = estimate != null ? (int) Math.ceil(estimate.getPrice()) : null;

            context.put("SelectedReturnDateBucket", bucketLabel(inboundDate.getDate()));
            context.put("SelectedReturnDatePrice", price != null ? price : "null");
        }
    }

    private void updateDirectOnlyOption(final boolean onlyDirect) {
        if (this.getView() != null) {
            // The view gets the option title with the current flag.
            String optionTitle = stringResources.getString(R.string.key_options_directonly);
            this.getView().setDirectOnlyText(optionTitle, onlyDirect);
        }
    }

    private void refreshDatePosition() {
        if (this.getView() != null) {
            // A NONE column is turned into OUTBOUND so the view always highlights a real column;
            // this only happens while a view is attached.
            if (calendarOptions.getDatePosition() == DateSelectorType.NONE) {
                calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);
            }
            this.getView().updateDateColors(calendarOptions.getDatePosition(), calendarOptions.getSearchConfig().isReturnTrip());
        }
    }

    @Override
    public void isOneWay() {
        if (getView() != null) {
            // Sends the current config with both dates set to anytime, keeping the trip type as it
            // is.
            getView().onSearchResult(
                    calendarOptions.getSearchConfig().withTripType(isReturnTrip() ? TripType.RETURN : TripType.ONE_WAY)
                            .withDepartureDate(SkyDate.getAnytime())
                            .withReturnDate(SkyDate.getAnytime()),
                    isDirectOnly());
        }
    }
}
