/*
 * Callback for a selection event that carries a single boolean flag.
 */
package net.brasaro.go.flights.multiticket.listener;

public interface OnSelectionListener {
    void onSelected(boolean isEmailVisibleFlag);
}
