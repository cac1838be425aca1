/*
 * Identifier and URI of one feed resource; either may be null.
 */
package net.brasaro.go.inspiration.resources

data class InspirationFeedResource(
    val ID: String?,
    val URI: String?
)
