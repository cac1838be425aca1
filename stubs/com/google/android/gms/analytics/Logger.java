// Stand-in for Logger (com.google.android.gms:play-services-analytics-impl), which no registry serves: only the members this app calls.
package com.google.android.gms.analytics;

/**
 * The analytics library's log level setting.
 */
public class Logger {

    public interface LogLevel {
        int VERBOSE = 0;
        int INFO = 1;
        int WARNING = 2;
        int ERROR = 3;
    }

    private int logLevel = LogLevel.WARNING;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
