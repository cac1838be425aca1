/*
 * Defines the contract between the continue-booking screen and its presenter. The methods that
 * return an Observable give the presenter streams of user actions, and the void methods let it
 * render the list, open dialogs and screens, or show the timeout error.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import java.util.ArrayList;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingFareItemViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingViewModel;

import rx.Observable;

/**
 * Interface for organizing Rails Continue Booking Activity functionality.
 *
 */
public interface RailsContinueBookingActivityView {

    /**
     * Draws the screen from the header view model and the row items; the first call also fixes the
     * colours used for the rows.
     */
    void display(RailsContinueBookingViewModel headerViewModel, ArrayList<Object> carrierViewModels, String cabinType);

    Observable<Void> onAboutTripClicked();

    void navToAboutTrip();

    Observable<String> onSelectedFareCabinType();

    void updateList(ArrayList<Object> items, String cabinType);

    Observable<RailsContinueBookingFareItemViewModel> continueBtnClicked();

    void navToDBooking(RailsDetailViewEntity detailViewEntity, RailsListServiceParameter dayviewSearchParam, String cabinType);

    Observable<String> fareDetailInfoClicked();

    void navToFareDetailInfoActivity(String fareDetailInfo);

    void showTimeOutError();

}
