/*
 * A loaded resource and whether it came from cache; the resource itself is private.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.analytics

data class ResourceLoadSuccess(private val resource: InspirationFeedResource, val fromCache: Boolean)
