/*
 * A titled, identified section holding an ordered list of shortcuts.
 */
package net.brasaro.app.explore.inspiration

data class ExploreSection(
    val title: String,
    val id: String,
    val items: List<ExploreShortCut>,
)
