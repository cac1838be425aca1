/*
 * Lists the two feed kinds that ExploreShortCutNavigation can optionally carry.
 */
package net.brasaro.app.entity.inspirationfeed.model

enum class InspirationFeedType {
    TRENDING, GENERAL
}
