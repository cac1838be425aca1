package net.brasaro.shell.deeplinking.domain.usecase

/**
 * An interface for classes that store past deeplinks.
 */
interface DeeplinkSeenStore {
    /**
     * Check if [DeeplinkSeenStore] contains a given [value].
     *
     * @param value The deeplink identifier.
     * @return Returns true if [DeeplinkSeenStore] contains given [value] otherwise false.
     */
    fun contains(value: String): Boolean

    /**
     * Add value to the [DeeplinkSeenStore]
     *
     * @param value The deeplink identifier.
     */
    fun add(value: String)
}
