package net.brasaro.hokkaido.di.component

import net.brasaro.hokkaido.core.screens.combined.results.di.component.SearchNavigator

/**
 * Exposes the SearchNavigator builder to holders of this component.
 */
interface WidgetComponent {
    fun getPresenterBuilder(): SearchNavigator.Builder
}
