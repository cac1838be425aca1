package net.brasaro.go.platform.flights.module;

import net.brasaro.go.platform.flights.presenter.DefaultPassengerInformationDialogPresenter;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;

public class PassengerDialogModule {

    /**
     * Each call builds a new presenter, so no instance is shared between callers.
     */
    PassengerInformationDialogPresenter providePresenter() {
        DefaultPassengerInformationDialogPresenter presenter = new DefaultPassengerInformationDialogPresenter();
        return presenter;
    }
}
