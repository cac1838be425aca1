/*
 * Holds the string keys for app start analytics; the FirstStart constant carries the key text
 * IsFirstStart.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.properties;

public class AppStartAnalyticsProperties {
    public static final String AppLaunchTotalDuration = "AppLaunchTotalDuration";
    public static final String FirstStart = "IsFirstStart";
    public static final String Duration = "Duration";
}
