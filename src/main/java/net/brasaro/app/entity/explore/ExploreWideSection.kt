/*
 * Wraps exactly one ExploreShortCut as the only item of the section.
 */
package net.brasaro.app.entity.explore

data class ExploreWideSection(val item: ExploreShortCut)
