/*
 * Counts process starts and keeps a running average of days between them in private
 * SharedPreferences, then logs both through the analytics dispatcher. start() must run first: it
 * sets the context, preferences and start time that the rest reads. It also clears the counters
 * whenever the stored app version differs from the current one, before logProcessStart reads them.
 * getStartTime exposes the timestamp recorded by start().
 */
package net.brasaro.go.application.appstart;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.shell.config.local.ConfigDefaults;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

public class ProcessStartHelper {

    private Context context;
    private long startTime;
    private SharedPreferences preferences;

    public static final String PREF_KEY = "ProcessStartHelperPref";

    /*
     * Starts the process start helper
     */
    public void start(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        startTime = System.currentTimeMillis();
        //If version name has changed we reset all the data
        checkAppVersion();
        //We log the event
        logProcessStart();
    }

    private void checkAppVersion() {
        // Null on the very first run, which skips the reset below.
        String lastVersionName = preferences.getString("key_app_version", null);

        String versionName = null;

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            //Falls back to the default version below
        }

        if (versionName == null) {
            versionName = ConfigDefaults.DEFAULT_APP_VERSION;
        }

        // On an upgrade, for example from "1.0" to "1.1", all three counters are removed, so
        // counting restarts at 1 for the new version.
        if (lastVersionName != null && !lastVersionName.equals(versionName)) {
            preferences.edit().remove("key_average_time").remove("key_last_app_start").remove("key_process_start_count").apply();
        }

        preferences.edit().putString("key_app_version", versionName).apply();
    }

    private void logProcessStart() {
        // First start after install or reset: stored count 0 gives starts 1, and previousStart
        // stays -1.
        final int starts = preferences.getInt("key_process_start_count", 0) + 1;
        long previousStart = preferences.getLong("key_last_app_start", -1);
        int newAverage = 0;

        if (previousStart != -1 && starts > 1) {
            int previousAverage = preferences.getInt("key_average_time", 0);
            // Running mean over starts-1 gaps. With a previous average of 4, starts 3 and 10 whole
            // days since the last start: 4*(1/2) + 10/2 = 7. When starts is 2 the first term is 0
            // and the result is the gap itself. toDays and the int cast both truncate.
            newAverage = (int) (
                    previousAverage * ((starts - 2) / ((double) starts - 1)) +
                            (TimeUnit.MILLISECONDS.toDays(getStartTime() - previousStart) / ((double) starts - 1))
            );
        }

        // Copied into a final local because newAverage is reassigned above and the anonymous
        // provider can only capture effectively final variables.
        final int averageForLog = newAverage;

        AnalyticsDispatcher.getInstance().logHeadless(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_name_event_process_start), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> logContext) {
                logContext.put("ProcessStartCount", starts);
                logContext.put("AverageTimeBetweenProcessStartsInDays", averageForLog);
            }
        });

        // Saved after logging, so the next start reads this start's count, time and average.
        preferences.edit().putInt("key_process_start_count", starts).putLong("key_last_app_start", getStartTime()).putInt("key_average_time", newAverage).apply();
    }

    public long getStartTime() {
        return startTime;
    }
}
