package net.brasaro.shell.networking.analytics;

/**
 * Which network events are logged: requests, failed responses and successful responses.
 */
public class NetworkLoggingSettings {
    public final boolean logRequests;
    public final boolean logErrors;
    public final boolean logSuccessfulResponses;

    public NetworkLoggingSettings(boolean logRequests, boolean logErrors, boolean logSuccessfulResponses) {
        this.logRequests = logRequests;
        this.logErrors = logErrors;
        this.logSuccessfulResponses = logSuccessfulResponses;
    }
}
