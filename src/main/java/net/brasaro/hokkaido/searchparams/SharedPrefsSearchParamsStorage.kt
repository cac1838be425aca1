/*
 * Keeps the last search params both in memory and as JSON in shared preferences, acting as both
 * the write-side storage and the read-side cache. save updates the in-memory copy first and then
 * writes the JSON through Jackson. getSearchParams reads and parses the stored JSON only when
 * nothing is held in memory, and a failed read gives null.
 */
package net.brasaro.hokkaido.searchparams

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

class SharedPrefsSearchParamsStorage(
    context: Context,
    sharedPreferencesProvider: SharedPreferencesProvider,
    private val mapper: ObjectMapper
) : SearchParamsStorage, SearchParamsCache {
    private val preferences: SharedPreferences = sharedPreferencesProvider.getSharedPreferences(context, SHARED_PREF_NAME)
    private var cachedSearchParams: SearchParams? = null
    /**
     * Any exception from the lookup or the parsing is caught and the method returns null. A
     * missing or unparsable entry therefore looks the same as having no saved params.
     */
    private fun readSearchParams(): SearchParams? {
        var searchParams: SearchParams? = null
        try {
            val jsonSearchParams = preferences.getString(KEY_SEARCH_PARAMS, "")
            searchParams = mapper.readValue(jsonSearchParams, SearchParams::class.java)
        } catch (ignored: Exception) {
        }
        return searchParams
    }

    private fun writeSearchParams(searchParams: SearchParams) {
        val jsonSearchParams = mapper.writeValueAsString(searchParams)
        // apply() writes to disk in the background. Reads in this instance are served from
        // cachedSearchParams once it is set.
        preferences.edit().putString(KEY_SEARCH_PARAMS, jsonSearchParams).apply()
    }

    override fun save(searchParams: SearchParams) {
        cachedSearchParams = searchParams
        writeSearchParams(searchParams)
    }

    override fun getSearchParams(): SearchParams? {
        // A null result is not remembered, so each call reads preferences again until something is
        // saved or a read succeeds.
        if (cachedSearchParams == null) {
            cachedSearchParams = readSearchParams()
        }
        return cachedSearchParams
    }

    companion object {
        private const val SHARED_PREF_NAME = "hokkaidoSharedPref"
        private const val KEY_SEARCH_PARAMS = "hokkaidoLastSearchParams"
    }

}
