/*
 * Declares the contract between the rail day view screen and the code that drives it. Calls run in
 * two directions. The void display, update, show and hide methods let the caller push state into
 * the screen. The methods returning Observable expose user actions as event streams for the caller
 * to subscribe to. The set methods pass search, list, auto-suggest, rail card and passenger data
 * on for analytics logging, and a few boolean methods answer direct questions about the current
 * screen state.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.entity.rails.dayview.RailReturnDateWraper;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;
import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The day view interface for rails
 *
 */
public interface RailsDayView {

    /**
     * Receives the whole starting state in one call: the view model, both selected auto-suggest
     * results, the rail cards and the one-way flag.
     */
    void display(RailsActivityViewModel viewModel, RailsAutoSuggestResult selectedDepartureAutoSuggest, RailsAutoSuggestResult selectedDestinationAutoSuggest, List<RailCardEntity> railCardEntities, boolean isOneWay);

    void showGroupSaveView(List<String> parties);

    void hideGroupSaveDialog();

    /**
     * Takes the group-save flag, the outbound result count and the selected segment position
     * alongside the station name. updateTitle below is the variant without any group-save data.
     */
    void updateTitleGroupSave(boolean isOneWay, int outBoundResultSize, boolean isGoupSaveAvailable, String outStationName, int outSelectedSegmentPositon);

    void updateTitle(boolean oneWay, String cityName, int mSelectedSegmentPositon);

    void updateRailCardTextView(List<RailCardEntity> railCardEntities);

    void updateGroupsaveAvailable(boolean isGroupSaveAvailable);

    void goToDetail(RailListItineraryEntity railListItineraryEntity);

    void navToStopsInfoSegments(ArrayList<RailsItinerayInfosViewModel> railsItinerayInfosViewModels, boolean isOnewayTrip);

    /**
     * Takes the current selection plus a second RailDatePickerResult named for the minimum and
     * maximum dates. showReturnCalendarHourPicker takes the same pair, and hideCalendarHourPicker
     * is the single hide call for both pickers.
     */
    void showDepartCalendarHourPicker(RailDatePickerResult result, RailDatePickerResult minMaxDate);

    void hideCalendarHourPicker();

    void showReturnCalendarHourPicker(RailDatePickerResult result, RailDatePickerResult minMaxDate);

    void updateOneWayReturnTab(boolean isOnewayTrip);

    void showToastAlertMessage(String message);

    void onError(String message);

    void showPassengerPicker(int adult, int children, boolean isSmallScreen);

    //Update the UI in Rail Card Page
    void showRailCardView(List<RailCardEntity> appliedRailCards, List<RailCardEntity> availableRailCards, boolean hasSelected);

    void hideRailCardPage();

    void visualizeSelectedRailCards(List<RailCardEntity> cards);


    // Analytics
    boolean autoSuggestViewIsPresented();

    /**
     * The analytics setters each receive the entities or service parameters of one step, so the
     * view can log that step without asking the caller for more data.
     */
    void setAutoSuggestRequestAnalytics(RailsAutoSuggestListEntity railsAutoSuggestListEntity);

    void setSearchClickedAnalytics(RailsListServiceParameter railsListServiceParameter);

    void setListResultAnalytics(RailsListServiceParameter railsListServiceParameter, RailListResultEntity responseEntity);

    void setItinerariesRequestAnalytics(RailsListServiceParameter railsListServiceParameter, RailListResultEntity responseEntity);

    void setRailCardRequestAnalytics(RailCardListEntity servicelistRailCardEntity);

    /**
     * Receives the selected cards together with an integer cap, so the logged apply step can carry
     * the limit next to the actual selection.
     */
    void setRailCardApplyAnalytics(List<RailCardEntity> selectedRailCards, int rail_max_cards);

    void setShouldStartWatchdog();

    void setPassengerApplyAnalytics(String perUserInfo, String rail_loading_list);

    void setRailCardButtonsAnalytics(String buttonName, int num_rail);

    /**
     * From here on, each Observable method exposes one user action. Void streams carry only the
     * fact that the action happened, while typed streams carry the chosen value or the tapped
     * RailCardEntity or itinerary.
     */
    Observable<RailPassengerPickerResult> onPassengerPickerApplyTapped();

    //override backbutton
    Observable<Void> onBackButtonPressed();

    Observable<Void> onRailCardTextViewClicked();

    Observable<Void> onRailCardPageCloseTapped();

    Observable<Void> onRailCardApplyClicked();

    Observable<RailCardEntity> onRailCardSelected();

    Observable<Void> onRailCardFreshClicked();

    Observable<RailCardEntity> onRailCardRemove();

    /**
     * A direct query rather than a stream: the caller reads the rail card state when it needs it
     * instead of subscribing.
     */
    boolean isRailCardON();

    Observable<RailCardEntity> onIncreaseRailCard();

    Observable<RailCardEntity> onDecreaseRailCard();

    Observable<RailReturnDateWraper> onDatePickerApplyTapped();

    Observable<Integer> onEarlierLaterClicked();

    Observable<Void> onOutBoundBtClicked();

    Observable<Void> onInBoundBtClicked();

    Observable<Void> onDepartDateHolderClicked();

    Observable<Void> onReturnDateHolderClicked();

    Observable<Void> onPassengerPickerHolderClicked();

    Observable<Void> onSwithPlaces();

    Observable<Void> onGroupsaveApplyClicked();

    Observable<Void> onGroupsaveNoThanksClicked();

    Observable<String> onAutoSuggestInput();

    Observable<RailsAutoSuggestResult> onAutoSuggestItemSelected();

    /**
     * Another direct query; the caller checks location permission on demand.
     */
    boolean hasLocationPermission();

    Observable<Void> onAutoSuggestCloseTapped();

    Observable<Void> onFaderClicked();

    Observable<RailListItineraryEntity> onListItemSelected();

    Observable<RailListItineraryEntity> onlistCellStopInfoClicked();

    /**
     * Unlike every other event method here, it returns a PublishSubject. Whoever holds the
     * returned object can push values into the stream with onNext as well as subscribe to it.
     */
    PublishSubject<Integer> onSearchFabClicked();

    Observable<Void> onToolBarTitleHolderClicked();

    Observable<Void> btRemoveSelectedDepartureClicked();

    /**
     * Takes a fresh list of itinerary info view models. navToStopsInfoSegments takes the same list
     * type together with the one-way flag.
     */
    void updateSegmentFragment(ArrayList<RailsItinerayInfosViewModel> segments);

}
