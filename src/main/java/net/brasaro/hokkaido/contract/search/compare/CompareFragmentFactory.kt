/*
 * Builds the compare screen's Fragment; create takes no arguments.
 */
package net.brasaro.hokkaido.contract.search.compare

import androidx.fragment.app.Fragment

interface CompareFragmentFactory {

    fun create(): Fragment
}
