/*
 * Declares a single no-argument method that returns an AndroidX Fragment instance.
 */
package net.brasaro.hokkaido.contract.results.callbacks

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun create(): Fragment
}
