/*
 * Debug handler that checks every event key and, if all keys pass, logs the whole event map as
 * JSON through Jackson.
 */
package net.brasaro.go.analytics.core.handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsHandler;
import net.brasaro.shell.util.log.LogUtils;

public class DebugAnalyticsHandler implements AnalyticsHandler {
    private static final String TAG = "DebugAnalyticsHandler";

    private ObjectMapper objectMapper;

    public DebugAnalyticsHandler(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public void send(Map<String, Object> contextParams) {
        for (String key : contextParams.keySet()) {
            // A key passes only if it has at least one character, all of them ASCII letters,
            // digits, underscore or hyphen. Example: Raw__Category passes, while User Locale or an
            // empty key ends the process.
            if (!key.matches("[a-zA-Z0-9_-]+")) {
                LogUtils.error(TAG, "Invalid key: '" + key + "'. Core Analytics keys must be alphanumeric strings! The debug version will be stopped so you can fix this!");
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }
        try {
            // Serialization errors are logged here and not rethrown.
            String contextMessage = objectMapper.writeValueAsString(contextParams);
            LogUtils.debug(TAG, contextMessage);
        } catch (Exception e) {
            LogUtils.error(TAG, "Could not set debug message");
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
