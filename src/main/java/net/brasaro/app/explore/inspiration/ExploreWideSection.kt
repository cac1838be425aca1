/*
 * A wide section that wraps exactly one shortcut rather than a list.
 */
package net.brasaro.app.explore.inspiration

data class ExploreWideSection(
    val item: ExploreShortCut,
)
