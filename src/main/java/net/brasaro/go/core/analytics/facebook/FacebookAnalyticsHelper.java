/*
 * Declares the two ways to log a named event to Facebook analytics: with parameters in a Bundle,
 * or without any.
 */
package net.brasaro.go.core.analytics.facebook;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public interface FacebookAnalyticsHelper {
    void logEvent(String event);

    void logEvent(String event, Bundle params);
}
