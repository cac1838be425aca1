/*
 * Feed resources sorted into loaded and failed lists; totalCount adds both sizes, zero by default.
 */
package net.brasaro.go.inspiration.resources

data class LoadedInspirationFeedResourcesResult(
    val loadedResources: List<ResourceLoadSuccess> = ArrayList(),
    val failedResources: List<ResourceLoadFailure> = ArrayList()
) {
    fun totalCount(): Int = loadedResources.size + failedResources.size
}
