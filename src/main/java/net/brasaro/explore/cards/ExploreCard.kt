/*
 * Models the cards shown on the Explore screen as a closed set: content cards with a top or bottom
 * position, partner-sponsored cards with a logo, and an empty placeholder.
 */
package net.brasaro.explore.cards

sealed class ExploreCard {
    enum class CardPosition {
        TOP,
        BOTTOM
    }

    data class ContentCardModel(
        val title: String,
        val subtitle: String,
        val backgroundImageUrl: String,
        val backgroundIsTransparent: Boolean,
        val cardType: CardPosition
    ) : ExploreCard()

    data class SponsoredCardModel(
        val title: String,
        val subtitle: String,
        val backgroundImageUrl: String,
        val partnerLogoUrl: String
    ) : ExploreCard()

    object EmptyCard : ExploreCard()
}
