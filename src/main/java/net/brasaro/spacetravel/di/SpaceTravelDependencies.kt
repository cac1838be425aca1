/*
 * Interface through which the widget component factory and the search injector factory are
 * obtained, each through its own getter.
 */
package net.brasaro.spacetravel.di

import net.brasaro.spacetravel.datepicker.SpaceTravelSearchInjector
import net.brasaro.spacetravel.widget.SpaceTravelWidgetComponent

interface SpaceTravelDependencies {

    fun getWidgetComponent(): SpaceTravelWidgetComponent.Factory

    fun getSpaceTravelSearchInjectorFactory(): SpaceTravelSearchInjector.Factory
}
