/*
 * Supplies the passenger information dialog presenter as its interface type. Each call creates a
 * new PassengerInformationDialogPresenterImpl, and this module's Dagger factory calls it.
 */
package net.brasaro.go.platform.flights.module;

import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenterImpl;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;

public class PassengerDialogModule {

    PassengerInformationDialogPresenter providePresenter() {
        PassengerInformationDialogPresenterImpl presenter = new PassengerInformationDialogPresenterImpl();
        return presenter;
    }
}
