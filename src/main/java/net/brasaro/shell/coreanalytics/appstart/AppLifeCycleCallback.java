/*
 * Callback notified when the app starts, cold or not, and when it closes.
 */
package net.brasaro.shell.coreanalytics.appstart;

public interface AppLifeCycleCallback {
    public void appStart(boolean coldStart);

    public void appClose();
}
