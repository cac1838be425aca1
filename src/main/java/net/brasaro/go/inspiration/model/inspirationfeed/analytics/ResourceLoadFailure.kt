/*
 * Wraps the resource whose load failed and carries no further detail.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.analytics

data class ResourceLoadFailure(val resource: InspirationFeedResource)
