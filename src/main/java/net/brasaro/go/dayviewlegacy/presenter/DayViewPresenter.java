/*
 * Lists the calls that run the day view results screen. The fragment attaches and detaches itself,
 * forwards lifecycle steps and reports user actions as calls here: list taps, sort and filter
 * choices, saved flights, price alerts and timeout dialogs. Being an interface, it holds no code,
 * so the order of calls and any shared state are up to the class that implements it.
 */
package net.brasaro.go.dayviewlegacy.presenter;

import android.view.View;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.filters.view.sort.SortItem;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.dayview.di.DayViewFragment;
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.util.lifecycle.ViewLifecycleAware;
import net.brasaro.trips.savedflights.contract.SavedFlightReference;

/**
 * Presenter of the day view results list, as DayViewFragment drives it: list taps, dialogs,
 * price alerts, saved flights and the fragment's lifecycle.
 */
public interface DayViewPresenter extends ViewLifecycleAware {

    /**
     * Takes the concrete fragment rather than a view interface, so an implementation can reach any
     * of its members; detachView takes the same type to undo the link.
     */
    void attachView(DayViewFragment view);

    void detachView(DayViewFragment view);

    void onViewAttached();

    void onFragmentResumed();

    void onResumeCompleted();

    void onStateRestored();

    SearchConfig getSearchConfig();

    SearchConfig getCurrentSearchConfig();

    void onSearchConfigChanged(SearchConfig searchConfig);

    void fillContext(Map<String, Object> context);

    void reload();

    void dismiss();

    void retrySearch();

    /**
     * The two flags say whether the selection came through the baggage or the fare policy entry
     * point, and position is the item's index in the list, as in the baggage and cancellation
     * callbacks below.
     */
    void onItinerarySelected(DayViewItinerary itinerary, boolean fromBaggage, boolean fromFarePolicy, int position);

    void onBaggageInfoClicked(DayViewItinerary itinerary, int position);

    void onCancellationInfoClicked(DayViewItinerary itinerary, int position);

    void onItineraryShown(ItineraryV3 itinerary);

    void onListDragged();

    void onInboundLabelClicked();

    void onDurationLabelClicked();

    void onOutboundLabelClicked();

    void clearAllFilters();

    void onCarrierGroupClicked(CarrierGroup carrierGroup, View view);

    void onPlaceholderOneClicked();

    void onPlaceholderTwoClicked();

    void onTameWidgetClicked(String deeplinkUrl);

    void onActionDeeplinkClicked(String url);

    void onSortOptionClicked(SortItem sortItem, ParentPicker parentPicker);

    void onSortWidgetClicked(ParentPicker parentPicker);

    void onSortFilterButtonClicked();

    /**
     * The parameter is a boxed Boolean, so an implementation has to handle null as well as true
     * and false.
     */
    void onFlexFareFilterToggled(Boolean enabled);

    void onBrandInlineWidgetClicked(BrandInlineSponsoredWidget widget);

    void onBrandInlineWidgetShown(BrandInlineSponsoredWidget widget);

    boolean isFlightSaved(String flightId);

    void onSaveFlightClicked(SavedFlightReference reference);

    void onRemoveSavedFlightClicked(SavedFlightReference reference);

    /**
     * Gets the trip id, the trip count and a nullable Boolean for price tracking as well as the
     * reference, so null is a third case beside true and false.
     */
    void onSavedToTrip(SavedFlightReference reference, String tripId, int tripsCount, Boolean priceTracked);

    void onTripUpdateHandled();

    void onEditSearchClicked();

    void onSearchFormClosed();

    /**
     * The tag lets one implementation tell apart the timeout dialogs it shows, and the same tag
     * reaches the dismissed callback.
     */
    void onTimeoutDialogConfirmed(String tag);

    void onTimeoutDialogDismissed(String tag);

    boolean hasActiveFilters();

    boolean hasPriceAlert();

    boolean createPriceAlertRequest(ItineraryUtil itineraryUtil);

    void onPriceAlertMenuClicked();

    void onPriceAlertAccepted(boolean forCurrentFilters);

    void onPriceAlertToggleClicked();

    void onPriceAlertStateChanged(int state, GoArrayObjectAdapter items);

    void onLoginSuccessful();

    void onCabinClassChanged(boolean changed, CabinClass cabinClass);

    void onPassengerOptionChanged(boolean enabled);
}
