/*
 * Supplies a FragmentFactory whose create call returns a fresh HotelsWidgetFragment from
 * newInstance each time it is invoked.
 */
package net.brasaro.hokkaido.di.contract.module

import net.brasaro.hokkaido.contract.results.callbacks.FragmentFactory
import net.brasaro.hokkaido.di.screen.presenter.HotelsWidgetFragment

class WidgetFactory {

    fun createFragmentFactory(): FragmentFactory {
        // An anonymous object is built, so each call yields a distinct factory instance.
        return object : FragmentFactory {
            override fun create(): HotelsWidgetFragment {
                return HotelsWidgetFragment.newInstance()
            }
        }
    }
}
