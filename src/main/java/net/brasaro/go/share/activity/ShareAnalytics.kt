/*
 * Contract for logging a tap on a share target by name and package.
 */
package net.brasaro.go.share.activity

interface ShareAnalytics {
    fun logShareItemTapped(shareItemName: String, shareItemPackage: String)
}
