// Stand-in for Firebase Crashlytics (firebase-crashlytics), which no registry serves: only the members this app calls.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user id, custom keys, the latest log lines and the latest recorded exceptions in
 * memory. Nothing is sent anywhere and nothing outlives the process, so no crash of an earlier
 * run is known.
 */
public class FirebaseCrashlytics {
    private static final int MAX_ENTRIES = 64;
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new HashMap<>();
    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> recordedExceptions = new ArrayDeque<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        addBounded(logs, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            addBounded(recordedExceptions, throwable);
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String identifier) {
        this.userId = identifier;
    }

    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    private static <T> void addBounded(Deque<T> entries, T entry) {
        if (entries.size() == MAX_ENTRIES) {
            entries.removeFirst();
        }
        entries.addLast(entry);
    }
}
