package net.brasaro.carhirewidget.di

import net.brasaro.carhirewidget.view.CarHireWidgetFragment

/**
 * Implemented by the app graph: injects the car hire widget that combined results hosts.
 */
interface CarHireWidgetAppComponent {
    fun inject(fragment: CarHireWidgetFragment)
}
