/*
 * Records the process start time and keeps start statistics in a private SharedPreferences file.
 * recordProcessStart must run first. It stores the context, stamps the time, clears the statistics
 * when the stored app version changes, then counts the start and updates the average days between
 * starts. Finally it logs both values as a process start analytics event and saves them. Before
 * that call, getProcessStartTime returns 0.
 */
package net.brasaro.shell.applaunch.appstart;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.R;
import net.brasaro.shell.config.local.ConfigStrings;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

public class DefaultProcessStartHelper implements ProcessStartHelper {

    /**
     * context and preferences stay null until recordProcessStart; calling checkAppVersion or
     * updateStartStatistics earlier would throw NullPointerException.
     */
    private Context context;
    private SharedPreferences preferences;
    private long processStartTime;

    @Override
    public void recordProcessStart(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("ProcessStartHelperPref", Context.MODE_PRIVATE);
        processStartTime = System.currentTimeMillis();
        // The version check runs before the statistics update, so the first start after a version
        // change counts as start 1.
        checkAppVersion();
        updateStartStatistics();
    }

    @Override
    public long getProcessStartTime() {
        return processStartTime;
    }

    private void checkAppVersion() {
        String lastStoredAppVersion = preferences.getString("key_app_version", null);
        String currentAppVersion = null;

        // Get app version name
        try {
            PackageManager pkgManager = context.getPackageManager();
            PackageInfo pkgInfo = pkgManager.getPackageInfo(context.getPackageName(), 0);
            currentAppVersion = pkgInfo.versionName;
        } catch (Throwable ignored) {
        }

        // Fall back to the configured version name.
        if (currentAppVersion == null) {
            // This fallback also covers a null versionName.
            currentAppVersion = ConfigStrings.VERSION_NAME;
        }

        // If the app was updated. Remove statistics from previous version.
        if (lastStoredAppVersion != null && !lastStoredAppVersion.equals(currentAppVersion)) {
            preferences.edit()
                    .remove("key_average_time")
                    .remove("key_last_app_start")
                    .remove("key_process_start_count")
                    .apply();
        }

        preferences.edit().putString("key_app_version", currentAppVersion).apply();
    }

    private void updateStartStatistics() {
        // A missing count reads as 0, so the first start becomes 1.
        final int processStartCount = preferences.getInt("key_process_start_count", 0) + 1;
        long lastAppStart = preferences.getLong("key_last_app_start", -1);
        int averageTimeInDays = 0;

        // An average needs at least two starts and a stored previous timestamp.
        if (lastAppStart != -1 && processStartCount > 1) {

            // Calculate time difference between last 2 app starts
            long timeDiff = getProcessStartTime() - lastAppStart;

            // Update average
            int storedAverageTime = preferences.getInt("key_average_time", 0);
            // This is a running mean over count - 1 gaps, with each gap cut to whole days and the
            // stored mean truncated on every start. For example, with count 3, stored average 2
            // and a gap of 5.5 days: (2 × 1 + 5) / 2 = 3. The 2L makes the product long.
            averageTimeInDays = (int) ((storedAverageTime * (processStartCount - 2L) + TimeUnit.MILLISECONDS.toDays(timeDiff)) / (processStartCount - 1));
        }

        // A final copy is needed because the anonymous provider captures the value.
        final int averageDays = averageTimeInDays;
        AnalyticsDispatcherProvider.getDispatcher().logHeadless(
                CoreAnalyticsEvent.EVENT,
                context.getString(R.string.analytics_name_event_process_start),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        data.put("ProcessStartCount", processStartCount);
                        data.put("AverageTimeBetweenProcessStartsInDays", averageDays);
                    }
                });
        // Saved after logging, so the event reports this start's values. apply writes
        // asynchronously.
        preferences.edit()
                .putInt("key_process_start_count", processStartCount)
                .putLong("key_last_app_start", getProcessStartTime())
                .putInt("key_average_time", averageTimeInDays)
                .apply();
    }
}
