/*
 * Collects metrics for one feed load and writes them into an analytics context map, on top of
 * whatever an optional upstream provider writes. The tracker sets the mutable fields (result,
 * start and end times, cache flag) before logging. The derived values are recomputed from those
 * fields on every read. Null values are left out of the map rather than stored.
 */
package net.brasaro.go.analytics.errors

import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FeedLoadContextProvider(private val feedContextProvider: ExtensionDataProvider?,
                              private val bundle: InspirationFeedFragmentBundle) : ExtensionDataProvider {
    var result: LoadedInspirationFeedResourcesResult = LoadedInspirationFeedResourcesResult()
    var endMillis: Long? = null
    var startMillis: Long? = null
    var serviceRequestCached: Boolean? = null
    private val listSeparator: String = ","

    private val cachedAssetsRatio
        get() = if (result.loadedResources.isEmpty()) {
            null
        } else {
            // Share of loaded resources served from cache: 3 loaded with 2 from cache gives about
            // 0.667. Null when nothing loaded.
            result.loadedResources.map { if (it.fromCache) 1 else 0 }.average()
        }

    private val failedAssetIds: String?
        get() {
            return if (result.failedResources.isEmpty()) {
                null
            } else {
                // Resources without an ID are dropped, so if every failed resource lacks one the
                // result is an empty string, not null.
                result.failedResources.map { it.resource.ID }.filterNotNull().joinToString(listSeparator)
            }
        }

    private val failedAssetUrls: String?
        get() {
            return if (result.failedResources.isEmpty()) {
                null
            } else {
                result.failedResources.map { it.resource.URI }.filterNotNull().joinToString(listSeparator)
            }
        }

    private val cacheHitRatio: Double
        get() {
            val loadCount = result.totalCount()
            // Loaded count over all resources: 6 loaded of 10 gives 0.6. An empty result gives 0.0
            // instead of dividing by zero.
            return if (loadCount <= 0) 0.0 else result.loadedResources.size.toDouble() / loadCount.toDouble()
        }

    fun exceedsCacheHitRatio(minimumRatio: Double): Boolean {
        // The comparison is strict, so a ratio exactly equal to minimumRatio does not pass.
        return cacheHitRatio > minimumRatio
    }

    fun getLoadDurationSeconds(): Double? {
        // Local copies let the compiler smart-cast the mutable properties to non-null. Start 1500
        // and end 3750 give 2.25 seconds; a missing time, or a start after the end, gives null.
        val endMillis = endMillis
        val startMillis = startMillis
        if (endMillis != null && startMillis != null && startMillis <= endMillis) {
            return (endMillis - startMillis).div(1000.0)
        }
        return null
    }

    private fun putIfNotNull(contextMap: MutableMap<String, Any>, key: String, value: Any?) {
        value?.let {
            contextMap[key] = it
        }
    }

    override fun fillContext(contextMap: MutableMap<String, Any>?) {
        // The upstream provider runs first, so the keys below overwrite any it wrote under the
        // same names. With a null map the upstream provider is still called, but these keys are
        // skipped.
        feedContextProvider?.fillContext(contextMap)
        contextMap?.let {
            putIfNotNull(contextMap, "ServiceRequestCached", serviceRequestCached)
            putIfNotNull(contextMap, "FailedAssetURLs", failedAssetUrls)
            putIfNotNull(contextMap, "AssetsLoadedFromCache", cachedAssetsRatio)
            putIfNotNull(contextMap, "FailedAssetIDs", failedAssetIds)
            putIfNotNull(contextMap, "FeedGroupType", bundle.feedSectionType)
            putIfNotNull(contextMap, "LoadDuration", getLoadDurationSeconds())
        }
    }
}
