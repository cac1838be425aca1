/*
 * Exposes a builder for the hotel widget presenter.
 */
package net.brasaro.hokkaido.di.contract.module

import net.brasaro.hokkaido.di.screen.state.WidgetPresenter

interface WidgetComponent {
    fun getWidgetPresenterBuilder(): WidgetPresenter.Builder
}
