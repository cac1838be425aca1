package net.brasaro.go.model.placeholder;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;

/**
 * Autosuggest list row for a place near the user; icon 0 means no icon.
 */
public class NearbyItem {
    private final NearbyPlace nearbyPlace;
    private final int iconResId;

    public NearbyItem(NearbyPlace nearbyPlace, int iconResId) {
        this.nearbyPlace = nearbyPlace;
        this.iconResId = iconResId;
    }

    public NearbyPlace getNearbyPlace() {
        return nearbyPlace;
    }

    public int getIconResId() {
        return iconResId;
    }
}
