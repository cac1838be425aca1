/*
 * Adapts a Kotlin callback to the checked-change interface, passing on only the new checked state.
 */
package net.brasaro.hokkaidoui.views.filter

import android.widget.CompoundButton

internal class CheckBoxCheckedListener(
    private val action: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        action(checked)
    }
}
