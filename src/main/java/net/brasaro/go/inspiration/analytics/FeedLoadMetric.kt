/*
 * Collects feed load figures and writes them into an analytics context map. Callers set the cache
 * flag, start and end times and resource results. fillContext then lets the wrapped provider write
 * first, and adds only values that are present. NetworkType is always written.
 */
package net.brasaro.go.inspiration.analytics

import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FeedLoadMetric(
    private val feedContextProvider: ExtensionDataProvider?,
    private val networkType: String,
    private val bundle: InspirationFeedFragmentBundle
) : ExtensionDataProvider {

    /**
     * Null until set; null values are left out of the context.
     */
    var serviceRequestCached: Boolean? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var resourcesResult = LoadedInspirationFeedResourcesResult()
    private val separator: String = ","

    override fun fillContext(context: MutableMap<String, Any>?) {
        // Runs first, so keys written below replace any of the same name from this provider.
        feedContextProvider?.fillContext(context)
        context?.also {

            it.setIfPresent("ServiceRequestCached", serviceRequestCached)
            it.setIfPresent("FailedAssetURLs", getFailedResourceURLs())
            it.setIfPresent("AssetsLoadedFromCache", getCacheRatio())
            it.setIfPresent("FailedAssetIDs", getFailedResourceIDs())
            it.setIfPresent("FeedGroupType", bundle.feedSectionType)
            it.setIfPresent("LoadDuration", getDuration()) // in seconds
            it["NetworkType"] = networkType
        }
    }

    /**
     * Skips nulls because the map holds non-null values, so missing data means a missing key.
     */
    private fun MutableMap<String, Any>.setIfPresent(key: String, value: Any?) {
        value?.let {
            put(key, value)
        }
    }

    private fun getSuccessRatio(): Double = resourcesResult.let {
        // For example, 3 loaded out of a total of 4 gives 0.75; a total of zero or less gives 0.0
        // instead of dividing by zero.
        if (it.getTotalResultCount() <= 0) 0.0 else (it.loadedResources.size / it.getTotalResultCount().toDouble())
    }

    fun exceedsLoadThreshold(target: Double): Boolean {
        return getSuccessRatio() > target
    }

    fun getDuration(): Double? {
        // Null if either time is unset.
        val minus = endTime?.let { l -> startTime?.let { l - it } }
        // A negative span gives null; for example, start 1000 and end 3500 give 2.5 seconds.
        return minus?.takeIf { it >= 0 }?.let { it / 1000.0 }
    }

    private fun getFailedResourceURLs(): String? = if (resourcesResult.failedResources.isEmpty()) null
    else resourcesResult.failedResources.map { it.resource.URI }.filterNotNull().joinToString(separator)

    private fun getFailedResourceIDs(): String? = if (resourcesResult.failedResources.isEmpty()) null
    else resourcesResult.failedResources.map { it.resource.ID }.filterNotNull().joinToString(separator)

    private fun getCacheRatio(): Double? = if (resourcesResult.loadedResources.isEmpty()) null
    else resourcesResult.loadedResources.map { if (it.fromCache) 1 else 0 }.average()
}
