/*
 * Bundles the three parts of a rail detail screen into one object: a trip summary, a
 * fare-selection panel and a timeline list. All three are given in a single constructor call and
 * only read back through getters.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import java.util.ArrayList;

public class RailsDetailViewViewModel {
    private RailsTripSummaryViewModel summaryViewModel;
    /**
     * Although named for fare selection, this field holds the continue-booking view model with its
     * branding colours and grouped fare items.
     */
    private RailsContinueBookingViewModel selectFareViewModel;
    private ArrayList<RailsItinerayInfosViewModel> timelineViewModel;

    public RailsDetailViewViewModel(RailsTripSummaryViewModel summaryViewModel, RailsContinueBookingViewModel selectFareViewModel, ArrayList<RailsItinerayInfosViewModel> timelineViewModel) {
        this.summaryViewModel = summaryViewModel;
        this.selectFareViewModel = selectFareViewModel;
        this.timelineViewModel = timelineViewModel;
    }

    public RailsTripSummaryViewModel getSummaryViewModel() {
        return summaryViewModel;
    }

    public RailsContinueBookingViewModel getSelectFareViewModel() {
        return selectFareViewModel;
    }

    public ArrayList<RailsItinerayInfosViewModel> getTimelineViewModel() {
        return timelineViewModel;
    }
}
