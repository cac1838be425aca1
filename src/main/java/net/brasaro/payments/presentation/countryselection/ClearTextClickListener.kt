/*
 * Empties the given search field whenever the view it is attached to is clicked.
 */
package net.brasaro.payments.presentation.countryselection

import android.view.View
import net.brasaro.backpack.text.BpkTextField

class ClearTextClickListener (
    private val searchField: BpkTextField
) : View.OnClickListener {

    override fun onClick(view: View) {
        searchField.setText("")
    }
}
