/*
 * Result tracker whose four methods do nothing, so holders can call it without anything being
 * logged.
 */
package net.brasaro.shell.minievents2

class NoOpResultTracker : ResultTracker {
    override fun finish() = Unit
    override fun onFirstResult(isFromCache: Boolean) = Unit
    override fun start() = Unit
    override fun onLastResult(isFromCache: Boolean) = Unit
}
