/*
 * Extends the airline and airport entry with the Place it refers to and a checkable flag that
 * starts true. It passes no alternative id to the parent. Its deepCopy override rebuilds an
 * AirportsModel so that place and checkable carry over, then restores selected.
 */
package net.brasaro.go.platform.flights.model;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public class AirportsModel extends AirlinesAndAirportsModel {
    private Place place;
    private boolean checkable = true;

    public AirportsModel(final String key, final String name, final TravelType travelType, final Place place,
                         final Double price) {
        super(key, name, travelType, price, null);
        this.place = place;
    }

    @Override
    public AirlinesAndAirportsModel deepCopy() {
        final AirportsModel model = new AirportsModel(key, name, travelType, place, price);
        model.setSelected(selected);
        model.setCheckable(checkable);
        return model;
    }

    public Place getPlace() {
        return place;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(final boolean checkable) {
        this.checkable = checkable;
    }
}
