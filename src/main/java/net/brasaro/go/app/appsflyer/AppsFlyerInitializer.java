/*
 * Contract for starting AppsFlyer with init and for later refreshing its customer id.
 */
package net.brasaro.go.app.appsflyer;

public interface AppsFlyerInitializer {
    void updateCustomerId();

    void init();
}
