/*
 * Keeps per-user sets of visualized trip ids and XSell ids in one private SharedPreferences file.
 * Each key is a fixed prefix plus the utid of the profile that the AuthStateProvider returns at
 * call time, so a change of user switches to different entries. Writes go through apply(), which
 * persists asynchronously.
 */
package net.brasaro.trips.domain.usecase

import android.content.Context
import android.content.SharedPreferences
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.UserProfile

class MyTravelPreferences(private val context: Context, private val authStateProvider: AuthStateProvider) : MyTravelStorage {

    private val userProfile: UserProfile?
        get() = authStateProvider.getUserProfile()

    private fun getXSellIdsKey(): String {
        // With no profile the safe call yields null, and string concatenation then gives a key
        // ending in "null" that every signed-out session shares.
        return "MyTravelXSellIds_" + userProfile?.utid
    }

    private fun getRescheduledFlightsKey(): String {
        return "MyTravelRescheduledFlights_" + userProfile?.utid
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences("my_travel_shared_prefs", Context.MODE_PRIVATE)
    }

    private fun getVisualizedTripIdsKey(): String {
        return "MyTravelVisualizedTripIds_" + userProfile?.utid
    }

    private fun saveXSellIds(value: Set<String>?) {
        val editor = getPreferences().edit()
        editor.putStringSet(getXSellIdsKey(), value)
        editor.apply()
    }


    override fun getVisualizedTripIds(): Set<String>? {
        return getPreferences().getStringSet(getVisualizedTripIdsKey(), null)
    }

    override fun clearVisualizedTripIds() {
        val editor = getPreferences().edit()
        editor.remove(getVisualizedTripIdsKey())
        editor.apply()
    }

    @Synchronized
    override fun addXSellId(xSellId: String) {
        // The stored set is copied rather than changed in place, because a set returned by
        // getStringSet must not be modified. @Synchronized stops two concurrent adds on this
        // instance from each writing a set that lacks the other's id.
        val newSet = LinkedHashSet<String>()
        newSet.addAll(getXSellIds())
        newSet.add(xSellId)
        saveXSellIds(newSet)
    }

    override fun getXSellIds(): Set<String> {
        // The elvis covers a null stored under the key, so callers get a non-null set even when
        // nothing has been saved.
        return getPreferences().getStringSet(getXSellIdsKey(), emptySet()) ?: emptySet()
    }

    @Synchronized
    override fun addVisualizedTripId(tripId: String) {
        val newSet = LinkedHashSet<String>()
        newSet.addAll(getVisualizedTripIds().orEmpty())
        newSet.add(tripId)
        saveVisualizedTripIds(newSet)
    }

    fun saveVisualizedTripIds(value: Set<String>?) {
        val editor = getPreferences().edit()
        editor.putStringSet(getVisualizedTripIdsKey(), value)
        editor.apply()
    }

    override fun clearRescheduledFlights() {
        val editor = getPreferences().edit()
        editor.remove(getRescheduledFlightsKey())
        editor.apply()
    }
}
