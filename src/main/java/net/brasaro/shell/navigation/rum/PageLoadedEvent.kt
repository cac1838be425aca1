/*
 * Immutable record of a loaded page, its load duration and navigation source.
 */
package net.brasaro.shell.navigation.rum

data class PageLoadedEvent
constructor(
    val pageName: String,
    val duration: Long,
    val sourcePageName: String?,
    val fromDeeplink: Boolean
)
