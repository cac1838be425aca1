/*
 * The counts start at one adult and no cabin class until initWithState sets both. Each picker
 * change replaces the config with a modified copy or sets the cabin class. onSave writes both into
 * the bundle and onLoad reads them back before pushing them to the view, so a recreated dialog
 * shows what the user last picked.
 */
package net.brasaro.go.platform.flights.presenter;

import android.os.Bundle;

import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.platform.flights.fragment.dialog.PassengerInformationDialog;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

/**
 * Presenter of the older go.platform passenger dialog (written from its calls): holds the counts and
 * cabin class being edited and pushes them to the dialog's pickers when the view loads.
 */
public class PassengerCountsDialogPresenter extends FragmentPresenter<PassengerInformationDialog> {

    private static final String KEY_PASSENGER_CONFIG = "KEY_PASSENGER_CONFIG";
    private static final String KEY_CABIN_CLASS = "KEY_CABIN_CLASS";

    private PassengerConfig passengerConfig = new PassengerConfig(1, 0, 0);
    private CabinClass cabinClass;

    public void initWithState(PassengerConfig passengerConfig, CabinClass cabinClass) {
        this.passengerConfig = passengerConfig;
        this.cabinClass = cabinClass;
    }

    public int getAdult() {
        return passengerConfig.getAdults();
    }

    public int getChild() {
        return passengerConfig.getChildren();
    }

    public int getInfant() {
        return passengerConfig.getInfants();
    }

    public CabinClass getSelectedCabinClass() {
        return cabinClass;
    }

    public void onAdultsNumberChanged(int adults) {
        passengerConfig = passengerConfig.newInstanceWithModifiedAdults(adults);
    }

    public void onChildrenNumberChanged(int children) {
        passengerConfig = passengerConfig.newInstanceWithModifiedChildren(children);
    }

    public void onInfantsNumberChanged(int infants) {
        passengerConfig = passengerConfig.newInstanceWithModifiedInfants(infants);
    }

    public void onCabinClassChanged(CabinClass cabinClass) {
        this.cabinClass = cabinClass;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Saved state replaces the initWithState values only when the bundle holds the config key;
        // a fresh dialog keeps what initWithState set. Example: 2 adults are edited to 3, the
        // activity is recreated, and the dialog reopens with 3.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PASSENGER_CONFIG)) {
            passengerConfig = savedInstanceState.getParcelable(KEY_PASSENGER_CONFIG);
            cabinClass = (CabinClass) savedInstanceState.getSerializable(KEY_CABIN_CLASS);
        }
        if (getView() != null) {
            getView().setUI(getAdult(), getChild(), getInfant(), cabinClass);
        }
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        bundle.putParcelable(KEY_PASSENGER_CONFIG, passengerConfig);
        // A null cabin class is stored as null and comes back as null.
        bundle.putSerializable(KEY_CABIN_CLASS, cabinClass);
    }
}
