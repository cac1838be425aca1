/*
 * Hides how the Fragment is built, so callers only call create.
 */
package net.brasaro.pricealerts.contract

import androidx.fragment.app.Fragment

interface PriceAlertsFragmentFactory {

    fun create(): Fragment
}
