/*
 * Two-method callback contract, onTick and pause, both taking no arguments and returning nothing.
 */
package net.brasaro.shell.util.watchdog;

public interface WatchdogCallbacks {
    void onTick();

    void pause();
}
