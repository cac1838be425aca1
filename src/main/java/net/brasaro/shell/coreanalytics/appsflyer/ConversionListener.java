/*
 * Callbacks come in success and failure pairs: success passes a data map and failure passes a
 * message. Conversion data arrives with Object values, attribution data with String values.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

import java.util.Map;

/**
 * Listener for AppsFlyer conversion and attribution callbacks.
 */
public interface ConversionListener {

    void onConversionDataSuccess(final Map<String, Object> conversionData);

    void onConversionDataFail(final String errorMessage);

    void onAppOpenAttribution(final Map<String, String> attributionData);

    void onAttributionFailure(final String errorMessage);
}
