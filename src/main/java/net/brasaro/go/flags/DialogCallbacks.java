/*
 * Two callbacks, one for a dialog's positive choice and one for its negative choice.
 */
package net.brasaro.go.flags;

public interface DialogCallbacks {
    void onPositive();

    void onNegative();
}
