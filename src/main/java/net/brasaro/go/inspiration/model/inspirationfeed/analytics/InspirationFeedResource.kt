/*
 * Identifier and URI of one feed resource; either may be null.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.analytics

data class InspirationFeedResource(val ID: String?, val URI: String?)
