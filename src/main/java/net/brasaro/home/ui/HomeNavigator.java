/*
 * Declares the four destinations the home presenter can open. HomeDeeplinkPresenter calls these on
 * its attached view and picks openCombinedResults or openFlightsDayView according to a config
 * flag.
 */
package net.brasaro.home.ui;

import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam;
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam;
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam;

public interface HomeNavigator {

    void openFlightsDayView(FlightsDayViewNavigationParam flightsDayViewParam);

    void openCombinedResults(CombinedResultsNavigationParam combinedResultsParam);

    void openCarHireDayView(CarHireDayViewNavigationParam carHireDayViewParam);

    void openHotelsDayView(HotelsDayViewNavigationParam hotelsDayViewParam);
}
