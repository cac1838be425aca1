/*
 * Defines the calls a presenter makes on the rail trip detail screen: showing the trip summary,
 * supplying click observables for the outbound and return itineraries and the price bar,
 * navigating to booking or segments, updating segments, logging leg analytics and showing the
 * segment-load and timeout error dialogs. It extends the search-results-loaded analytics view.
 */
package net.brasaro.app.presentation.rails.detailview.activity.tripdetail;

import java.util.ArrayList;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.common.RailsSearchResultsLoadedEventAnalyticsView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSummaryViewModel;

import rx.Observable;

public interface RailsTripDetailActivityView extends RailsSearchResultsLoadedEventAnalyticsView {
    void display(RailsTripSummaryViewModel railsDetailView);

    Observable<Void> onOutboundItineraryViewClicked();

    Observable<Void> onPriceBarBtnClicked();

    Observable<Void> onReturnItineraryViewClicked();

    void fillItineraryLegAnalyticsContext();

    void navToContinueBooking(RailsDetailViewEntity railsDetailViewEntity, RailsListServiceParameter searchParams, boolean isReturnJourney, int transportationIdentifierSelected);

    void navToSegments(ArrayList<RailsItinerayInfosViewModel> segments, boolean isReturnJourney);

    void updateSegmentFragment(ArrayList<RailsItinerayInfosViewModel> segments);

    void showLoadSegmentErrorDlg(String errorMessage);

    void showTimeOutError();
}
