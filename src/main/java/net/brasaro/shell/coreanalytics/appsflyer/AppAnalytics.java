/*
 * Contract for reporting an app launch with its attribution state.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

public interface AppAnalytics {
    void onAppLaunch(boolean attributed);
}
