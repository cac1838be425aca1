/*
 * Groups shortcuts under a titled section with an id, carrying no JSON mapping.
 */
package net.brasaro.app.entity.explore

data class ExploreSection(
        val title: String,
        val id: String,
        val items: List<ExploreShortCut>
)
