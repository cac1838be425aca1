package net.brasaro.carhirewidget.di

import net.brasaro.carhire.contract.navigation.FragmentFactory
import net.brasaro.carhirewidget.view.CarHireWidgetFragment

/**
 * Provides the factory that combined results uses to add the car hire widget.
 */
class CarHireWidgetModule {

    fun createFragmentFactory(): FragmentFactory {
        return object : FragmentFactory {
            override fun create(): CarHireWidgetFragment {
                return CarHireWidgetFragment.createInstance()
            }
        }
    }
}
