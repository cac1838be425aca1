/*
 * Builds a Fragment on demand through its single create call.
 */
package net.brasaro.trips.fragment

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun create(): Fragment
}
