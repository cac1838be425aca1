/*
 * A single shortcut tile; only title, type and id are non-null.
 */
package net.brasaro.app.explore.inspiration

data class ExploreShortCut(
    val navigation: ExploreShortCutNavigation?,
    val detailsUrl: String?,
    val primaryImageUrl: String?,
    val secondaryImageId: Int?,
    val title: String,
    val type: String,
    val id: String,
)
