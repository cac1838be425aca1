/*
 * Two streams drive the screen. restartPoll disposes any running poll, builds a fresh mediator
 * consumer and feeds each poll response into it through deliver. The mediator's filtered subject
 * drives showResults, while its unfiltered itineraries subject supplies counts, direct checks and
 * the timetable. pollFinished and pollHasError are shared by the poll callbacks, showResults,
 * handleTimeout, onFragmentResume and fillContext. All calls to the view are skipped while no view
 * is attached.
 */
package net.brasaro.go.dayview.presenter;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.dayview.fragment.DayViewFragment;
import net.brasaro.go.dayview.model.sortfilter.PricesResult;
import net.brasaro.go.dayview.model.sortfilter.SortFilterState;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.util.DayviewResultsConverter;
import net.brasaro.go.platform.flights.converter.timetable.TimetableWidgetConverter;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

/**
 * Presenter of the older day view list (go/dayview/fragment/DayViewFragment), written from the
 * fragment's calls: it polls list prices for the searched config, hands each poll result to the
 * sort/filter mediator and shows the mediator's sorted and filtered itineraries (with the
 * timetable card, when it is shown) through DayviewResultsConverter. A poll error, or no emission
 * within the watchdog's time, is reported to the fragment, which offers a retry.
 */
public class DayViewScreenPresenterImpl extends AbstractPresenterBase<DayViewFragment> implements DayViewPresenter, WatchdogHandler {

    /** View states of DayViewFragment.updateViewState. */
    private static final int VIEW_STATE_NORMAL = 0;
    private static final int VIEW_STATE_NETWORK_ERROR = 3;
    private static final int VIEW_STATE_NO_RESULTS = 4;
    /** Price alert menu states of DayViewFragment.changePriceAlertState. */
    private static final int PRICE_ALERT_OFF = 1;
    private static final int PRICE_ALERT_PENDING = 2;

    private final FlightsPollingDataHandler pollingHandler;
    private final SortFilterViewModel sortFilterMediator;
    private final PriceAlertsDataHandler priceAlertsDataHandler;
    private final TravellerIdentityHandler travellerIdentityHandler;
    private final Watchdog watchdog;
    private final TimetableWidgetConverter timetableWidgetConverter;
    /**
     * Loaded with a default of true, so the timetable counts as shown until the user first toggles
     * it.
     */
    private final Storage<Boolean> isTimetableShownStorage;
    private final Storage<Boolean> isCubanWarningShownStorage;
    private final PriceAlertFiltersFactory priceAlertFiltersFactory;
    private final DayviewResultsConverter resultsConverter;

    private SearchConfig searchConfig;
    private final CompositeDisposable resultsDisposables = new CompositeDisposable();
    private Disposable pollDisposable;
    /**
     * Null means no poll is kept for reuse. onViewCreated then starts one, and onDropView clears
     * it when it cancels a poll that is still running.
     */
    private Consumer<PricesResult<ItineraryV3>> resultsConsumer;
    private boolean pollFinished;
    private boolean pollHasError;
    /**
     * Set by show-more and cleared by carrier selection. It is held only in memory.
     */
    private boolean timetableOpened;

    public DayViewScreenPresenterImpl(FlightsPollingDataHandler pollingHandler,
                                      SearchConfig searchConfig,
                                      SortFilterViewModel sortFilterMediator,
                                      PriceAlertsDataHandler priceAlertsDataHandler,
                                      TravellerIdentityHandler travellerIdentityHandler,
                                      Watchdog watchdog,
                                      TimetableWidgetConverter timetableWidgetConverter,
                                      Storage<Boolean> isTimetableShownStorage,
                                      Storage<Boolean> isCubanWarningShownStorage,
                                      PriceAlertFiltersFactory priceAlertFiltersFactory,
                                      DayviewResultsConverter resultsConverter) {
        this.pollingHandler = pollingHandler;
        this.searchConfig = searchConfig;
        this.sortFilterMediator = sortFilterMediator;
        this.priceAlertsDataHandler = priceAlertsDataHandler;
        this.travellerIdentityHandler = travellerIdentityHandler;
        this.watchdog = watchdog;
        this.timetableWidgetConverter = timetableWidgetConverter;
        this.isTimetableShownStorage = isTimetableShownStorage;
        this.isCubanWarningShownStorage = isCubanWarningShownStorage;
        this.priceAlertFiltersFactory = priceAlertFiltersFactory;
        this.resultsConverter = resultsConverter;
    }

    @Override
    public void onViewCreated() {
        // Cleared before adding, so a re-created view gets a single subscription. An error on the
        // filtered subject is handled like a poll error.
        resultsDisposables.clear();
        resultsDisposables.add(sortFilterMediator.getFilteredItinerariesSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, throwable -> onPollError()));
        if (resultsConsumer == null) {
            restartPoll();
        }
    }

    @Override
    public void onDropView() {
        resultsDisposables.clear();
        // With RxJava 2 lambda subscribers, a poll that already completed or failed reports itself
        // disposed. Its consumer is then kept, and onViewCreated does not poll again. A poll
        // dropped mid-flight is cancelled and its consumer cleared, so the next view restarts it.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
            resultsConsumer = null;
        }
    }

    @Override
    public void restartPoll() {
        if (view != null) {
            view.onRestartPoll();
        }
        // The old poll is disposed so its late responses cannot reach the new consumer.
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        pollFinished = false;
        pollHasError = false;
        // The watchdog restarts its timing for the new poll.
        watchdog.reset();
        sortFilterMediator.setSearchParameters(SearchConfigContractConverter.toContract(searchConfig));
        // Each restart takes a new consumer from the mediator for the current config. The previous
        // consumer is dropped along with its poll.
        resultsConsumer = sortFilterMediator.createItinerariesConsumer(SearchConfigContractConverter.toContract(searchConfig));
        // A one-element array, because the lambdas need a final holder. It keeps the last response
        // so that the completion handler, which receives no value, can deliver it again.
        final PriceListResultV3[] lastResult = new PriceListResultV3[1];
        pollDisposable = pollingHandler.pollListPrices(PricesOptions.fromSearchConfig(SearchConfigContractConverter.toContract(searchConfig)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    watchdog.setCurrentTimestamp();
                    lastResult[0] = response.getResult();
                    // A null finished flag counts as not finished.
                    pollFinished = Boolean.TRUE.equals(response.getFinished());
                    deliver(lastResult[0], pollFinished);
                }, throwable -> onPollError(), () -> {
                    pollFinished = true;
                    // Completion re-delivers the last response marked finished. If no response
                    // ever came, it delivers null itineraries and an empty widget list.
                    deliver(lastResult[0], true);
                });
    }

    /**
     * A null result becomes null itineraries but an empty widget list. The extra map is always
     * empty.
     */
    private void deliver(PriceListResultV3 result, boolean finished) throws Exception {
        resultsConsumer.accept(new PricesResult<>(
                result != null ? result.getItineraries() : null,
                result != null ? result.getWidgets() : new ArrayList<>(),
                new HashMap<>(), finished, false, false));
    }

    private void onPollError() {
        pollFinished = true;
        pollHasError = true;
        if (view != null) {
            // The network-error state replaces the list only when nothing has arrived yet.
            // Otherwise the list stays and a message is shown instead.
            if (currentItineraries().isEmpty()) {
                view.updateViewState(VIEW_STATE_NETWORK_ERROR);
            } else {
                view.showPollingErrorMessage();
            }
        }
    }

    private void showResults(SortFilterState<DayViewItinerary> state) {
        if (view == null) {
            return;
        }
        PricesResult<DayViewItinerary> list = state.getList();
        Collection<DayViewItinerary> itineraries = list.getItems() != null ? list.getItems() : new ArrayList<>();
        // Counts the unfiltered itineraries, not the filtered list. For example, with 20 found and
        // none passing the filters, originalSize is 20, itineraries is empty, and the state stays
        // normal.
        int originalSize = currentItineraries().size();
        // The timetable is built from every itinerary found, not just those that pass the filters.
        TimetableWidgetDescriptor timetable = timetableWidgetConverter.call(currentItineraries(), Boolean.TRUE, null);
        if (timetable != null) {
            // The in-memory open flag and the stored shown flag override the converter's values.
            timetable = timetable.changeIsOpened(timetableOpened).changeIsShown(isTimetableShownStorage.load(true));
        }
        // The mediator's widgets are the conductor's; the converter places the ADVS ones, which
        // this poll does not carry.
        List<Object> items = resultsConverter.convertToResultList(itineraries, timetable, new ArrayList<>(),
                !pollFinished, originalSize, searchConfig.getOriginPlace(), searchConfig.getDestinationPlace(), searchConfig.getCabinClass());
        view.setListData(items);
        // Traced: a finished, error-free poll with 0 found gives NO_RESULTS. An error with 0 found
        // gives NETWORK_ERROR. Anything else gives NORMAL, including an error after some results.
        int viewState = pollFinished && !pollHasError && originalSize == 0 ? VIEW_STATE_NO_RESULTS
                : pollHasError && originalSize == 0 ? VIEW_STATE_NETWORK_ERROR : VIEW_STATE_NORMAL;
        view.visualizeData(0, pollFinished, viewState, 0, 0, itineraries.size());
    }

    private Collection<ItineraryV3> currentItineraries() {
        // Returns an empty list while the mediator has no value yet or its items are null.
        return sortFilterMediator.getItinerariesSubject().hasValue() && sortFilterMediator.getItinerariesSubject().getValue().getItems() != null
                ? sortFilterMediator.getItinerariesSubject().getValue().getItems() : new ArrayList<>();
    }

    @Override
    public boolean hasDirectItinerary(ItineraryUtil itineraryUtil) {
        return !itineraryUtil.filterByStops(currentItineraries(), StopType.DIRECT).isEmpty();
    }

    @Override
    public void onDirectDaysDayButtonClicked() {
        if (view != null) {
            view.openHeader();
        }
    }

    @Override
    public void onDirectDaysActionButtonClicked(DirectDaysWidget widget) {
        if (view != null) {
            view.openHeader();
        }
    }

    @Override
    public void onPassengerInformationsDialogApplied(boolean directOnly, CabinClass cabinClass) {
        // A null cabin class, or the current one, changes nothing. A different class replaces the
        // config and restarts the poll.
        if (cabinClass != null && cabinClass != searchConfig.getCabinClass()) {
            onConfigChanged(searchConfig.changeCabinClass(cabinClass));
        }
    }

    @Override
    public void onPriceAlertRequested(boolean isAlertWithFiltersEnabled) {
        // Sends the alert with empty filters.
        pushPriceAlert(false);
    }

    @Override
    public void onPriceAlertWithFiltersRequested(boolean isAlertWithFiltersEnabled) {
        pushPriceAlert(isAlertWithFiltersEnabled);
    }

    private void pushPriceAlert(boolean withFilters) {
        if (view == null) {
            return;
        }
        // The menu shows pending while the request runs. Success shows the added notification.
        // Failure shows the failure notification and sets the menu back to off.
        view.changePriceAlertState(PRICE_ALERT_PENDING);
        priceAlertsDataHandler.pushPriceAlert(searchConfig, withFilters
                        ? priceAlertFiltersFactory.createFilters(false, sortFilterMediator.getConfiguration(), null)
                        : priceAlertFiltersFactory.createEmptyFilters())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    if (view != null) {
                        view.showPriceAlertAddedNotification(true);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showPriceAlertAddedNotification(false);
                        view.changePriceAlertState(PRICE_ALERT_OFF);
                    }
                });
    }

    @Override
    public void onPriceAlertsClicked() {
        if (view == null) {
            return;
        }
        // Users who are not logged in are sent to a forced login.
        // onSuccessfulRequestedLoginPriceAlert then shows the confirmation.
        if (travellerIdentityHandler.isLoggedIn()) {
            view.popupAddPriceAlertConfirmation();
        } else {
            view.navigateToForceLogin();
        }
    }

    @Override
    public void onSuccessfulRequestedLoginPriceAlert() {
        if (view != null) {
            view.popupAddPriceAlertConfirmation();
        }
    }

    @Override
    public void onSearchHeaderMenuLoaded() {
        if (view != null) {
            view.changePriceAlertState(PRICE_ALERT_OFF);
        }
    }

    @Override
    public void onFragmentResume() {
        // A poll error is reported again each time the fragment resumes, until a new poll clears
        // pollHasError.
        if (pollHasError && view != null) {
            view.showPollingErrorMessage();
        }
    }

    @Override
    public void onConfigChanged(SearchConfig searchConfig) {
        // Every config change starts a new poll for the new config.
        this.searchConfig = searchConfig;
        restartPoll();
    }

    @Override
    public void onOpenFilters() {
        if (view != null) {
            view.openFiltersDialog();
        }
    }

    @Override
    public boolean isAnyFilterSet() {
        return sortFilterMediator.hasActiveFilters();
    }

    @Override
    public void onErrorCancel(String errorId) {
        if (view != null) {
            view.navigateToHome();
        }
    }

    @Override
    public void onErrorAcknowledge(String errorId) {
        restartPoll();
    }

    @Override
    public SearchConfig getCurrentConfig() {
        return searchConfig;
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    @Override
    public void onTameActionButtonClicked(String actionId) {
        if (view != null) {
            view.openWebDialog(actionId);
        }
    }

    @Override
    public void onClearFiltersClickedInList() {
        if (view != null) {
            view.popupClearFiltersDialog();
        }
    }

    @Override
    public void onClearPassengersClickedInList() {
        // Resets to one adult with no children or infants, then polls again.
        onConfigChanged(searchConfig.changePassengerInfo(1, 0, 0));
    }

    @Override
    public void onClearCabinClassClickedInList() {
        onConfigChanged(searchConfig.changeCabinClass(CabinClass.ECONOMY));
    }

    @Override
    public void clearFilters() {
        // Applies the cleared copy of the mediator's current configuration, so the filtered
        // subject re-emits through showResults.
        sortFilterMediator.applyConfiguration(sortFilterMediator.getConfiguration().clearConfiguration(), false);
    }

    @Override
    public void fillContext(Map<String, Object> itinerariesContext) {
        // Reports the unfiltered count, together with whether polling has finished.
        itinerariesContext.put("ResultsCount", currentItineraries().size());
        itinerariesContext.put("PollFinished", pollFinished);
    }

    @Override
    public void onTimeTableShowMoreClicked() {
        timetableOpened = true;
        // Redraws from the latest filtered state without polling again.
        refresh();
    }

    @Override
    public void onTimeTableHideAndShowClicked() {
        // Toggles the stored flag. Because it defaults to true, the first click saves false and
        // hides the timetable.
        isTimetableShownStorage.save(!isTimetableShownStorage.load(true));
        refresh();
    }

    private void refresh() {
        // Does nothing before the mediator's first filtered emission.
        if (sortFilterMediator.getFilteredItinerariesSubject().hasValue()) {
            showResults(sortFilterMediator.getFilteredItinerariesSubject().getValue());
        }
    }

    @Override
    public void onTimetableCarrierSelected(CarrierGroup carrierGroup, View parentView) {
        // Closes the timetable without redrawing. It appears closed the next time showResults
        // runs.
        timetableOpened = false;
    }

    @Override
    public void onItemChosen(DayViewItinerary itinerary) {
        if (view != null) {
            // Builds booking details from the current config and the chosen itinerary's tags.
            view.navigateToBookingDetails(new BookingDetailsParameters(SearchConfigContractConverter.toContract(searchConfig),
                    itinerary.getItinerary(), itinerary.getAllTags(), null, false, false));
        }
    }

    @Override
    public void cubanWebviewDisplayed() {
        isCubanWarningShownStorage.save(true);
    }

    /**
     * The share button is the host's menu item, which the fragment hides and shows itself around
     * the share; the list has nothing to change.
     */
    @Override
    public void showShareButton() {
    }

    @Override
    public void hideShareButton() {
    }

    @Override
    public void startWatchdog() {
        // The watchdog reports back through handleTimeout on this presenter.
        watchdog.startWatchdog(this);
    }

    @Override
    public boolean hasTimeoutError() {
        return view != null && view.hasTimeoutError();
    }

    @Override
    public void handleTimeout() {
        // A timeout is ignored once the poll has finished or failed, because onPollError also sets
        // pollFinished.
        if (!pollFinished && view != null) {
            view.showTimeOutError();
        }
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }
}
