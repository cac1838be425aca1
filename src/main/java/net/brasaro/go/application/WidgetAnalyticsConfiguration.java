package net.brasaro.go.application;

/**
 * Where the home-screen widget keeps the count of widgets placed, which its created and deleted
 * events report: a shared preferences file and the key inside it.
 */
public class WidgetAnalyticsConfiguration {

    public String getSharedPreferencesFileName() {
        return "widget_analytics";
    }

    public String getSharedPreferencesKey() {
        return "widget_count";
    }
}
