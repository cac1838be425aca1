/*
 * Keeps an app start count in SharedPreferences and reports a first launch while that count is at
 * most one.
 */
package net.brasaro.shell.appstart2

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**
 * Utility to determine if app being launched for first time or not.
 */

internal class AppStartCounterImpl(private val sharedPreferences: SharedPreferences) : AppStartCounter {

    /**
     * Read once at construction and cached afterwards, e.g. 0 on a fresh install, so one increment
     * makes it 1 and isFirstLaunch stays true.
     */
    private var appStartCount: Int = sharedPreferences.getInt(APP_START_COUNT, 0)

    override val isFirstLaunch: Boolean
        get() = appStartCount <= 1

    @SuppressLint("CommitPrefEdits")
    override fun incrementStartCount() {
        val editor = sharedPreferences.edit()
        // Pre-increment keeps the cached and stored values equal; apply() writes asynchronously.
        editor.putInt(APP_START_COUNT, ++appStartCount)
        editor.apply()
    }

    companion object {
        private const val APP_START_COUNT = "app_start_count"
    }
}
