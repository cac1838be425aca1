/*
 * Keeps session ids in a timed cache, and clear drops every cached entry at once, whatever its
 * key.
 */
package net.brasaro.flights.networking.conductor.repository.session

import javax.inject.Provider
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.util.cache.TimedCache

class TimedCacheSessionIdRepository(
    private val cache: TimedCache<Any, String>,
    private val cultureSettings: Provider<CultureSettings>
) : SessionIdRepository {

    override fun clear() {
        cache.clear()
    }
}
