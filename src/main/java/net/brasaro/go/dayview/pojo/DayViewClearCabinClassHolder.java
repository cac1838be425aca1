/*
 * Passes its action id and info text unchanged to DayViewExtraActionHolder; only the subclass type
 * sets it apart.
 */
package net.brasaro.go.dayview.pojo;

public class DayViewClearCabinClassHolder extends DayViewExtraActionHolder {

    public DayViewClearCabinClassHolder(String actionId, String infoText) {
        super(actionId, infoText);
    }
}
