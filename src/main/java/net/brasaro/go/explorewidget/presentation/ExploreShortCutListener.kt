/*
 * Callback through which a chosen explore shortcut is handed to whoever handles it.
 */
package net.brasaro.go.explorewidget.presentation

import net.brasaro.app.explore.inspiration.ExploreShortCut

interface ExploreShortCutListener {
    fun onShortCutSelected(exploreShortCut: ExploreShortCut)
}
