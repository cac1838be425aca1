package net.brasaro.shell.system.navigation

/**
 * Reported with the result of navigating to the browser.
 */
object BrowserFallbackRequiredException : Exception()
