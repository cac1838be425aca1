/*
 * Contract the booking step presenter uses to drive its fragment: it pushes view models and
 * navigation, and reads book and price clicks as Rx observables.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.Observable;

public interface RailsDBookingBaseFragmentView {
    
    Observable<Void> onNextClicked();

    void navToNextStep(Object routeEntity);

    void display(RailsDBookingViewModel data);

    void onEditTextStateChange(boolean hasNext);

    Observable<Void> onPriceClicked();

    void navToPriceBreakdown(RailsDBookingViewModel model);
}
