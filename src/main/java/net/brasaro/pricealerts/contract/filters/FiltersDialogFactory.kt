/*
 * Declares a no-argument factory that returns a DialogFragment.
 */
package net.brasaro.pricealerts.contract.filters

import androidx.fragment.app.DialogFragment

interface FiltersDialogFactory {
    fun create(): DialogFragment
}
