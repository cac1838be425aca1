package net.brasaro.shell.navigation.callback;

/**
 * Receives back and up navigation presses.
 */

public interface BackAndUpNavigator {

    /**
     * Back and up presses are reported separately, so implementations can handle each differently.
     */
    boolean onBackPressed();
    boolean onUpPressed();
}
