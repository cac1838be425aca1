/*
 * Declares one accessor returning the builder that produces WidgetPresenter instances.
 */
package net.brasaro.hokkaido.di.screen

import net.brasaro.hokkaido.di.screen.ads.WidgetPresenter

interface WidgetFactoryComponent {
    fun getStateBuilder(): WidgetPresenter.WidgetPresenterBuilder
}
