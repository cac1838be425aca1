/*
 * Lets a booking step move on, go back, or reach shared booking data.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

public interface RailsDBookingStepsNavigation {
    void onNext(int step, Object nextStepInfo);

    RailsDbookingSharedDataProvider getSharedDataProvider();

    void navBack();

}
