/*
 * Keeps every flag in one private SharedPreferences file, fetched on each access, and saves with
 * apply, so writes land asynchronously. Boolean flags default to false, except the flight status
 * opt-in and the first-time flags, which default to true. First-time keys take the utid after a
 * dash, which lets resetFirstTime find them all by prefix. The segment id set is keyed by the
 * traveller's userId.
 */
package net.brasaro.app.domain.mytravel.interactor

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import net.brasaro.go.platform.identity.TravellerIdentityHandler

class MyTravelPersistentStatesImpl(
    private val context: Context,
    private val travellerIdentity: TravellerIdentityHandler? = null
) : MyTravelPersistentStates {

    companion object {
        private const val FIRST_TIME_USER_PREF_KEY = "MyTravelFirstTimeUser"
        private const val PUSH_NOTIFICATIONS_ENABLED_PREF_KEY = "MyTravelPushNotificationsEnabled"
        private const val FLIGHT_STATUS_NOTIFICATIONS_SETTING_ENABLED_PREF_KEY = "MyTravelFlightStatusNotificationsEnabled"
        private const val OPTED_IN_FLIGHT_STATUS_NOTIFICATIONS_PREF_KEY = "MyTravelOptedInUpdates"
        /**
         * The trailing underscore separates this prefix from the userId appended in segmentIdsKey.
         */
        private const val MY_TRAVEL_SEGMENT_IDS_PREF_KEY = "MyTravelSegmentIds_"
        private const val MY_TRAVEL_TAB_BADGE_SHOWN_PREF_KEY = "MyTravelTabBadgeShown"

        /**
         * A null utid gives the bare key; utid "u1" gives "MyTravelFirstTimeUser-u1".
         */
        fun getPersistentStateKey(utid: String?) =
                utid?.let { "$FIRST_TIME_USER_PREF_KEY-$it" } ?: FIRST_TIME_USER_PREF_KEY

    }

    private fun getSharedPreferences(): SharedPreferences =
            context.getSharedPreferences("my_travel_shared_prefs", Context.MODE_PRIVATE)

    override var isPushNotificationsConfigurationEnabled: Boolean
        get() = getSharedPreferences().getBoolean(PUSH_NOTIFICATIONS_ENABLED_PREF_KEY, false)
        @SuppressLint("CommitPrefEdits")
        set(state) {
            val editor = getSharedPreferences().edit()
            editor.putBoolean(PUSH_NOTIFICATIONS_ENABLED_PREF_KEY, state)
            editor.apply()
        }

    override var isFlightStatusNotificationsSettingsConfigurationEnabled: Boolean
        get() = getSharedPreferences().getBoolean(FLIGHT_STATUS_NOTIFICATIONS_SETTING_ENABLED_PREF_KEY, false)
        @SuppressLint("CommitPrefEdits")
        set(state) {
            val editor = getSharedPreferences().edit()
            editor.putBoolean(FLIGHT_STATUS_NOTIFICATIONS_SETTING_ENABLED_PREF_KEY, state)
            editor.apply()
        }

    override var isFlightStatusNotificationsEnabled: Boolean
        get() = getSharedPreferences().getBoolean(OPTED_IN_FLIGHT_STATUS_NOTIFICATIONS_PREF_KEY, true)
        @SuppressLint("CommitPrefEdits")
        set(state) {
            val editor = getSharedPreferences().edit()
            editor.putBoolean(OPTED_IN_FLIGHT_STATUS_NOTIFICATIONS_PREF_KEY, state)
            editor.apply()
        }

    override var segmentIds: Set<String>
        get() = getSharedPreferences().getStringSet(segmentIdsKey, emptySet())!!
        @SuppressLint("CommitPrefEdits")
        set(segmentIds) {
            val editor = getSharedPreferences().edit()
            // The whole set is stored under one key and replaces the previous set.
            editor.putStringSet(segmentIdsKey, segmentIds)
            editor.apply()
        }

    override var isTabBadgeShown: Boolean
        get() = getSharedPreferences().getBoolean(MY_TRAVEL_TAB_BADGE_SHOWN_PREF_KEY, false)
        @SuppressLint("CommitPrefEdits")
        set(state) {
            val editor = getSharedPreferences().edit()
            editor.putBoolean(MY_TRAVEL_TAB_BADGE_SHOWN_PREF_KEY, state)
            editor.apply()
        }

    /**
     * Computed once at construction; with no identity handler or a null userId, string
     * interpolation appends the text "null", so all such users share one key.
     */
    private val segmentIdsKey = "$MY_TRAVEL_SEGMENT_IDS_PREF_KEY${travellerIdentity?.userId}"

    override fun isFirstTime(utid: String?): Boolean {
        val key = getPersistentStateKey(utid)
        // An absent key means the user was never marked, so the default true reports a first
        // visit.
        return getSharedPreferences().getBoolean(key, true)
    }

    override fun unsetFirstTime(utid: String?) {
        val editor = getSharedPreferences().edit()
        editor.putBoolean(getPersistentStateKey(utid), false)
        editor.apply()
    }

    override fun resetFirstTime() {
        val editor = getSharedPreferences().edit()
        // Removals are gathered on one editor and written together by the single apply below.
        getSharedPreferences().all.forEach { entry ->
            val key = entry.key
            // Compares the text before the first dash, so it matches the bare key and every
            // "MyTravelFirstTimeUser-<utid>" key, even when the utid itself contains dashes.
            if (key.split('-')[0] == FIRST_TIME_USER_PREF_KEY) {
                editor.remove(key)
            }
        }
        editor.apply()
    }
}
