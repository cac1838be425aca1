/*
 * Carries one price list response, made of itineraries, widgets and an int status, all set once in
 * the constructor.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;

public class PriceListResultV3 {
    private final List<ItineraryV3> itineraries;
    private final List<WidgetBase> widgets;
    private final int status;

    public PriceListResultV3(List<ItineraryV3> itineraries, List<WidgetBase> widgets, int status) {
        // The lists are stored as passed, so the caller and this object share them, and later
        // changes to them show through the getters.
        this.itineraries = itineraries;
        this.widgets = widgets;
        this.status = status;
    }

    public List<ItineraryV3> getItineraries() {
        return itineraries;
    }

    public int getStatus() {
        return status;
    }

    public List<WidgetBase> getWidgets() {
        return widgets;
    }
}
