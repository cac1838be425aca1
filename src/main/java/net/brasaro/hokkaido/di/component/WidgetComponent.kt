/*
 * Declares one accessor returning a SearchNavigator builder for injection.
 */
package net.brasaro.hokkaido.di.component

import net.brasaro.hokkaido.di.search.network.SearchNavigator

interface WidgetComponent {
    fun getPresenterBuilder(): SearchNavigator.Builder
}
