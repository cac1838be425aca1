/*
 * Like its sibling holders, it adds nothing but its type; the constructor forwards both arguments
 * to the parent.
 */
package net.brasaro.go.dayview.pojo;

public class DayViewClearPassengersHolder extends DayViewExtraActionHolder {

    public DayViewClearPassengersHolder(String actionId, String infoText) {
        super(actionId, infoText);
    }
}
