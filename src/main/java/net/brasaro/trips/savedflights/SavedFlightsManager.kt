/*
 * Keeps a set of saved itinerary ids, persisted in private shared preferences, and answers whether
 * a given id is saved. On construction it loads the stored set, then listens to changes in auth
 * type. Becoming authenticated refetches the ids through GetSavedFlights, while becoming
 * unauthenticated or anonymous clears them. Every change to the set is written back to
 * preferences.
 */
package net.brasaro.trips.savedflights

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer

import net.brasaro.identity.AuthState
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker
import net.brasaro.trips.savedflights.contract.SavedFlightsMarker
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable

class SavedFlightsManager constructor(
    private val getSavedFlights: GetSavedFlights,
    authStateStream: Observable<AuthInfo>,
    private val context: Context
): SavedFlightsRefreshable, SavedFlightsMarker, SavedFlightIdChecker {
    companion object {
        private const val PERSISTENT_ITINERARIES_KEY = "PersistentItinerariesKey"
        private const val PREF_FILE_NAME = "net.brasaro.savedflights.SavedFlightsStatusManagementStore"
    }

    /**
     * Replaced wholesale by refresh and loading, and mutated in place by add, remove and clear.
     */
    private var itineraryIds = mutableSetOf<String>()
    private val disposables = CompositeDisposable()

    init {
        loadItineraries()

        // distinctUntilChanged with AuthTypeComparer passes only changes of auth type. skip(1)
        // then drops the first emitted state, so only later transitions trigger a refresh or
        // clear. Example: ANONYMOUS, ANONYMOUS, AUTHENTICATED yields one refresh.
        disposables.add(authStateStream
        .distinctUntilChanged(AuthTypeComparer)
        .skip(1)
        .subscribe(
            Consumer<AuthInfo> {
                when (it.authType) {
                    AuthState.AUTHENTICATED -> { onAuthenticated() }
                    AuthState.UNAUTHENTICATED,
                    AuthState.ANONYMOUS -> { onUnauthenticated() }
                    else -> {}
                }
            }
        ))
    }

    override fun isValid(itineraryID: String): Boolean {
        return itineraryIds.contains(itineraryID)
    }

    fun addItinerary(itineraryID: String) {
        itineraryIds.add(itineraryID)
        persistItineraries()
    }

    fun onAuthenticated() {
        refresh()
    }

    fun onUnauthenticated() {
        clearItineraries()
    }

    fun removeItinerary(itineraryID: String) {
        // Preferences are written only when the id was present, so removing an unknown id is a
        // no-op.
        if (itineraryIds.contains(itineraryID)) {
            itineraryIds.remove(itineraryID)
            persistItineraries()
        }
    }

    override fun refresh() {
        getSavedFlights.fetchSavedFlights { result ->
            result.onSuccess {
                // On success the fetched list replaces the set, with duplicates collapsing. On
                // failure the existing set is left untouched.
                itineraryIds = it.toMutableSet()
                persistItineraries()
            }
        }
    }

    private fun clearItineraries() {
        itineraryIds.clear()
        persistItineraries()
    }

    private fun loadItineraries() {
        // Called from init while the set is still empty, so it reads preferences at that point.
        // orEmpty turns a null result into an empty set.
        if (itineraryIds.isEmpty()) {
            itineraryIds = getPreferences()
                .getStringSet(PERSISTENT_ITINERARIES_KEY, setOf()).orEmpty().toMutableSet()
        }
    }

    private fun getPreferences(): SharedPreferences {
        return this.context.getSharedPreferences(
            PREF_FILE_NAME,
            Context.MODE_PRIVATE
        )
    }

    private fun getPreferencesEditor(): SharedPreferences.Editor {
        return this.context.getSharedPreferences(
            PREF_FILE_NAME,
            Context.MODE_PRIVATE
        ).edit()
    }

    private fun persistItineraries() {
        val editor = getPreferencesEditor()
        editor.putStringSet(PERSISTENT_ITINERARIES_KEY, itineraryIds)
        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so callers do not block.
        editor.apply()
    }

    /**
     * Treats two AuthInfo values as equal when their authType matches, ignoring all other fields.
     */
    private object AuthTypeComparer: BiPredicate<AuthInfo, AuthInfo> {
        override fun test(t1: AuthInfo, t2: AuthInfo): Boolean {
            return t1.authType == t2.authType
        }
    }
}
