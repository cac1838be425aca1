/*
 * Presenter for the flight date picker dialog. It holds the chosen outbound and inbound dates and
 * keeps two views in step: a month calendar that can be colored by calendar price estimates, and a
 * daily bar chart fed by cheapest-route quotes that are fetched one month segment at a time. The
 * constructor derives the starting dates from the search config inside CalendarOptions, onLoad
 * restores saved state and builds the range and bar chart maps, and onEnterScope sets the heatmap
 * colors and the selectable date bounds. Taps flow through select and onDateSelected, which update
 * the current dates, range, column flags and bottom controls, and onSearchClicked hands the final
 * SearchConfig to the view. Network callbacks are posted to the handler and kept in pendingResults
 * so onExitScope can cancel them.
 */
package net.brasaro.go.platform.flights.presenter.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mortar.MortarScope;

import net.brasaro.go.R;
import net.brasaro.go.common.datepicker.DateType;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.CalendarDay;
import net.brasaro.go.common.datepicker.date.CalendarRange;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.mortar.DialogFragmentPresenter;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;
import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateService;
import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateServiceResult;
import net.brasaro.go.platform.flights.util.flexibledate.FlexiblePrice;
import net.brasaro.go.platform.flights.util.pricetracking.PriceSource;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.flights.util.pricetracking.trackedprice.RangeTrackedPrice;
import net.brasaro.go.platform.flights.util.pricetracking.trackedprice.ScalarTrackedPrice;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.sdk.common.polling.Listener;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.go.sdk.flightssdk.model.Metadata;
import net.brasaro.go.sdk.flightssdk.model.MetadataProperty;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;
import net.brasaro.go.sdk.flightssdk.model.browse.CalendarEstimate;
import net.brasaro.go.sdk.flightssdk.model.browse.PriceCategory;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.DateTimeTrimming;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

public class CalendarPresenterImpl extends DialogFragmentPresenter<CalendarFragment> implements CalendarScreenPresenter<CalendarFragment> {

    /**
     * Every change* call returns a value that is assigned back here, and searchConfig() converts
     * the search config out of this field on each call, so trip type, legs and places are always
     * read from the latest assignment.
     */
    protected CalendarOptions calendarOptions;
    /**
     * Calendar estimates keyed by exact Date. The field stays absent until getCalendarEstimates
     * succeeds, and it is reset whenever trip type or direct-only changes. While it is absent,
     * getDayColor returns 0.
     */
    Optional<Map<Date, CalendarEstimate>> priceMap = Optional.absent();
    /**
     * Price categories from the same estimates request; refreshDayPickerColoring shows price
     * ranges in the legend only when at least three are present.
     */
    Optional<List<PriceCategory>> priceCategories = Optional.absent();
    /**
     * Index into the multicity legs list of the leg this picker edits; onSearchClickedMulticity
     * writes currentOutboundDate into that leg.
     */
    Integer legId;
    /**
     * Start mirrors the outbound date and end mirrors the inbound date; a null end means nothing
     * is picked on that side. It is created in onLoad, so selection handlers depend on onLoad
     * having run.
     */
    CalendarRange range;
    Calendar minDate;
    Calendar maxDate;
    /**
     * Indices 0, 1 and 2 match price category ids 0, 1 and 2 in getDayColor and the
     * Cheap/Average/Expensive names in sendSelectionAnalytics.
     */
    int[] heatmapColors;
    SkyDate currentOutboundDate;
    SkyDate currentInboundDate;
    /**
     * Incremented for each new segment request and decremented in both its success and error
     * callbacks; updateBarChart shows progress while the count is above zero.
     */
    int numOfChartDownloadSessions;
    /**
     * Which already-picked DAY anchors the bar chart prices: OUTBOUND or INBOUND makes
     * updateBarChart ask dateService for prices relative to that day, and UNKNOWN asks for
     * unanchored prices.
     */
    Directionality fixedDirection = Directionality.UNKNOWN;
    /**
     * One column per UTC day from today to one year ahead, in date order, keyed by the
     * midnight-trimmed date; lookups must use trimmed dates and getListItemPosition relies on the
     * insertion order.
     */
    LinkedHashMap<Date, BarChartColumn> outBonudItems;
    LinkedHashMap<Date, BarChartColumn> inBonudItems;
    /**
     * Requests still in flight; each callback removes its own entry, and onExitScope cancels
     * whatever is left.
     */
    List<PendingResult<?, ?>> pendingResults;
    /**
     * Quotes from every successful segment download, accumulated and passed whole to dateService
     * each time the bar chart is recomputed.
     */
    List<EstimatedQuote> cachedQuotes;
    /**
     * Keys of month segments already requested, so a repeated viewport change does not fetch the
     * same segment twice; the error callback removes the key so a later viewport change can retry.
     */
    HashSet<String> downloadedSegments;

    final BrowseClient browseClient;
    final LocalizationManager localizationManager;
    final FlexibleDateService dateService;
    final DateSelectionStorage dateSelectionDateStorage;
    final GoPlacesDatabase placesDatabase;
    final CalendarBorderController calendarBorderController;
    final PriceTracker priceTracker;

    /**
     * Network callbacks post their work here, so presenter state is only mutated on the handler's
     * thread.
     */
    private final Handler handler;

    /**
     * Metadata from the last successful segment download; it is saved across recreation and its
     * properties are copied into analytics context by fillContext.
     */
    private Metadata metadata;
    private RtlManager rtlManager;

    public CalendarPresenterImpl(CalendarOptions options, BrowseClient browseClient, LocalizationManager localizationManager,
                                 DateSelectionStorage dateSelectionDateStorage, GoPlacesDatabase placesDatabase,
                                 CalendarBorderController calendarBorderController, FlexibleDateService dateService,
                                 SharedPreferences sharedPreferences, PriceTracker priceTracker, Handler handler,
                                 RtlManager rtlManager) {
        super();
        this.rtlManager = rtlManager;

        calendarOptions = options;
        this.browseClient = browseClient;
        this.localizationManager = localizationManager;
        this.dateSelectionDateStorage = dateSelectionDateStorage;
        this.placesDatabase = placesDatabase;
        this.calendarBorderController = calendarBorderController;
        this.priceTracker = priceTracker;
        this.handler = handler;

        // Local copy only: if it is replaced below, calendarOptions keeps the config as given, and
        // only the starting dates are taken from the validated copy.
        SearchConfig searchConfig = searchConfig();

        // Validation is applied only to a return trip whose outbound and inbound dates are both
        // set and not ANYTIME; one-way trips or open dates keep the config's dates unchanged.
        if (searchConfig.getOutboundDate() != null && searchConfig.getOutboundDate().getType() != SkyDateType.ANYTIME) {
            if (isRetour() && searchConfig.getInboundDate() != null && searchConfig.getInboundDate().getType() != SkyDateType.ANYTIME) {
                searchConfig = searchConfig.createValidatedDatesForCalendar();
            }
        }

        currentOutboundDate = searchConfig.getOutboundDate();
        currentInboundDate = searchConfig.getInboundDate();


        legId = calendarOptions.getLegId();

        // In multicity mode the outbound date comes from the edited leg, and a leg without a date
        // becomes ANYTIME with a null Date so later getType calls have an object to work on.
        if (searchConfig.isMulticity()) {
            currentOutboundDate = searchConfig.getLegs().get(legId).getDate();
            if (currentOutboundDate == null) {
                currentOutboundDate = new SkyDate((Date) null, SkyDateType.ANYTIME);
            }
        }

        // Guarantees currentInboundDate is non-null after construction; one-way trips always start
        // with an ANYTIME inbound.
        if (!isRetour() || currentInboundDate == null) {
            currentInboundDate = new SkyDate((Date) null, SkyDateType.ANYTIME);
        }

        pendingResults = new ArrayList<>();
        this.dateService = dateService;
        cachedQuotes = new ArrayList<>();
        downloadedSegments = new HashSet<>();
        this.sharedPreferences = sharedPreferences;
    }

    SharedPreferences sharedPreferences;

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // Keys written here are read back in onLoad under the same names; "searchconfig" holds the
        // whole CalendarOptions, not just the search config.
        outState.putParcelable("searchconfig", calendarOptions);
        outState.putParcelable("outbound_date", currentOutboundDate);
        outState.putParcelable("inbound_date", currentInboundDate);
        outState.putInt("chart_downloads", numOfChartDownloadSessions);
        outState.putParcelable("browse_metadata", metadata);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Restored values overwrite what the constructor derived; without a bundle the
        // constructor's dates are kept.
        if (savedInstanceState != null) {
            currentOutboundDate = savedInstanceState.getParcelable("outbound_date");
            currentInboundDate = savedInstanceState.getParcelable("inbound_date");

            if (savedInstanceState.containsKey("searchconfig")) {
                calendarOptions = savedInstanceState.getParcelable("searchconfig");
            }

            numOfChartDownloadSessions = savedInstanceState.getInt("chart_downloads");
            metadata = savedInstanceState.getParcelable("browse_metadata");
        }

        // A restored bundle can leave the inbound date null; it is rebuilt as ANYTIME carrying the
        // outbound Date so later code can call getType and getDate on it.
        if (currentInboundDate == null) {
            currentInboundDate = new SkyDate(currentOutboundDate.getDate(), SkyDateType.ANYTIME);
        }

        range = new CalendarRange();

        // Default mode when none was given: EXACT_DATE for city or airport configs, which are the
        // ones that can fetch prices, otherwise ANY_DATE.
        if (calendarOptions.getSelectionMode() == null) {
            calendarOptions = calendarOptions.changeSelectionMode(searchConfig().isCityOrAirportConfig() ? SelectionMode.EXACT_DATE : SelectionMode.ANY_DATE);
        }

        // getCalendarDay returns null for ANYTIME dates, so an open side leaves that end of the
        // range empty.
        range.setEnd(getCalendarDay(currentInboundDate));
        range.setStart(getCalendarDay(currentOutboundDate));

        // ANY_DATE only redraws the day list. EXACT_DATE outside multicity fetches coloring data
        // if none is held, or redraws with the estimates kept from an earlier load.
        if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE) {
            if (getView() != null) {
                getView().refreshListData();
            }
        } else if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE && !calendarOptions.isMulticity()) {
            if (!priceMap.isPresent()) {
                updateColoringDataset();
            } else {
                refreshDayPickerColoring();
            }
        }

        //initialize bar chart data
        outBonudItems = initBarChartData(currentOutboundDate, DateSelectorType.OUTBOUND);
        inBonudItems = initBarChartData(currentInboundDate, DateSelectorType.INBOUND);

        // An outbound DAY already picked anchors the bar chart's prices to that departure.
        if (currentOutboundDate != null && currentOutboundDate.getType() == SkyDateType.DAY) {
            fixedDirection = Directionality.OUTBOUND;
        }

        updateBarChart();

        setBarchartPositions(false);

        // Switching mode also moves the date position: NONE for the bar chart, OUTBOUND for the
        // calendar if none was set.
        if (calendarOptions.getCalendarMode() == CalendarMode.BARCHART) {
            changeCalendarModeChange(CalendarMode.BARCHART);

            if (getView() != null) {
                getView().onBarChartClicked();
            }
        } else {
            changeCalendarModeChange(CalendarMode.CALENDAR);

            if (getView() != null) {
                getView().onCalendarClicked();
            }
        }
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // Reads colors through getView(), so a view must be attached when the scope is entered.
        // The order green, yellow, red follows category ids 0, 1, 2.
        heatmapColors = new int[]{
                ContextCompat.getColor(getView().getContext(), R.color.green_500),
                ContextCompat.getColor(getView().getContext(), R.color.yellow_500),
                ContextCompat.getColor(getView().getContext(), R.color.red_500)
        };

        // Today and one year ahead are taken in the origin's timezone when an origin is known,
        // otherwise in the device's default timezone.
        if (searchConfig().getOriginPlace() != null) {
            minDate = calendarBorderController.getTodayDate(searchConfig().getOriginPlace().getTimezone());
            maxDate = calendarBorderController.getOneYearAheadDate(searchConfig().getOriginPlace().getTimezone());
        } else {
            minDate = calendarBorderController.getTodayDate(TimeZone.getDefault());
            maxDate = calendarBorderController.getOneYearAheadDate(TimeZone.getDefault());
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();

        // Cancels each outstanding estimate or segment request and forgets it, so no request
        // started by this presenter outlives its scope.
        for (PendingResult pendingResult : pendingResults) {
            if (pendingResult != null) {
                pendingResult.cancel();
            }
        }

        pendingResults.clear();
    }

    @Override
    public void onRetourSelected(boolean isRetour) {
        // The trip type is changed on the plain search config and converted back into the contract
        // form stored in CalendarOptions.
        calendarOptions = calendarOptions.changeSearchConfig(SearchConfigContractConverter.toContract(searchConfig().changeTripToReturn(isRetour)));

        if (currentOutboundDate != null && currentInboundDate != null) {
            SkyDateType inboundDateType = currentInboundDate.getType();

            // Turning return on re-marks the inbound column. If the outbound now falls after the
            // inbound, initToOutbound clears the inbound and restarts from the outbound, using
            // MONTH precision when the inbound was a month. Otherwise the autojump flag is reset
            // so the selector can move to the other field.
            if (isRetour) {
                //enable return
                if (inboundDateType != null) {
                    currentInboundDate = new SkyDate(currentInboundDate.getDate(), inboundDateType);
                }

                setBarchartSelection(currentInboundDate, inBonudItems, true);

                if (currentOutboundDate.getDate() != null && currentInboundDate.getDate() != null && currentOutboundDate.getDate().after(currentInboundDate.getDate())) {
                    initToOutbound(currentOutboundDate, currentInboundDate.getType() == SkyDateType.MONTH ? DateType.MONTH : DateType.DAY);
                } else {
                    autoJumpAlreadyApplied = false;
                }

                // The anchor follows whichever field was active: OUTBOUND if the outbound field is
                // focused, INBOUND for any other position.
                fixedDirection = calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND ? Directionality.OUTBOUND : Directionality.INBOUND;
            } else {
                //disable return (oneway)
                setBarchartSelection(currentInboundDate, inBonudItems, false);

                fixedDirection = Directionality.OUTBOUND;

                currentInboundDate = new SkyDate(currentInboundDate.getDate(), SkyDateType.ANYTIME);

                changeSelector(DateSelectorType.OUTBOUND);
            }
        }

        // The remaining steps run for both branches: the range end and view follow the new
        // inbound, and then price data is dropped and refetched, because the estimates request
        // passes an inbound date only for return trips.
        range.setEnd(getCalendarDay(currentInboundDate));

        if (getView() != null) {
            getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
        }

        autojumpToOtherFieldIfNecessary();

        priceMap = Optional.absent();
        priceCategories = Optional.absent();
        updateColoringDataset();
        updateBarChart();
    }

    @Override
    public void onJourneyOptionsApplied(boolean isDirect) {
        // The direct-only flag is passed to both browse requests and to dateService. In exact-date
        // single-trip mode the estimates are therefore discarded and refetched, and the bar chart
        // is recomputed.
        calendarOptions = calendarOptions.changeIsDirectOnly(isDirect);
        updateOptionsLabel(isDirect);

        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE && !calendarOptions.isMulticity()) {
            priceMap = Optional.absent();
            priceCategories = Optional.absent();
            updateColoringDataset();
            updateBarChart();
        }
    }

    @Override
    public void reInit() {
        if (getView() != null) {

            // Rebuilds the view's layout from the presenter's current dates, trip type and
            // options, then restores the bottom buttons and direct-only label.
            getView().initLayout(currentOutboundDate, currentInboundDate, isRetour(),
                    calendarOptions.isRetourOnly(), calendarOptions.getDatePosition(), calendarOptions.getSelectionMode(), minDate, calendarOptions.getInitDate());
            setBottomControls();
            updateOptionsLabel(isDirectFlight());
        }
    }

    public boolean isDirectFlight() {
        return calendarOptions.isDirectOnly();
    }

    @Override
    public void onCalendarModeButtonClicked(CalendarMode mode) {
        changeCalendarModeChange(mode);

        if (getView() != null) {
            // Logs which mode was picked before telling the view to switch panels.
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getView().getSelfParentPicker(),
                    getView().getString(mode == CalendarMode.CALENDAR ? R.string.analytics_calendar_mode : R.string.analytics_calendar_barchart_mode));

            if (mode == CalendarMode.BARCHART) {
                getView().onBarChartClicked();
            } else {
                getView().onCalendarClicked();
            }
        }
    }

    @Override
    public void onAnyDateClicked() {
        if (getView() != null) {
            // Sends a config with both dates ANYTIME straight to the view; unlike onSearchClicked,
            // nothing is written to date storage.
            getView().onSearchConfigChanged(
                    searchConfig()
                            .changeTripToReturn(isRetour())
                            .changeOutboundDate(SkyDate.getAnytime())
                            .changeInboundDate(SkyDate.getAnytime()), isDirectFlight());
        }
    }

    /**
     * If the leg after the updated one starts before it, sets all following legs
     * to the date of the updated leg.
     *
     * @param updatedLeg leg that we're setting the date for
     * @param config     the config to reverify & change
     */
    private void resetMulticityLegDates(Integer updatedLeg, SearchConfig config) {
        List<SearchConfigLeg> legs = config.getLegs();

        // The last leg has no following leg to compare with.
        if (updatedLeg == legs.size() - 1) {
            return;
        }

        SkyDate outbound = legs.get(updatedLeg).getDate();
        SkyDate inbound = legs.get(updatedLeg + 1).getDate();

        if (outbound == null || inbound == null) {
            return;
        }

        // Only the next leg is compared, but every later leg is overwritten. Example: legs on 10
        // May, 5 May and 20 May, with leg 0 updated: 10 May is after 5 May, so legs 1 and 2 both
        // become 10 May. The changes are written through the list that getLegs returned.
        if (outbound.getDate().after(inbound.getDate())) {
            for (int i = updatedLeg + 1; i < legs.size(); i++) {
                legs.set(i, legs.get(i).changeDate(outbound));
            }
        }
    }

    private void onSearchClickedMulticity() {
        // In multicity mode only the outbound date is used; it becomes the edited leg's date, and
        // later legs are pulled forward if needed before saving and sending.
        SearchConfig searchConfig = searchConfig().deepCopy();
        searchConfig.getLegs().set(legId, searchConfig.getLegs().get(legId).changeDate(currentOutboundDate));
        resetMulticityLegDates(legId, searchConfig);
        saveDatesToPersistentStorage(searchConfig);

        if (getView() != null) {
            getView().onSearchConfigChanged(searchConfig, isDirectFlight());
        }
    }

    @Override
    public void onSearchClicked() {
        if (isMulticity()) {
            onSearchClickedMulticity();
            return;
        }

        // Exact-date search needs DAY dates: the outbound for a one-way trip, and the outbound and
        // the inbound for a return.
        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE &&
                ((!isRetour() && isDateValidInExactDateMode(currentOutboundDate))
                        || (isRetour() && isDateValidInExactDateMode(currentOutboundDate) && isDateValidInExactDateMode(currentInboundDate)))) {

            SearchConfig searchConfig = searchConfig().deepCopy();

            // A one-way search still carries an inbound date: an ANYTIME date whose Date is kept,
            // or replaced when it is missing or earlier than the outbound.
            if (!isRetour()) {
                currentInboundDate = new SkyDate(repairInboundIfNecessary(currentOutboundDate.getDate(), currentInboundDate.getDate()), SkyDateType.ANYTIME);
            }

            searchConfig = searchConfig
                    .changeTripToReturn(isRetour())
                    .changeOutboundDate(currentOutboundDate)
                    .changeInboundDate(currentInboundDate);

            saveDatesToPersistentStorage(searchConfig);

            // Price accuracy is tracked against whichever view the user picked from: bar chart
            // column prices or calendar estimate categories.
            if (calendarOptions.getCalendarMode() == CalendarMode.BARCHART) {
                trackBarChartPriceAccuracy(searchConfig);
            } else {
                trackCalendarPriceAccuracy(searchConfig);
            }

            if (getView() != null) {
                getView().onSearchConfigChanged(searchConfig, isDirectFlight());
            }
        } else if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE &&
                ((!isRetour() && isDateValidInAnyDateMode(currentOutboundDate))
                        || (isRetour() && isDateValidInAnyDateMode(currentOutboundDate) && isDateValidInAnyDateMode(currentInboundDate)))) {

            if (isSearchConfigChanged(currentOutboundDate, currentInboundDate, isRetour(), searchConfig().getOutboundDate(),
                    searchConfig().getInboundDate(), searchConfig().isReturn())) {
                SearchConfig newSearchConfig = searchConfig().deepCopy().changeTripToReturn(isRetour())
                        .changeOutboundDate(currentOutboundDate).changeInboundDate(currentInboundDate);
                saveDatesToPersistentStorage(newSearchConfig);

                if (getView() != null) {
                    getView().onSearchConfigChanged(newSearchConfig, isDirectFlight());
                }
            } else {
                saveDatesToPersistentStorage(searchConfig());

                if (getView() != null) {
                    getView().onSearchConfigChanged(searchConfig().deepCopy(), isDirectFlight());
                }
            }
        } else {
            // Nothing valid to search: return trips ask for the return date when the outbound is
            // already valid in any-date terms, otherwise for the departure date.
            if (isRetour()) {
                if (getView() != null) {
                    getView().popupSearchOnewayConfirmationDialog(isDateValidInAnyDateMode(currentOutboundDate) ? R.string.calendar_choosereturndate : R.string.calendar_choosedeparturedate);
                }
            } else {
                if (getView() != null) {
                    getView().popupSearchOnewayConfirmationDialog(R.string.calendar_choosedeparturedate);
                }
            }
        }
    }

    private void trackCalendarPriceAccuracy(SearchConfig searchConfig) {
        try {
            // Tracking needs an estimate category for each picked date; any missing piece ends
            // tracking quietly, and any exception is logged instead of thrown, so search continues
            // either way.
            if (!priceMap.isPresent()) {
                return;
            }

            List<PriceCategory> relevantPriceCategories = new ArrayList<>(2);

            // The lookup uses the exact Date object as the key, so the date must match the
            // estimate map's keys exactly.
            PriceCategory outboundPriceCategory = getPriceCategoryForDate(priceMap, currentOutboundDate.getDate());
            if (outboundPriceCategory == null) {
                return;
            }
            relevantPriceCategories.add(outboundPriceCategory);

            if (isRetour()) {
                PriceCategory inboundPriceCategory = getPriceCategoryForDate(priceMap, currentInboundDate.getDate());
                if (inboundPriceCategory == null) {
                    return;
                }
                relevantPriceCategories.add(inboundPriceCategory);
            }

            PriceCategory mergedPriceCategory = mergePriceCategories(relevantPriceCategories);

            // Track Price:
            RangeTrackedPrice trackedPrice = new RangeTrackedPrice(
                    searchConfig.getOriginPlace(),
                    searchConfig.getDestinationPlace(),
                    searchConfig.getOutboundDate(),
                    searchConfig.getInboundDate(),
                    searchConfig.isReturn(),
                    searchConfig.getCabinClass(),
                    localizationManager.getSelectedMarket().getCode(),
                    localizationManager.getSelectedCurrency().getCode(),
                    PriceSource.Calendar,
                    mergedPriceCategory.getMinPrice(),
                    mergedPriceCategory.getMaxPrice());
            priceTracker.trackPrice(trackedPrice);
        } catch (Exception e) {
            SLOG.e("CalendarPresenterImpl", "Failed to track Calendar price accuracy", e);
        }
    }

    private PriceCategory getPriceCategoryForDate(Optional<Map<Date, CalendarEstimate>> possibleDateToPriceMap,
                                                  Date date) {
        // Returns null for an absent map, a date with no estimate, or an estimate without a
        // category; callers treat null as "do not track".
        if (!possibleDateToPriceMap.isPresent()) {
            return null;
        }

        Map<Date, CalendarEstimate> dateToPriceMap = possibleDateToPriceMap.get();

        if (!dateToPriceMap.containsKey(date)) {
            return null;
        }

        if (dateToPriceMap.get(date).getPriceCategory() == null) {
            return null;
        }

        return dateToPriceMap.get(date).getPriceCategory();
    }

    private PriceCategory mergePriceCategories(List<PriceCategory> relevantPriceCategories) {
        if (relevantPriceCategories == null || relevantPriceCategories.size() == 0) {
            return null;
        }

        // Sorts a copy by minimum price, ascending. The merged minimum comes from the first entry
        // and the merged maximum is the maximum of the last entry. Example: categories 120-180 and
        // 80-200 sort to 80-200, 120-180, which gives a merged range of 80-180. The currency is
        // taken from the cheapest category.
        List<PriceCategory> sortedPriceCategories = Lists.newArrayList(relevantPriceCategories);
        Collections.sort(sortedPriceCategories, new Comparator<PriceCategory>() {
            @Override
            public int compare(PriceCategory a, PriceCategory b) {
                return Double.compare(a.getMinPrice(), b.getMinPrice());
            }
        });

        PriceCategory minPrice = sortedPriceCategories.get(0);
        PriceCategory maxPrice = sortedPriceCategories.get(sortedPriceCategories.size() - 1);

        return new PriceCategory(-1, 1, minPrice.getCurrency(), minPrice.getMinPrice(), maxPrice.getMaxPrice());
    }

    private void trackBarChartPriceAccuracy(SearchConfig searchConfig) {
        try {
            double combinedPrice = 0;
            // Columns are keyed by midnight-trimmed dates. The tracked price is the sum of the
            // column prices, for example 95.5 outbound plus 110 inbound gives 205.5. A null column
            // price ends tracking, and any exception is caught and logged.
            Double price = outBonudItems.get(currentOutboundDate.getDate()).getPrice();
            if (price == null) {
                return;
            }
            combinedPrice += price;

            if (isRetour()) {
                price = inBonudItems.get(currentInboundDate.getDate()).getPrice();
                if (price == null) {
                    return;
                }
                combinedPrice += price;
            }

            // Track Price:
            ScalarTrackedPrice trackedPrice = new ScalarTrackedPrice(
                    searchConfig.getOriginPlace(),
                    searchConfig.getDestinationPlace(),
                    searchConfig.getOutboundDate(),
                    searchConfig.getInboundDate(),
                    searchConfig.isReturn(),
                    searchConfig.getCabinClass(),
                    localizationManager.getSelectedMarket().getCode(),
                    localizationManager.getSelectedCurrency().getCode(),
                    PriceSource.BarChart,
                    combinedPrice);
            priceTracker.trackPrice(trackedPrice);
        } catch (Exception e) {
            SLOG.e("CalendarPresenterImpl", "Failed to track Bar Chart price accuracy", e);
        }
    }


    @Override
    public void fillContext(Map<String, Object> out) {
        // Adds the search config's own context first, then each complete metadata property.
        if (getSearchConfig() != null) {
            getSearchConfig().fillContext(out);
        }

        if (metadata == null || metadata.getProperties() == null) {
            return;
        }

        for (MetadataProperty property : metadata.getProperties()) {
            if (property != null && property.getName() != null && property.getValue() != null) {
                // Spaces are removed from property names, so "Market Code" would be stored as
                // "MarketCode"; properties with a null name or value are skipped.
                out.put(property.getName().replace(" ", ""), property.getValue());
            }
        }
    }

    private void setCalendarMode(CalendarMode mode) {
        calendarOptions = calendarOptions.changeCalendarMode(mode);
    }

    private boolean isDateValidInAnyDateMode(SkyDate date) {
        // Any-date mode accepts a DAY or MONTH date that has a Date; ANYTIME or a null Date fails.
        return date != null && (date.getType() == SkyDateType.DAY || date.getType() == SkyDateType.MONTH) && date.getDate() != null;
    }

    private boolean isDateValidInExactDateMode(SkyDate date) {
        // Exact-date mode accepts only a DAY date that has a Date.
        return date != null && date.getType() == SkyDateType.DAY && date.getDate() != null;
    }

    private void changeCalendarModeChange(CalendarMode mode) {
        setCalendarMode(mode);

        if (getView() != null) {
            // The date position changes only while a view is attached: the bar chart clears it to
            // NONE, and the calendar restores OUTBOUND if it was NONE, so the calendar always has
            // a field focused.
            if (mode == CalendarMode.BARCHART) {
                calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.NONE);
            } else {
                if (calendarOptions.getDatePosition() == DateSelectorType.NONE) {
                    calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);
                }
            }
            getView().selectInputDateField(calendarOptions.getDatePosition(), searchConfig().isReturn());
        }
    }

    private void saveDatesToPersistentStorage(SearchConfig searchConfig) {
        // Dates are stored only when every date the trip needs is a DAY: the outbound for one-way,
        // both for return. A one-way config can still carry an inbound, and that inbound is stored
        // as well.
        if (!searchConfig.isReturn() && searchConfig.getOutboundDate() != null && searchConfig.getOutboundDate().getType() == SkyDateType.DAY
                || (searchConfig.isReturn() && searchConfig.getOutboundDate() != null && searchConfig.getOutboundDate().getType() == SkyDateType.DAY
                && searchConfig.getInboundDate() != null && searchConfig.getInboundDate().getType() == SkyDateType.DAY)) {

            dateSelectionDateStorage.setOutboundDate(searchConfig.getOutboundDate().getDate());

            if (searchConfig.getInboundDate() != null) {
                dateSelectionDateStorage.setInboundDate(searchConfig.getInboundDate().getDate());
            }

            dateSelectionDateStorage.setReturnTrip(searchConfig.isReturn());
        }
    }

    /**
     * Makes sure a one way search always carries an inbound date that is not before the outbound date.
     *
     * @param outbound current outbound date
     * @param inbound  current inbound date
     * @return the inbound date if set and not before the outbound date, otherwise the outbound date plus the default offset
     */
    private Date repairInboundIfNecessary(Date outbound, Date inbound) {
        if (inbound == null) {
            return SearchConfig.addDefaultOffset(outbound);
        }
        // before is strict, so a same-day inbound is kept rather than replaced.
        return inbound.before(outbound) ? SearchConfig.addDefaultOffset(outbound) : inbound;
    }

    private boolean isSearchConfigChanged(SkyDate outbound, SkyDate inbound, boolean isRetour, SkyDate outboundPrev, SkyDate inboundPrev, boolean isReturnPrev) {
        // Any one of outbound, inbound or trip type differing counts as a change.
        return isSearchConfigChanged(outbound, outboundPrev) || isSearchConfigChanged(inbound, inboundPrev) || isRetour != isReturnPrev;
    }

    private boolean isSearchConfigChanged(SkyDate start, SkyDate end) {
        // Two dates match only at the same precision: different types, a null on either side, or a
        // type not handled below all count as changed. Two ANYTIME dates always match.
        if (start != null && end != null && start.getType() == end.getType()) {
            if (start.getType() == SkyDateType.ANYTIME) {
                return false;
            }

            // The comparison is made in UTC so the device timezone cannot move a date into another
            // day or month.
            Calendar cal1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            Calendar cal2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            cal1.setTime(start.getDate());
            cal2.setTime(end.getDate());

            if (start.getType() == SkyDateType.YEAR) {
                return !(cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
            }

            if (start.getType() == SkyDateType.MONTH) {
                return !(cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                        && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH));
            }

            // Example: DAY 3 Mar 10:00 UTC and DAY 3 Mar 22:00 UTC share year, month and day of
            // year, so they do not count as changed.
            if (start.getType() == SkyDateType.DAY) {
                return !(cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                        && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                        && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
            }
        }

        return true;
    }

    @Override
    public void onClearPressed() {
        // In exact-date mode, the columns are unmarked before the dates lose their DAY type;
        // setBarchartSelection still finds them because the underlying Date is kept.
        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE) {
            setBarchartSelection(currentOutboundDate, outBonudItems, false);
            setBarchartSelection(currentInboundDate, inBonudItems, false);
            refreshBarchart();
        }

        // Both dates become ANYTIME but keep their Date, so later trimming and lookups do not meet
        // a null.
        currentOutboundDate = new SkyDate(currentOutboundDate.getDate(), SkyDateType.ANYTIME);
        currentInboundDate = new SkyDate(currentInboundDate.getDate(), SkyDateType.ANYTIME);

        range.setStart(null);
        range.setEnd(null);

        // Clearing always moves focus back to the outbound field.
        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);

        if (getView() != null) {
            setBottomControls();
            getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
            getView().setSelectedDate(DateSelectorType.OUTBOUND, currentOutboundDate);
            getView().selectInputDateField(calendarOptions.getDatePosition(), isRetour());

            // The flag is reset only when a view is attached, so the next outbound pick can jump
            // to the inbound field.
            autoJumpAlreadyApplied = false;
        }

        // With no anchor, updateBarChart asks for unanchored prices.
        fixedDirection = Directionality.UNKNOWN;

        updateBarChart();
    }

    @Override
    public void onCalendarSelectionChange(DateSelectorType field, boolean withDateSelectionClear) {
        SLOG.d("CalendarPresenterImpl", "onCalendarSelectionChange " + field);
        changeSelector(field);
    }

    @Override
    public void onOutBoundChartDateSelected(BarChartColumn barChartColumn) {
        // Focus is forced to OUTBOUND first so that select and deselectDate act on the outbound
        // side. Tapping an already selected column unselects it; any other column becomes the new
        // selection.
        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);

        if (outBonudItems.get(barChartColumn.getDate()).isSelected()) {
            outBonudItems.get(barChartColumn.getDate()).setIsSelected(false);
            deselectDate(calendarOptions.getDatePosition());
        } else {
            onDateSelected(barChartColumn.getDate());
        }

        // The chart is recomputed with the new anchor, then both charts scroll to their selections
        // and the calendar animates to the outbound date.
        updateBarChart();
        setBarchartPositions(true);
    }

    @Override
    public void onInBoundChartDateSelected(BarChartColumn barChartColumn) {
        // The inbound mirror of onOutBoundChartDateSelected: focus moves to INBOUND before
        // toggling or selecting.
        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.INBOUND);

        if (inBonudItems.get(barChartColumn.getDate()).isSelected()) {
            inBonudItems.get(barChartColumn.getDate()).setIsSelected(false);
            deselectDate(calendarOptions.getDatePosition());
        } else {
            onDateSelected(barChartColumn.getDate());
        }

        updateBarChart();
        setBarchartPositions(true);
    }

    private void onDateSelected(Date date) {
        // Both columns are unmarked first, because select may move either date: it can restart
        // from a new outbound or force both dates to the same precision.
        setBarchartSelection(currentOutboundDate, outBonudItems, false);
        setBarchartSelection(currentInboundDate, inBonudItems, false);
        select(date, SkyDateType.DAY);

        // The anchor is set when exactly one side is a DAY; when both are DAYs, the previous
        // anchor is kept.
        if (currentOutboundDate.getType() == SkyDateType.DAY && currentInboundDate.getType() != SkyDateType.DAY) {
            fixedDirection = Directionality.OUTBOUND;
        } else if (currentInboundDate.getType() == SkyDateType.DAY && currentOutboundDate.getType() != SkyDateType.DAY) {
            fixedDirection = Directionality.INBOUND;
        } else if (currentInboundDate.getType() != SkyDateType.DAY && currentOutboundDate.getType() != SkyDateType.DAY) {
            fixedDirection = Directionality.UNKNOWN;
        }

        // Marks the columns for whatever dates select left in place; non-DAY dates are skipped by
        // setBarchartSelection.
        setBarchartSelection(currentOutboundDate, outBonudItems, true);
        setBarchartSelection(currentInboundDate, inBonudItems, true);
    }

    private void updatePriceLabel() {
        if (getView() != null) {
            Double outboundDatePrice = null;
            Double inboundDatePrice = null;

            // A null price means no date is picked on that side; 0 means a date is picked but has
            // no column or no price.
            if (currentOutboundDate.getType() != SkyDateType.ANYTIME) {
                // Check if price is available for this date
                Date outboundTrimmedDate = DateTimeTrimming.trimDateToDay(currentOutboundDate.getDate());

                outboundDatePrice = outBonudItems.get(outboundTrimmedDate) != null ? outBonudItems.get(outboundTrimmedDate).getNonNullPrice() : 0;
            }

            if (isRetour() && currentInboundDate.getType() != SkyDateType.ANYTIME) {
                Date trimmedDate = DateTimeTrimming.trimDateToDay(currentInboundDate.getDate());
                inboundDatePrice = inBonudItems.get(trimmedDate) != null ? inBonudItems.get(trimmedDate).getNonNullPrice() : 0;
            }

            // Example: outbound 99.2 and inbound 150.01 show the ceilings summed, 100 + 151 = 251.
            // If either price is 0, the label is blank.
            if (outboundDatePrice == null) {
                getView().setPriceText(localizationManager.getLocalizedString(R.string.calendar_choosedeparturedate), false, R.color.gray_primary);
            } else if (inboundDatePrice == null) {
                if (isRetour()) {
                    getView().setPriceText(localizationManager.getLocalizedString(R.string.calendar_choosereturndate), false, R.color.gray_primary);
                } else {
                    if (outboundDatePrice > 0) {
                        getView().setPriceText(localizationManager.getCeilingLocalizedCurrencyAndAmount(Math.ceil(outboundDatePrice), true), true, R.color.blue_500);
                    } else {
                        getView().setPriceText("", false, R.color.gray_primary);
                    }
                }
            } else {
                if(outboundDatePrice > 0 && inboundDatePrice > 0) {
                    getView().setPriceText(localizationManager.getCeilingLocalizedCurrencyAndAmount(Math.ceil(outboundDatePrice) + Math.ceil(inboundDatePrice), true), true, R.color.blue_500);
                } else {
                    getView().setPriceText("", false, R.color.gray_primary);
                }
            }
        }
    }

    private void setBarchartSelection(SkyDate date, LinkedHashMap<Date, BarChartColumn> map, boolean isSelected) {
        // Unmarking works for any date type that has a Date, but marking is limited to DAY dates,
        // so a MONTH or ANYTIME date never selects a column.
        if (date.getDate() == null || (isSelected && date.getType() != SkyDateType.DAY)) {
            return;
        }

        BarChartColumn selectedItem = map.get(DateTimeTrimming.trimDateToDay(date.getDate()));
        if (selectedItem != null) {
            selectedItem.setIsSelected(isSelected);
        }
    }

    private void updateColoringDataset() {
        // Coloring is only used in exact date mode
        if (calendarOptions.getSelectionMode() != SelectionMode.EXACT_DATE) {
            return;
        }

        // Configs that are not city or airport configs fetch no estimates; the legend falls back
        // to the plain color texts.
        if (!searchConfig().isCityOrAirportConfig()) {
            refreshDayPickerColoring();
            return;
        }

        // Estimates are requested for any time, with an inbound argument only on return trips; the
        // direct-only flag narrows the prices.
        PendingResult<BrowseCalendarEstimatesResult, SkyException> pendingResult = browseClient
                .getCalendarEstimates(
                        SearchConfigContractConverter.toContract(searchConfig().getOriginPlace()),
                        SearchConfigContractConverter.toContract(searchConfig().getDestinationPlace()),
                        SearchConfigContractConverter.toContract(SkyDate.getAnytime()),
                        isRetour() ? SearchConfigContractConverter.toContract(SkyDate.getAnytime()) : null, isDirectFlight());

        // Registered so onExitScope can cancel it; each callback removes it again once it runs.
        pendingResults.add(pendingResult);
        pendingResult.setResultCallback(new Listener<BrowseCalendarEstimatesResult, SkyException>() {
            @Override
            public void onSuccess(final BrowseCalendarEstimatesResult result) {
                // Results are applied on the handler thread, and then the legend and day list are
                // redrawn with the new estimates.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingResults.remove(pendingResult);

                        priceMap = Optional.of(result.getEstimatesAsMap());
                        priceCategories = Optional.of(result.getPriceCategories());

                        refreshDayPickerColoring();
                    }
                });
            }

            @Override
            public void onError(final SkyException error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        FlightsErrorEvent.create(error, "CalendarPresenterImpl")
                                .withSeverity(ErrorSeverity.High)
                                .log();

                        pendingResults.remove(pendingResult);

                        // On failure, coloring is dropped, so getDayColor returns 0 for every day.
                        priceMap = Optional.absent();
                        priceCategories = Optional.absent();

                        refreshDayPickerColoring();
                    }
                });
            }
        });

        // Redraws immediately with whatever estimates are already held while the request runs.
        refreshDayPickerColoring();
    }

    private void refreshDayPickerColoring() {
        if (getView() == null) {
            return;
        }

        // The first three categories in list order label the green, yellow and red legend entries
        // with their ceiling-formatted min-max ranges. With fewer than three, the plain color
        // texts are shown.
        if (this.priceCategories.isPresent() && this.priceCategories.get().size() >= 3) {
            List<PriceCategory> priceCategories = this.priceCategories.get();
            getView().updateLegend(
                    getPriceCategoryLabel(priceCategories.get(0).getMinPrice(), priceCategories.get(0).getMaxPrice()),
                    getPriceCategoryLabel(priceCategories.get(1).getMinPrice(), priceCategories.get(1).getMaxPrice()),
                    getPriceCategoryLabel(priceCategories.get(2).getMinPrice(), priceCategories.get(2).getMaxPrice()));
        } else {
            getView().updateLegend(
                    localizationManager.getLocalizedString(R.string.calendar_greenprices),
                    localizationManager.getLocalizedString(R.string.calendar_yellowprices),
                    localizationManager.getLocalizedString(R.string.calendar_redprices));
        }

        // invalidate UI to refresh coloring.
        getView().refreshListData();
        getView().openLegend();
    }

    private void updateOptionsLabel(boolean isDirectFlight) {
        if (getView() != null) {
            // The label text is always the direct-only string; the flag tells the view whether
            // that option is on.
            final String NON_STOP_TEXT = localizationManager.getLocalizedString(R.string.options_directonly);
            getView().setOptionsTitle(NON_STOP_TEXT, isDirectFlight);
        }
    }

    /**
     * MONTH and DAY dates map to the matching CalendarDay type. Any other type, a null date or a
     * missing Date yields null, which empties that end of the range.
     */
    private CalendarDay getCalendarDay(SkyDate skyDate) {
        if (skyDate == null) {
            return null;
        }

        DateType type = null;

        if (skyDate.getType() == SkyDateType.MONTH) {
            type = DateType.MONTH;
        } else if (skyDate.getType() == SkyDateType.DAY) {
            type = DateType.DAY;
        }

        return type != null && skyDate.getDate() != null ? new CalendarDay(skyDate.getDate().getTime(), type) : null;
    }

    private String getPriceCategoryLabel(double minPrice, double maxPrice) {
        return localizationManager.getCeilingLocalizedCurrencyAndAmount(minPrice, true) + " - " + localizationManager.getCeilingLocalizedCurrencyAndAmount(maxPrice, true);
    }

    /**
     * Limits the automatic switch to the other date field to once, until something resets it: an
     * outbound pick that is kept, initToOutbound, deselectDate, onClearPressed or enabling return.
     */
    boolean autoJumpAlreadyApplied;

    /**
     * Return trips only. Example: the flag is false and an outbound day is picked, so focus moves
     * to INBOUND and the flag becomes true. The inbound pick that follows leaves the flag set,
     * because only the outbound branch of select resets it, so focus stays on INBOUND.
     */
    private void autojumpToOtherFieldIfNecessary() {
        if (!autoJumpAlreadyApplied && isRetour()) {
            autoJumpAlreadyApplied = true;
            if (calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND) {
                changeSelector(DateSelectorType.INBOUND);
            } else if (calendarOptions.getDatePosition() == DateSelectorType.INBOUND) {
                changeSelector(DateSelectorType.OUTBOUND);
            }
        }
    }

    private void initToOutbound(SkyDate skyDate, DateType dateType) {
        // The inbound becomes ANYTIME but keeps its Date, and the range end is cleared.
        currentInboundDate = new SkyDate(currentInboundDate.getDate(), SkyDateType.ANYTIME);
        range.setEnd(null);
        if (getView() != null) {
            getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
        }

        // Example: a return from 10 Jun to 15 Jun, then outbound 20 Jun is picked. Because 20 Jun
        // is after the inbound, the outbound becomes 20 Jun, the inbound is cleared, focus goes to
        // OUTBOUND, and the reset flag lets the autojump that follows in select move focus to
        // INBOUND.
        range.setStart(new CalendarDay(skyDate.getDate().getTime(), dateType));
        currentOutboundDate = skyDate;

        if (getView() != null) {
            getView().setSelectedDate(DateSelectorType.OUTBOUND, currentOutboundDate);
        }

        calendarOptions = calendarOptions.changeDatePosition(DateSelectorType.OUTBOUND);

        autoJumpAlreadyApplied = false;
    }

    private void deselectDate(DateSelectorType type) {
        if (type == DateSelectorType.OUTBOUND) {
            // Deselecting a side replaces that side's date with the value SkyDate.getAnytime
            // returns and empties that end of the range.
            currentOutboundDate = SkyDate.getAnytime();
            range.setStart(null);
            if (getView() != null) {
                getView().setSelectedDate(DateSelectorType.OUTBOUND, currentOutboundDate);
            }
        } else {
            currentInboundDate = SkyDate.getAnytime();
            range.setEnd(null);
            if (getView() != null) {
                getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
            }
        }

        // Once both sides are open, a full clear is run; otherwise only the bottom buttons are
        // recomputed.
        if (currentOutboundDate.getType() == SkyDateType.ANYTIME && currentInboundDate.getType() == SkyDateType.ANYTIME) {
            onClearPressed();
        } else {
            setBottomControls();
        }

        autoJumpAlreadyApplied = false;
    }

    private void setBottomControls() {
        boolean searchEnabled = false;
        boolean anyDateEnabled = false;
        boolean clearEnabled = false;

        // In any-date mode, Any Date is offered only when nothing is picked. Clear is on once
        // either side is valid, and Search needs the outbound for one-way or both dates for
        // return.
        if (calendarOptions.getSelectionMode() == SelectionMode.ANY_DATE) {
            // any day
            if (isDateValidInAnyDateMode(currentOutboundDate) || isDateValidInAnyDateMode(currentInboundDate)) {
                // at least one date selected
                clearEnabled = true;
                if (!isRetour()) {
                    searchEnabled = isDateValidInAnyDateMode(currentOutboundDate);
                } else {
                    searchEnabled = isDateValidInAnyDateMode(currentOutboundDate) && isDateValidInAnyDateMode(currentInboundDate);
                }
            } else {
                // nothing selected, search disabled, any date enabled
                clearEnabled = false;
                anyDateEnabled = true;
            }
        } else {
            // exact date
            if (isDateValidInExactDateMode(currentOutboundDate) && isDateValidInExactDateMode(currentInboundDate)) {
                // search enabled
                clearEnabled = true;
                searchEnabled = true;
            } else if (isDateValidInExactDateMode(currentOutboundDate) || isDateValidInExactDateMode(currentInboundDate)) {
                clearEnabled = true;
                if (!isRetour()) {
                    searchEnabled = isDateValidInExactDateMode(currentOutboundDate);
                } else {
                    searchEnabled = isDateValidInExactDateMode(currentOutboundDate) && isDateValidInExactDateMode(currentInboundDate);
                }
            } else {
                clearEnabled = false;
            }
        }

        // Any Date is switched off whenever the options do not offer it.
        if (anyDateEnabled && !calendarOptions.isAnyDateAvailable()) {
            anyDateEnabled = calendarOptions.isAnyDateAvailable();
        }

        if (getView() != null) {
            getView().setBottomControls(searchEnabled, anyDateEnabled, clearEnabled);
        }
    }

    private void select(Date date, SkyDateType skyDateType) {
        // The tapped date is trimmed in UTC to the start of its day or month, so it matches the
        // bar chart keys and the estimate map keys.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);

        if (skyDateType == SkyDateType.MONTH) {
            DateTimeTrimming.trimCalendarToMonth(cal);
        } else {
            DateTimeTrimming.trimCalendarToDay(cal);
        }

        SkyDate newDate = new SkyDate(cal.getTime(), skyDateType);

        DateType newDateType = skyDateType == SkyDateType.MONTH ? DateType.MONTH : DateType.DAY;

        if (calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND) {
            // An outbound picked after a set inbound restarts the selection from this outbound,
            // and the inbound is cleared.
            if (currentInboundDate.getType() != SkyDateType.ANYTIME && newDate.getDate().after(currentInboundDate.getDate())) {
                // outbound after inbound: clear inbound and start again from the new outbound
                sendSelectionAnalytics(DateSelectorType.OUTBOUND, newDate, false, true);
                initToOutbound(newDate, newDateType);
            } else {
                autoJumpAlreadyApplied = false;
                currentOutboundDate = newDate;

                // When the new date mixes DAY and MONTH precision with the other side, both dates
                // are rewritten by forceSameOutboundInboundPresision, which sets the range itself;
                // the view then only shows the precision message.
                if (!forceSameOutboundInboundPresision(skyDateType)) {
                    sendSelectionAnalytics(DateSelectorType.OUTBOUND, newDate, false, false);
                    range.setStart(new CalendarDay(newDate.getDate().getTime(), newDateType));

                    if (getView() != null) {
                        getView().setSelectedDate(DateSelectorType.OUTBOUND, currentOutboundDate);
                    }
                } else {
                    sendSelectionAnalytics(DateSelectorType.OUTBOUND, newDate, true, false);

                    if (getView() != null) {
                        getView().showPresisionForcedMessage();
                    }
                }
            }
        } else {
            //INBOUND date
            if (currentOutboundDate.getType() != SkyDateType.ANYTIME && newDate.getDate().before(currentOutboundDate.getDate())) {
                sendSelectionAnalytics(DateSelectorType.INBOUND, newDate, false, true);
                initToOutbound(newDate, newDateType);
            } else {
                currentInboundDate = newDate;

                if (!forceSameOutboundInboundPresision(skyDateType)) {
                    sendSelectionAnalytics(DateSelectorType.INBOUND, newDate, false, false);
                    range.setEnd(new CalendarDay(currentInboundDate.getDate().getTime(), newDateType));

                    if (getView() != null) {
                        getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
                    }
                } else {
                    sendSelectionAnalytics(DateSelectorType.INBOUND, newDate, true, false);

                    if (getView() != null) {
                        getView().showPresisionForcedMessage();
                    }
                }
            }
        }

        // Runs after every pick: the focus may jump to the other field, and the buttons are
        // recomputed from the new dates.
        autojumpToOtherFieldIfNecessary();
        setBottomControls();
    }

    private void sendSelectionAnalytics(final DateSelectorType dateSenderType, final SkyDate newDate, final boolean forcePresision, final boolean invalidDate) {
        // The color is looked up at day precision even for a month pick; a color that matches none
        // of the three heatmap colors, such as 0 or -1, is reported as NoData.
        final int dayColor = getDayColor(new CalendarDay(newDate.getDate().getTime(), DateType.DAY));

        final String colorName = dayColor == heatmapColors[0] ? "Cheap" : (dayColor == heatmapColors[1] ? "Average" : (dayColor == heatmapColors[2] ? "Expensive" : "NoData"));

        // The price lookup uses the exact trimmed Date as the key and yields null when no estimate
        // exists.
        final CalendarEstimate estimate = priceMap.isPresent() ? priceMap.get().get(newDate.getDate()) : null;
        final Double price = estimate != null ? estimate.getPrice() : null;

        int resId = 0;

        if (dateSenderType == DateSelectorType.OUTBOUND) {
            if (newDate.getType() == SkyDateType.DAY) {
                resId = R.string.analytics_calendar_outbound_selected;
            } else if (newDate.getType() == SkyDateType.MONTH) {
                resId = R.string.analytics_calendar_outbound_month_selected;
            }
        } else if (dateSenderType == DateSelectorType.INBOUND) {
            if (newDate.getType() == SkyDateType.DAY) {
                resId = R.string.analytics_calendar_inbound_selected;
            } else if (newDate.getType() == SkyDateType.MONTH) {
                resId = R.string.analytics_calendar_inbound_month_selected;
            }
        }

        // Events are logged only in calendar mode with a view attached; the resource id depends on
        // side and precision.
        if (getView() == null || calendarOptions.getCalendarMode() != CalendarMode.CALENDAR) {
            return;
        }

        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getView().getSelfParentPicker(), getView().getString(resId), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                map.put("ExtraInformation", getExtraInfo(forcePresision, invalidDate));

                // Price and colour are added only for day picks in exact-date mode; a missing
                // price is written as "NULL".
                if (newDate.getType() == SkyDateType.DAY
                        && calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE) {
                    map.put("Price", price != null ? String.valueOf(price) : "NULL");
                    map.put("Colour", colorName);
                }
            }
        });
    }

    private String getExtraInfo(boolean forcePresision, boolean invalidDate) {
        String extraInfo = "NULL";

        // When both flags are set, precision takes priority.
        if (forcePresision || invalidDate) {
            if (forcePresision) {
                extraInfo = "Force Precision Triggered";
            } else {
                extraInfo = "Invalid Date Triggered";
            }
        }
        return extraInfo;
    }

    private boolean forceSameOutboundInboundPresision(SkyDateType currentDatePresisionType) {
        boolean forcePrecisionTriggered = false;

        // Runs after select has already stored the new date, so the mixed check sees the new value
        // on one side and the old value on the other.
        if (currentOutboundDate.getDate() != null && currentInboundDate.getDate() != null) {
            Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            DateTimeTrimming.trimCalendarToDay(today);
            Calendar outboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            outboundDate.setTime(currentOutboundDate.getDate());
            Calendar inboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            inboundDate.setTime(currentInboundDate.getDate());

            // Example: the outbound is MONTH June (1 Jun) and the inbound DAY 20 Jun is picked.
            // The precision is mixed, so both become DAY: 1 Jun and 20 Jun. If today is 5 Jun in
            // UTC, the outbound moves up to 5 Jun; an inbound before today would become tomorrow.
            if ((currentOutboundDate.getType() == SkyDateType.DAY && currentInboundDate.getType() == SkyDateType.MONTH) ||
                    (currentOutboundDate.getType() == SkyDateType.MONTH && currentInboundDate.getType() == SkyDateType.DAY)) {
                forcePrecisionTriggered = true;

                // For MONTH precision both dates are trimmed to their month start, with no today
                // check.
                if (currentDatePresisionType == SkyDateType.MONTH) {
                    DateTimeTrimming.trimCalendarToMonth(outboundDate);
                    DateTimeTrimming.trimCalendarToMonth(inboundDate);
                } else if (currentDatePresisionType == SkyDateType.DAY) {
                    DateTimeTrimming.trimCalendarToDay(outboundDate);
                    DateTimeTrimming.trimCalendarToDay(inboundDate);

                    if (outboundDate.before(today)) { //today or later
                        outboundDate = (Calendar) today.clone();
                    }

                    if (inboundDate.before(today)) {
                        inboundDate = (Calendar) today.clone();
                        inboundDate.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            }

            if (forcePrecisionTriggered) {
                currentOutboundDate = new SkyDate(outboundDate.getTime(), currentDatePresisionType);
                currentInboundDate = new SkyDate(inboundDate.getTime(), currentDatePresisionType);

                // The range is set here directly, which is why select skips setting it when
                // precision was forced.
                range.setStart(new CalendarDay(currentOutboundDate.getDate().getTime(), currentDatePresisionType == SkyDateType.MONTH ? DateType.MONTH : DateType.DAY));
                range.setEnd(new CalendarDay(currentInboundDate.getDate().getTime(), currentDatePresisionType == SkyDateType.MONTH ? DateType.MONTH : DateType.DAY));

                if (getView() != null) {
                    getView().setSelectedDate(DateSelectorType.OUTBOUND, currentOutboundDate);
                    getView().setSelectedDate(DateSelectorType.INBOUND, currentInboundDate);
                }
            }
        }

        return forcePrecisionTriggered;
    }

    private void changeSelector(DateSelectorType dateSelectorType) {
        // Options are rewritten only when focus really moves; the view is still told to select the
        // field either way.
        if (calendarOptions.getDatePosition() != dateSelectorType) {
            calendarOptions = calendarOptions.changeDatePosition(dateSelectorType);

            // Tapping the inbound field in calendar mode on a one-way trip turns the trip into a
            // return.
            if (calendarOptions.getDatePosition() == DateSelectorType.INBOUND && !isRetour()
                    && calendarOptions.getCalendarMode() == CalendarMode.CALENDAR) {
                // Enable return trip when inbound date is clicked
                calendarOptions = calendarOptions.changeSearchConfig(SearchConfigContractConverter.toContract(searchConfig().changeTripToReturn(true)));
            }

            setBottomControls();
        }

        // The bar chart has no focused input field, so the view is updated only in calendar mode.
        if (getView() != null && calendarOptions.getCalendarMode() == CalendarMode.CALENDAR) {
            getView().selectInputDateField(dateSelectorType, isRetour());

            if (isRetour()) {
                getView().selectReturn(isRetour());
            }
        }
    }

    @Override
    public void onInformationDialogOpened() {
    }

    @Override
    public void onInformationDialogClosed() {
    }

    @Override
    public void onVisibleDatesChanged(Calendar minSelectableDate, Calendar nextYear) {
    }

    @Override
    public void onMonthSelected(CalendarDay calendarDay) {
        DateSelectorType initialPosition = calendarOptions.getDatePosition();

        select(calendarDay.getDate(), SkyDateType.MONTH);

        // With one-month selection, the same month is also applied to the other side. Example:
        // focus on OUTBOUND and July is tapped, so the outbound becomes July, focus is set to
        // INBOUND, and July becomes the inbound too.
        if (calendarOptions.isOneMonthSelectionOnly()) {
            DateSelectorType newSelectorType = initialPosition;

            // If the first pick cleared the inbound through initToOutbound, the month is treated
            // as the outbound, so the second pick targets INBOUND.
            if (initialPosition == DateSelectorType.INBOUND && currentInboundDate.getType() == SkyDateType.ANYTIME) {
                newSelectorType = DateSelectorType.OUTBOUND;
            }

            calendarOptions = calendarOptions.changeDatePosition(newSelectorType == DateSelectorType.INBOUND ? DateSelectorType.OUTBOUND : DateSelectorType.INBOUND);

            select(calendarDay.getDate(), SkyDateType.MONTH);
        }
    }

    @Override
    public void onDayOfMonthSelected(CalendarDay calendarDay) {
        if (calendarOptions.isMulticity()) {
            List<SearchConfigLeg> legs = getSearchConfig().getLegs();

            Integer legId = calendarOptions.getLegId();

            // For any leg after the first, a day earlier than the nearest earlier leg with a date
            // is rejected with a message and no selection; this path uses getView() without a null
            // check.
            if (legId.intValue() != 0) {
                SkyDate previousDate = getPreviousDateFromLegs(legId);

                if (previousDate != null) {
                    if (calendarDay.getDate().before(previousDate.getDate())) {
                        getView().showDateIsBeforePreviousLegMessage();
                        return;
                    }
                }
            }

        }

        onDateSelected(calendarDay.getDate());

        // Exact-date mode recomputes the bar chart to match the calendar pick and scrolls it
        // without animation.
        if (calendarOptions.getSelectionMode() == SelectionMode.EXACT_DATE) {
            updateBarChart();
            setBarchartPositions(false);
        }
    }

    SkyDate getPreviousDateFromLegs(Integer legId) {
        List<SearchConfigLeg> legs = getSearchConfig().getLegs();

        // Walks backwards from the previous leg and returns the first date found; for leg 0 the
        // loop does not run and the method returns null.
        for (int i = legId - 1; i >= 0; --i) {
            if (legs.get(i).getDate() != null) {
                return legs.get(i).getDate();
            }
        }

        return null;
    }

    @Override
    public int getFirstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    @Override
    public CalendarRange getRange() {
        return range;
    }

    @Override
    public CalendarDay getSelectedDay() {
        // OUTBOUND focus returns the range start; INBOUND or NONE returns the range end.
        if (calendarOptions.getDatePosition() == DateSelectorType.OUTBOUND) {
            return range.getStart();
        } else {
            return range.getEnd();
        }
    }

    @Override
    public int getSelectionMode() {
        // The selection mode is passed to the calendar widget as its ordinal.
        return calendarOptions.getSelectionMode().ordinal();
    }

    @Override
    public Calendar getMinDate() {
        return minDate;
    }

    @Override
    public Calendar getMaxDate() {
        return maxDate;
    }

    @Override
    public int getDayColor(CalendarDay day) {
        // Returns 0 when no estimates are held, -1 when the day has no estimate or its category id
        // is outside 0 to 2, and otherwise the heatmap color for that category. The lookup uses
        // the day's Date as the exact key.
        if (priceMap.isPresent()) {
            Date convertDateToMinPrice = day.getDate();

            CalendarEstimate calendarEstimate = priceMap.get().get(convertDateToMinPrice);

            if (calendarEstimate != null) {
                switch (calendarEstimate.getPriceCategory().getCategoryId()) {
                    case 0:
                        return heatmapColors[0];
                    case 1:
                        return heatmapColors[1];
                    case 2:
                        return heatmapColors[2];
                }
            } else {
                // -1 marks dates without prices
                return -1;
            }
        } else {
            return 0;
        }

        return -1;
    }

    @Override
    public String getLocalizedDate(Date date, String customFormat) {
        return localizationManager.getLocalizedDate(date, customFormat);
    }

    @Override
    public String getLocalizedHeaderMonthText(Date date, String customFormat) {
        // Returns the same localized header text for any date or format.
        return localizationManager.getLocalizedString(R.string.calendar_selectmonthcaps);
    }

    @Override
    public boolean isRtl() {
        if (getView() != null) {
            return rtlManager.isRtl();
        } else {
            return false;
        }
    }

    @Override
    public Locale getLocale() {
        return localizationManager.getNativeLocale();
    }

    private void downloadNewSegmentsForChartView(Date startMonth, Date endMonth) {
        // The key is the segment start in milliseconds followed by the end in milliseconds, or by
        // nothing for a one-way single month; it both deduplicates requests and lets the error
        // callback free the segment.
        final String key = String.format("%s%s", startMonth.getTime(), endMonth != null ? endMonth.getTime() : "");

        if (!downloadedSegments.contains(key)) {
            numOfChartDownloadSessions++;

            downloadedSegments.add(key);

            final PendingResult<CheapestRoutesForDatesResult, SkyException> pendingResult;

            // With an end month the request covers the month pair for return trips; without one it
            // covers a single outbound month.
            if (endMonth != null) {
                pendingResult = browseClient.getCheapestRoutesForDates(SearchConfigContractConverter.toContract(searchConfig().getOriginPlace()), SearchConfigContractConverter.toContract(searchConfig().getDestinationPlace()), SearchConfigContractConverter.toContract(new SkyDate(startMonth, SkyDateType.MONTH)), SearchConfigContractConverter.toContract(new SkyDate(endMonth, SkyDateType.MONTH)), isDirectFlight());
            } else {
                pendingResult = browseClient.getCheapestRoutesForDate(SearchConfigContractConverter.toContract(searchConfig().getOriginPlace()), SearchConfigContractConverter.toContract(searchConfig().getDestinationPlace()), SearchConfigContractConverter.toContract(new SkyDate(startMonth, SkyDateType.MONTH)), isDirectFlight());
            }

            pendingResults.add(pendingResult);

            pendingResult.setResultCallback(new Listener<CheapestRoutesForDatesResult, SkyException>() {
                @Override
                public void onSuccess(final CheapestRoutesForDatesResult result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each calendar's quotes are appended to the cache before the chart is
                            // recomputed from all cached quotes.
                            for (net.brasaro.go.sdk.flightssdk.model.Calendar calendar : result.getCalendars()) {
                                cachedQuotes.addAll(calendar.getQuotes());
                            }

                            numOfChartDownloadSessions--;
                            metadata = result.getMetadata();

                            updateBarChart();
                        }
                    });
                }

                @Override
                public void onError(final SkyException error) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            FlightsErrorEvent.create(error, "CalendarPresenterImpl")
                                    .withSeverity(ErrorSeverity.High)
                                    .log();

                            // Removing the key lets a later viewport change request the segment
                            // again.
                            downloadedSegments.remove(key);

                            refreshDayPickerColoring();

                            numOfChartDownloadSessions--;

                            updateBarChart();
                        }
                    });
                }
            });
        }
    }

    private void setBarchartPositions(boolean animate) {
        if (getView() != null) {
            // Each chart scrolls to its selected column; a side with no selection passes -1.
            getView().scrollBarchart(getListItemPosition(outBonudItems, currentOutboundDate), getListItemPosition(inBonudItems, currentInboundDate));

            if (animate) {
                getView().scrollCalendarToDate(currentOutboundDate, minDate, currentOutboundDate.getDate());
            }
        }
    }

    private void refreshBarchart() {
        if (getView() != null) {
            getView().setBarChartData(outBonudItems.values(), inBonudItems.values());
        }
    }

    private void updateBarChart() {
        FlexibleDateServiceResult priceResourceResult;

        // Prices are anchored to the fixed outbound day, else to the fixed inbound day, else left
        // unanchored.
        if (currentOutboundDate.getType() == SkyDateType.DAY && fixedDirection == Directionality.OUTBOUND) {
            Date outboundTrimmedDate = DateTimeTrimming.trimDateToDay(currentOutboundDate.getDate());
            priceResourceResult = dateService.getPrices(cachedQuotes, outboundTrimmedDate, Directionality.OUTBOUND, isDirectFlight());
        } else if (currentInboundDate != null && currentInboundDate.getType() == SkyDateType.DAY && fixedDirection == Directionality.INBOUND) {
            Date inboundTrimmedDate = DateTimeTrimming.trimDateToDay(currentInboundDate.getDate());
            priceResourceResult = dateService.getPrices(cachedQuotes, inboundTrimmedDate, Directionality.INBOUND, isDirectFlight());
        } else {
            priceResourceResult = dateService.getPrices(cachedQuotes, isDirectFlight());
        }

        // The chart's ceiling is five times the cheapest price. Example: with a minimum of 100,
        // the ceiling is 500, so a 250 column gets height 0.5, and a 600 column gets height 1.2
        // and is flagged as too high.
        updateChartViewData(outBonudItems, priceResourceResult.getDeparturePrices(), priceResourceResult.getDepartureMinPrice() * 5, DateSelectorType.OUTBOUND);

        // Inbound columns are recomputed only for return trips, so a one-way chart keeps its old
        // inbound values.
        if (isRetour()) {
            updateChartViewData(inBonudItems, priceResourceResult.getReturnPrices(), priceResourceResult.getReturnMinPrice() * 5, DateSelectorType.INBOUND);
        }

        updatePriceLabel();
        refreshBarchart();

        if (getView() != null) {
            getView().showBarchartProgress(numOfChartDownloadSessions > 0);
        }
    }

    private void updateChartViewData(LinkedHashMap<Date, BarChartColumn> items, Map<Date, FlexiblePrice> prices, double maxChartPrice, DateSelectorType barChartType) {
        Date departingCutOffDate = null;

        if (barChartType == DateSelectorType.OUTBOUND) {
            // The cut-off comes from the other side's DAY date. Outbound columns after the inbound
            // day, and inbound columns before the outbound day, are marked out of range; with no
            // DAY on the other side, nothing is marked.
            if (currentInboundDate.getType() == SkyDateType.DAY) {
                departingCutOffDate = DateTimeTrimming.trimDateToDay(currentInboundDate.getDate());
            }
        } else {
            if (currentOutboundDate.getType() == SkyDateType.DAY) {
                departingCutOffDate = DateTimeTrimming.trimDateToDay(currentOutboundDate.getDate());
            }
        }

        for (Date key : items.keySet()) {
            BarChartColumn currentItem = items.get(key);

            // Columns with no quote for their day are reset, so stale prices from an earlier
            // anchor do not remain.
            if (prices.containsKey(key)) {
                currentItem.setPrice(prices.get(key).getMinimumPrice());
                currentItem.setHeight(currentItem.getPrice() / maxChartPrice);
                currentItem.setIsTooHigh(currentItem.getPrice() > maxChartPrice);
            } else {
                currentItem.setPrice(null);
                currentItem.setHeight(0);
                currentItem.setIsTooHigh(false);
            }

            if (departingCutOffDate != null) {
                if (barChartType == DateSelectorType.OUTBOUND) {
                    currentItem.setIsOutOfRange(key.after(departingCutOffDate));
                } else {
                    currentItem.setIsOutOfRange(key.before(departingCutOffDate));
                }
            } else {
                currentItem.setIsOutOfRange(false);
            }
        }
    }

    private int getListItemPosition(LinkedHashMap<Date, BarChartColumn> items, SkyDate skyDate) {
        // The position is the index in insertion order, found by matching the exact Date, so only
        // midnight-trimmed dates match; open dates return -1.
        if (skyDate == null || skyDate.getDate() == null || skyDate.getType() == SkyDateType.ANYTIME) {
            return -1;
        }
        List<Date> dateList = new ArrayList<>(items.keySet());
        return dateList.indexOf(skyDate.getDate());
    }

    private boolean isRetour() {
        return searchConfig().isReturn();
    }

    private boolean isMulticity() {
        return searchConfig().isMulticity();
    }

    /***
     *     Create barchart data source
     */
    private LinkedHashMap<Date, BarChartColumn> initBarChartData(SkyDate param, DateSelectorType type) {
        // Columns run from today's UTC midnight up to, but not including, the same date one year
        // later, giving 365 or 366 columns.
        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endCal.add(Calendar.YEAR, 1); //adding one year to current date

        DateTimeTrimming.trimCalendarToDay(startCal);
        DateTimeTrimming.trimCalendarToDay(endCal);

        LinkedHashMap<Date, BarChartColumn> dataItems = new LinkedHashMap<>();

        Date paramDate = null;

        if (param.getType() == SkyDateType.DAY) {
            paramDate = DateTimeTrimming.trimDateToDay(param.getDate());
        }

        while (startCal.getTime().before(endCal.getTime())) {
            // Each column starts from an empty quote, with its price filled in later by
            // updateChartViewData.
            EstimatedQuote null_quote = new EstimatedQuote();

            BarChartColumn barChartColumn = new BarChartColumn(null_quote, startCal.getTime(), type);

            dataItems.put(startCal.getTime(), barChartColumn);

            // The column whose day equals the trimmed DAY date passed in starts out selected.
            if (paramDate != null && startCal.getTime().equals(paramDate)) {
                barChartColumn.setIsSelected(true);
            }

            // add one day to each consecutive column
            startCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        return dataItems;
    }

    @Override
    public void viewPortChanged(Date startTime, Date endTime) {
        // Only city or airport configs can fetch chart quotes.
        if (!searchConfig().isCityOrAirportConfig()) {
            return;
        }

        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startCal.setTime(startTime);
        DateTimeTrimming.trimCalendarToMonth(startCal);

        Date startDownload = startCal.getTime();

        // Example for a return trip with a viewport of 10 Mar to 20 Apr: the segments requested
        // are (Mar, Mar), (Apr, Apr), (Mar, Apr), (Mar, May) and (Apr, May). When
        // compareYearAndMonth returns 1, the end month is first set to the start month. Segments
        // already requested are skipped by their key.
        if (isRetour()) {
            downloadNewSegmentsForChartView(startDownload, startDownload);
            Calendar endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            endCal.setTime(endTime);
            DateTimeTrimming.trimCalendarToMonth(endCal);
            downloadNewSegmentsForChartView(endCal.getTime(), endCal.getTime());

            if (DateTimeUtils.compareYearAndMonth(startCal.getTime(), endCal.getTime()) == 1) {
                endCal.setTime(startCal.getTime());
            }

            downloadNewSegmentsForChartView(startCal.getTime(), endCal.getTime());

            endCal.add(Calendar.MONTH, +1);
            downloadNewSegmentsForChartView(startCal.getTime(), endCal.getTime());

            startCal.add(Calendar.MONTH, +1);
            downloadNewSegmentsForChartView(startCal.getTime(), endCal.getTime());
        } else {
            // A one-way trip requests the start month and the month after it.
            downloadNewSegmentsForChartView(startCal.getTime(), null);

            startCal.add(Calendar.MONTH, +1);
            downloadNewSegmentsForChartView(startCal.getTime(), null);
        }
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig();
    }


    /** CalendarOptions holds the contract search config; this presenter works on go.platform's. */
    private SearchConfig searchConfig() {
        return SearchConfigContractConverter.fromContract(calendarOptions.getSearchConfig());
    }
}
