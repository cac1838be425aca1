package net.brasaro.pricealerts.contract.filters

import androidx.fragment.app.d

/**
 * Builds the dialog with the filters switch preset to the given state.
 */
interface DialogFragmentFactory {
    fun createDialogFragment(filtersEnabled: Boolean): d
}
