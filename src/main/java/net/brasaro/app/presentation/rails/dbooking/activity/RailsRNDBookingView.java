package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNPaymentViewModel;

/** The React Native booking steps screen as its presenter drives it. */
public interface RailsRNDBookingView {
    void navigateToPayment(RailsRNPaymentViewModel paymentViewModel);

    void navigateToHome();

    void logRailSearchEvent();

    void logSearchResultEvent();
}
