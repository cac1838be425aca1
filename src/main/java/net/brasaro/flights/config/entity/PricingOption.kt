/*
 * Holds the agents and optional total price. allAgentsMatch is also true when the option has no
 * agents.
 */
package net.brasaro.flights.config.entity

data class PricingOption(
    val agents: List<Agent2>,
    val totalPrice: Double? = null
) {
    fun allAgentsMatch(): Boolean = agents.all { it.isFlexible }
}
