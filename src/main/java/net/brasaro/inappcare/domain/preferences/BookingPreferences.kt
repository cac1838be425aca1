/*
 * Records, per booking id, whether that booking was marked, as a boolean flag in shared
 * preferences; ids that were never marked read false.
 */
package net.brasaro.inappcare.domain.preferences

import android.content.SharedPreferences

class BookingPreferences(private val reOwnSharedPreferences: SharedPreferences) {

    fun isMarked(bookingId: String): Boolean {
        return reOwnSharedPreferences.getBoolean(bookingId, false)
    }

    fun markBooking(bookingId: String) {
        reOwnSharedPreferences.edit().putBoolean(bookingId, true).apply()
    }
}
