/*
 * Adapts a Kotlin callback to the checked-change interface, handing over only the new state.
 */
package net.brasaro.hokkaidoui.views.filter

import android.widget.CompoundButton

internal class ToggleCheckedListener(
    private val action: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        action(checked)
    }
}
