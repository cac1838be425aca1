// Stand-in for the Crashlytics kit of the Fabric SDK, which no registry serves: only the members this app calls.
package com.crashlytics.android.core;

public interface CrashlyticsListener {
    void crashlyticsDidDetectCrashDuringPreviousExecution();
}
