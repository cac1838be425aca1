/*
 * Supplies the hokkaido feature's dependencies, from caches and JSON-backed search storage to the
 * results fragment factory and a config step that opens combined results. Each provider takes its
 * dependencies as arguments and builds a new instance per call, so any sharing is up to the
 * caller. The open members let a subclass swap in other implementations.
 */
package net.brasaro.hokkaido.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.util.concurrent.TimeUnit
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.config.NavigationParams
import net.brasaro.hokkaido.headers.HeadersCache
import net.brasaro.hokkaido.combinedresults.AgnosticResultsFragment
import net.brasaro.hokkaido.searchparams.SharedPrefsSearchParamsStorage
import net.brasaro.hokkaido.cache.CachedItineraryData
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.util.cache.TimedCache
import net.brasaro.shell.util.datetime.CurrentTime

open class HokkaidoModule {
    open fun provideDefaultRepository(): HeadersCache = HeadersCache()

    /**
     * 10 minutes is 600,000 milliseconds.
     */
    fun getCacheTimeoutMillis(): Long {
        return TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * The returned lambda casts its argument, so anything other than a
     * CombinedResultsNavigationParam, null included, throws when the fragment is created.
     */
    fun getFragmentFactory(): (Any?) -> Fragment = { params -> AgnosticResultsFragment.newInstance(params as CombinedResultsNavigationParam) }

    open fun provideSearchRepository(
        context: Context,
        sharedPreferencesProvider: SharedPreferencesProvider,
        threeTenModule: Module
    ): SharedPrefsSearchParamsStorage {

        // A dedicated mapper with the Kotlin module, the passed threeTenModule and unknown JSON
        // properties ignored, so JSON with fields the classes lack still deserializes.
        val objectMapper = ObjectMapper()
        objectMapper.registerKotlinModule()
        objectMapper.registerModule(threeTenModule)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        return SharedPrefsSearchParamsStorage(context, sharedPreferencesProvider, objectMapper)
    }

    fun provideSearchCache(
        currentTime: CurrentTime,
        timeout: Long
    ): TimedCache<SearchParams, CachedItineraryData> = TimedCache(5, timeout, currentTime)

    fun provideOpenHokkaidoAction(
        shellNavigationHelper: NavigationRouter
    ): ConfigStep = OpenHokkaidoAction(shellNavigationHelper)

    class OpenHokkaidoAction(
        private val shellNavigationHelper: NavigationRouter
    ) : ConfigStep {
        // The label resource id also serves as the step's id.
        private val labelRes = R.string.open_hokkaido
        override fun execute(context: Context) {
            // Params are built on each execute, so the dates follow the current day.
            shellNavigationHelper.navigateToCombinedResults(context, NavigationParams.createCombinedResultsParam())
        }

        override val id: Int get() = labelRes
    }
}
