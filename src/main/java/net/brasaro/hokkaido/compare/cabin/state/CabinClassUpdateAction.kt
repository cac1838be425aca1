/*
 * Carries one boolean per cabin tier in a single update, so several tiers can be selected
 * together.
 */
package net.brasaro.hokkaido.compare.cabin.state

sealed class CabinClassUpdateAction {
    data class UpdateCabinClass(
        val isEconomySelected: Boolean,
        val isPremiumEconomySelected: Boolean,
        val isBusinessSelected: Boolean,
        val isFirstSelected: Boolean,
    ) : CabinClassUpdateAction()
}
