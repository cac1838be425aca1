/*
 * Callback fired when the user taps the warning cell, before the disclaimer shows.
 */
package net.brasaro.carhire.dayview.util;

public interface WarningActionListener {
    void onWarningAccepted();
}
