/*
 * Describes one explore shortcut; the link and both images are nullable, and the second image is
 * an integer id.
 */
package net.brasaro.app.entity.explore

data class ExploreShortCut(
        val navigation: ExploreShortCutNavigation,
        val detailsUrl: String?,
        val primaryImageUrl: String?,
        val secondaryImageId: Int?,
        val title: String,
        val type: String,
        val id: String
)
