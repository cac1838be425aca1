/*
 * Models one fare attribute as available, with title and subtitle, or unavailable, with only a
 * title.
 */
package net.brasaro.flights.config.fares.ui

sealed class FareAttributeState {
    data class AvailableFareAttributeState(val title: CharSequence, val subtitle: CharSequence) : FareAttributeState()
    data class UnavailableFareAttributeState(val title: CharSequence) : FareAttributeState()

    /**
     * Both subclasses are data classes, so they generate their own value-based equals and
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = javaClass.hashCode()
}
