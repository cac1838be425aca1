/*
 * Receives NetworkPack records from AnalyticsInterceptor, either as errors or as named events.
 */
package net.brasaro.shell.networking.analytics;

public interface NetworkLogger {
    void logError(NetworkPack pack);

    void logEvent(String action, NetworkPack pack);
}
