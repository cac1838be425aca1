/*
 * Persists how often the prompt was closed and when the last close happened, and turns those two
 * values into a cooldown that lengthens with each close: 2 hours, then 24 hours, then 7 days, then
 * 28 days from the fourth close on. reset removes both keys, which returns the helper to the
 * never-closed state.
 */
package net.brasaro.googleyolo.factory

import android.annotation.SuppressLint
import android.content.SharedPreferences
import java.util.Date

@SuppressLint("NoDateUsage")
class GoogleYoloCooldownHelper(
        private val sharedPreferences: SharedPreferences
) {
    fun recordClosed() {
        val exposures: Int = sharedPreferences.getInt(GOOGLE_YOLO_TIMES_CLOSED_KEY, 0)
        sharedPreferences.edit().putInt(GOOGLE_YOLO_TIMES_CLOSED_KEY, exposures + 1).apply()
        // This timestamp is the close time that isCooldownActive measures from.
        sharedPreferences.edit().putLong(GOOGLE_YOLO_LAST_LAUNCH_KEY, Date().time).apply()
    }

    fun isCooldownActive(): Boolean {
        val currentDate = Date().time
        // With no stored time the default is now, so the difference is zero and any nonzero count
        // means the cooldown is active. A clock set back gives a negative difference, which also
        // counts as active.
        val lastShown = sharedPreferences.getLong(GOOGLE_YOLO_LAST_LAUNCH_KEY, currentDate)
        val exposures = sharedPreferences.getInt(GOOGLE_YOLO_TIMES_CLOSED_KEY, 0)

        val diffBetweenLastShown = currentDate - lastShown

        // The cooldown grows with each time the prompt was closed
        return when {
            exposures == 0 -> false // Never closed
            exposures == 1 -> diffBetweenLastShown < TWO_HOURS
            // Example: after two closes, the last one 30 hours ago, the difference is 108,000,000
            // ms, which is not below 86,400,000, so the cooldown is over.
            exposures == 2 -> diffBetweenLastShown < TWENTY_FOUR_HOURS
            exposures == 3 -> diffBetweenLastShown < SEVEN_DAYS
            else -> diffBetweenLastShown < TWENTY_EIGHT_DAYS
        }
    }

    fun reset() {
        sharedPreferences.edit().remove(GOOGLE_YOLO_TIMES_CLOSED_KEY).remove(GOOGLE_YOLO_LAST_LAUNCH_KEY).apply()
    }

    companion object {
        private const val GOOGLE_YOLO_TIMES_CLOSED_KEY = "GOOGLE_YOLO_TIMES_CLOSED_KEY"
        private const val GOOGLE_YOLO_LAST_LAUNCH_KEY = "GOOGLE_YOLO_LAST_LAUNCH_KEY"

        private const val ONE_HOUR = 60 * 60 * 1000L
        private const val TWO_HOURS = 2 * ONE_HOUR
        private const val TWENTY_FOUR_HOURS = 24 * ONE_HOUR
        private const val SEVEN_DAYS = 7 * TWENTY_FOUR_HOURS
        private const val TWENTY_EIGHT_DAYS = 28 * TWENTY_FOUR_HOURS
    }
}
