/*
 * Holds passenger counts in a PassengerConfig and a cabin class, and pushes both to the dialog
 * when it loads. Each count setter swaps the held config for the instance returned by a
 * newInstanceWithModified call. onSave writes the config as a Parcelable and the cabin class as
 * its enum ordinal. onLoad reads them back before calling setPassengers on the view, so restored
 * state replaces values set before loading.
 */
package net.brasaro.go.platform.flights.presenter;

import android.os.Bundle;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog;

public class PassengerInformationDialogPresenterImpl extends FragmentPresenter<PassengerInformationDialog> implements PassengerInformationDialogPresenter {

    private static final String KEY_PASSENGER_CONFIG = "KEY_PASSENGER_CONFIG";
    private static final String KEY_CABIN_CLASS = "KEY_CABIN_CLASS";

    private PassengerConfig passengerConfig;
    private CabinClass cabinClass;

    public PassengerInformationDialogPresenterImpl() {
        // The default config is built from the counts 1, 0, 0. cabinClass stays null until it is
        // set or restored, so getCabinClass can return null.
        passengerConfig = new PassengerConfig(1, 0, 0);
    }

    public void setAdults(int amount) {
        // The field is reassigned because the modification call returns a new PassengerConfig. The
        // count is passed through with no range check here.
        passengerConfig = passengerConfig.newInstanceWithModifiedAdults(amount);
    }

    public int getAdults() {
        return passengerConfig.getAdults();
    }

    public int getInfants() {
        return passengerConfig.getInfants();
    }

    public void attachView(PassengerInformationDialog view) {
        super.takeView(view);
    }

    public void detachView(PassengerInformationDialog view) {
        super.detachView(view);
    }

    public void setChildren(int children) {
        passengerConfig = passengerConfig.newInstanceWithModifiedChildren(children);
    }

    public void setCabinClass(CabinClass cabinClass) {
        this.cabinClass = cabinClass;
    }

    public int getChildren() {
        return passengerConfig.getChildren();
    }

    @Override
    public void setPassengerConfig(PassengerConfig newPassengerConfig, CabinClass cabinClass) {
        this.passengerConfig = newPassengerConfig;
        this.cabinClass = cabinClass;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_PASSENGER_CONFIG)) {
                passengerConfig = savedInstanceState.getParcelable(KEY_PASSENGER_CONFIG);
            }
            if (savedInstanceState.containsKey(KEY_CABIN_CLASS)) {
                // Rebuilds the enum from the ordinal stored by onSave. For example, a saved 2
                // becomes CabinClass.values()[2], so reordering the enum constants changes what
                // saved bundles restore.
                cabinClass = CabinClass.values()[savedInstanceState.getInt(KEY_CABIN_CLASS)];
            }
        }
        // Pushes state only when a view is attached. cabinClass can still be null at this point.
        if (getView() != null) {
            getView().setPassengers(passengerConfig.getAdults(), passengerConfig.getChildren(), passengerConfig.getInfants(), cabinClass);
        }
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        bundle.putParcelable(KEY_PASSENGER_CONFIG, passengerConfig);
        // A null cabin class is not written, so a later onLoad keeps whatever cabinClass the
        // presenter already holds.
        if (cabinClass != null) {
            bundle.putInt(KEY_CABIN_CLASS, cabinClass.ordinal());
        }
    }

    @Override
    public CabinClass getCabinClass() {
        return cabinClass;
    }

    @Override
    public void setInfants(int infants) {
        passengerConfig = passengerConfig.newInstanceWithModifiedInfants(infants);
    }
}
