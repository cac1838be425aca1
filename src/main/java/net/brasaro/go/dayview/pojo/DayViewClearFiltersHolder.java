/*
 * Subclass with no fields of its own; both constructor arguments go straight to
 * DayViewExtraActionHolder.
 */
package net.brasaro.go.dayview.pojo;

public class DayViewClearFiltersHolder extends DayViewExtraActionHolder {

    public DayViewClearFiltersHolder(String actionId, String infoText) {
        super(actionId, infoText);
    }
}
