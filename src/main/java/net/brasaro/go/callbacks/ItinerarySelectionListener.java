/*
 * Callback notified with the flight itinerary that was selected.
 */
package net.brasaro.go.callbacks;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public interface ItinerarySelectionListener {

    void onItinerarySelected(ItineraryV3 item);
}
