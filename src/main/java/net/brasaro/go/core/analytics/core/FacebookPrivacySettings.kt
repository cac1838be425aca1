/*
 * Declares one read-only flag that implementers set to permit or forbid this tracking.
 */
package net.brasaro.go.core.analytics.core

interface FacebookPrivacySettings {
    val isFacebookTrackingAllowed: Boolean
}
