package net.brasaro.go.shared.ui.widgets.passengers.listener;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

/**
 * Receives changes made in the passenger options: the passenger option switch and the cabin
 * class.
 */
public interface PassengerOptionsListener {

    void onPassengerOptionChanged(boolean enabled);

    void onCabinClassChanged(boolean changed, CabinClass cabinClass);
}
