/*
 * Declares building a DialogFragment from a filters-enabled flag.
 */
package net.brasaro.pricealerts.contract.filters

import androidx.fragment.app.DialogFragment

interface DialogFragmentFactory {
    fun createDialogFragment(filtersEnabled: Boolean): DialogFragment
}
