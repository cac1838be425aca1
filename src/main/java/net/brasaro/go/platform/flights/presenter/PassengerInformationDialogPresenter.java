/*
 * Contract for a passenger dialog presenter that holds adult, child and infant counts plus a cabin
 * class, with attach and detach calls binding it to a PassengerInformationDialog.
 */
package net.brasaro.go.platform.flights.presenter;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog;

public interface PassengerInformationDialogPresenter {
    void setAdults(int adults);

    int getAdults();

    int getInfants();

    void attachView(PassengerInformationDialog view);

    void detachView(PassengerInformationDialog view);

    void setChildren(int children);

    void setCabinClass(CabinClass cabinClass);

    int getChildren();

    /**
     * Replaces the whole passenger configuration and the cabin class in one call, instead of
     * setting one count at a time.
     */
    void setPassengerConfig(PassengerConfig newPassengerConfig, CabinClass cabinClass);

    CabinClass getCabinClass();

    void setInfants(int infants);
}
