/*
 * Contract for a screen that renders a rail price breakdown; RailsPriceBreakdownActivity fills its
 * labels from it.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;

public interface RailsPriceBreakdownActivityView {

    void display(RailsDBookingPriceBreakdownViewModel viewModel);

}
