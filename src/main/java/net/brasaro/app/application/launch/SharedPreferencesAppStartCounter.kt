/*
 * Keeps a start count in SharedPreferences, read once at construction; appStarted increments the
 * cached value and saves it with apply.
 */
package net.brasaro.app.application.launch

import android.annotation.SuppressLint
import android.content.SharedPreferences

class SharedPreferencesAppStartCounter(
    private val sharedPreferences: SharedPreferences
) : AppStartCounter {

    private var _appStartCount = sharedPreferences.getInt(START_APP_COUNT_KEY, 0)

    @SuppressLint("CommitPrefEdits")
    override fun appStarted() {
        val editor = sharedPreferences.edit()
        editor.putInt(START_APP_COUNT_KEY, ++_appStartCount)
        editor.apply()
    }

    override fun isFirstStart(): Boolean {
        // A stored 0 or 1 both count as first, so this holds both before and after the first
        // appStarted.
        return _appStartCount <= 1
    }

    companion object {
        private const val START_APP_COUNT_KEY = "app_start_count"
    }
}
