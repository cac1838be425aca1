/*
 * Carries no fields and no behavior, so an instance holds no data beyond its class.
 */
package net.brasaro.go.platform.flights.listcell.model;

public class AutoSuggestCurrentLocationModel {

    public AutoSuggestCurrentLocationModel() {
    }
}
