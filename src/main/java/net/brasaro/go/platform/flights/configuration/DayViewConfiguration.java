/*
 * Supplies the day view's name, which names its shared-preferences store.
 */
package net.brasaro.go.platform.flights.configuration;

public class DayViewConfiguration {

    public String getViewName() {
        return "day_view";
    }
}
