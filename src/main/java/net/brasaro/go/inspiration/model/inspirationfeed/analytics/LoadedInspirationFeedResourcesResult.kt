package net.brasaro.go.inspiration.model.inspirationfeed.analytics

data class LoadedInspirationFeedResourcesResult (
        val loadedResources: MutableList<ResourceLoadSuccess> = mutableListOf<ResourceLoadSuccess>(),
        val failedResources: MutableList<ResourceLoadFailure> = mutableListOf<ResourceLoadFailure>()) {

        /**
         * Counts every resource tried, loaded or failed; zero when both lists are empty.
         */
        fun getTotalResultCount(): Int {
                return loadedResources.size + failedResources.size;
        }

}
