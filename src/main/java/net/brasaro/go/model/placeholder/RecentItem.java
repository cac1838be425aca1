package net.brasaro.go.model.placeholder;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

/**
 * Autosuggest list row for a recently searched place, with the icon shown beside it.
 */
public class RecentItem {
    private final Place place;
    private final int iconResId;

    public RecentItem(Place place, int iconResId) {
        this.place = place;
        this.iconResId = iconResId;
    }

    public Place getPlace() {
        return place;
    }

    public int getIconResId() {
        return iconResId;
    }
}
