/*
 * Records a feed resource that failed to load, carrying no error detail.
 */
package net.brasaro.go.inspiration.resources

data class ResourceLoadFailure(
    val resource: InspirationFeedResource
)
