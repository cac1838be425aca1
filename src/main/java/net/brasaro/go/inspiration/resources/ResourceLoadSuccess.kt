/*
 * Records a loaded feed resource and whether it came from cache.
 */
package net.brasaro.go.inspiration.resources

data class ResourceLoadSuccess(
    val resource: InspirationFeedResource,
    val fromCache: Boolean
)
