/*
 * Contract between the older day view header fragment and its presenter. The fragment forwards
 * each edit (trip type, legs, calendar dates, passengers, swap) and the search button to the
 * presenter. The presenter answers through View, either redrawing the edited config or choosing a
 * validation message or one of the two search paths. In DayViewHeaderCommonScreenPresenterImpl,
 * calls made before takeView only change state, because each call on the view is skipped while it
 * is unset.
 */
package net.brasaro.go.dayview.presenter;

import java.util.List;

import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg;
import net.brasaro.go.platform.flights.parameter.TripType;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

/**
 * The older day view header's presenter (go/dayview/fragment/DayViewHeaderCommonFragment), over the
 * go.platform SearchConfig; DayViewHeaderCommonPresenter serves the current header in go.dayview.di.
 */
public interface DayViewHeaderCommonScreenPresenter {

    /** What the presenter calls on the header fragment. */
    interface View {
        void updateView(SearchConfig searchConfig, PassengerConfig passengerConfig);

        /**
         * Receives the config and passenger counts restored from the last confirmed search, after
         * the edits are thrown away.
         */
        void cancelParamsAndUpdateView(SearchConfig newSearchConfig, PassengerConfig newPassengerConfig);

        void onTripTypeChange();

        void openPassengerInformationDialog(CabinClass initialCabinClass);

        void onDayViewSearch();

        /**
         * The implementation calls this for searches the day view does not handle itself, such as
         * flexible dates. It passes the config being edited and the current direct-only choice.
         */
        void onFlexibleSearch(SearchConfig activeConfig, boolean isDirectOnly);

        void onUpdateSearchConfig(SearchConfig searchConfig);

        void showOriginNotFilledMessage();

        void showDestinationNotFilledMessage();

        void showMulticityInvalidChainMessage();
    }

    void takeView(View view);

    void onViewCreated();

    /**
     * In the implementation, this returns the config as edited so far, which may not have been
     * confirmed yet.
     */
    SearchConfig getSearchConfig();

    boolean isDirectOnly();

    void onTripTypeChanged(TripType tripType);

    void onSearchConfigUpdate(SearchConfig searchConfig);

    void onSearchConfigLegsUpdated(List<SearchConfigLeg> legs);

    void onCalendarDatesSelected(SearchConfig searchConfig, boolean isDirectOnly);

    void onPassengerInformationsDialogApplied(boolean passengerInfoChanged, CabinClass cabinClass);

    void onOpenPassengerInformation();

    void onSearchFabClicked();

    void confirmSearchConfigChanges();

    void cancelSearchConfigChanges();

    void onHideContent();

    void onSwapClicked();
}
