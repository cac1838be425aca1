/*
 * Declares a no-argument method returning an AndroidX Fragment, matching FragmentFactory's shape.
 */
package net.brasaro.hokkaido.contract.ui.flights.filter

import androidx.fragment.app.Fragment

interface FilterFragmentFactory {
    fun create(): Fragment
}
