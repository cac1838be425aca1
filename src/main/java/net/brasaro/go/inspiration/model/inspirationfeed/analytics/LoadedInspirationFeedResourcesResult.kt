/*
 * Analytics record of which feed resources loaded and which failed, built from the widget's own
 * result type.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.analytics

data class LoadedInspirationFeedResourcesResult (
        val loadedResources: MutableList<ResourceLoadSuccess> = mutableListOf<ResourceLoadSuccess>(),
        val failedResources: MutableList<ResourceLoadFailure> = mutableListOf<ResourceLoadFailure>()) {

        /**
         * Adds the two list sizes: 3 loaded and 1 failed give 4.
         */
        fun getTotalResultCount(): Int {
                return loadedResources.size + failedResources.size;
        }

        /**
         * from copies each ID and URI into a new resource, keeping list order and each success's
         * fromCache flag. The result shares no list with its source.
         */
        companion object {
                /** The same load result as the feed widget reports it (the inspiration resources form). */
                @JvmStatic
                fun from(result: net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult) = LoadedInspirationFeedResourcesResult(
                        result.loadedResources.mapTo(mutableListOf()) { ResourceLoadSuccess(InspirationFeedResource(it.resource.ID, it.resource.URI), it.fromCache) },
                        result.failedResources.mapTo(mutableListOf()) { ResourceLoadFailure(InspirationFeedResource(it.resource.ID, it.resource.URI)) })
        }

}
