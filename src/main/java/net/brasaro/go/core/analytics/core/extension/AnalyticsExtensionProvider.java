package net.brasaro.go.core.analytics.core.extension;

/**
 * Lets the go.core fragment bases reach their host activity's extension without knowing its type.
 */
public interface AnalyticsExtensionProvider {

    BaseAnalyticsExtension getAnalyticsExtension();
}
