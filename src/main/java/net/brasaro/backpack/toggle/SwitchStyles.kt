package net.brasaro.backpack.toggle

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.R

import net.brasaro.backpack.util.wrap

internal object SwitchStyles {

    /**
     * Called while building the superclass constructor arguments, before the view exists, so it
     * may only use the given context and attrs.
     */
    fun getStyledContext(context: Context, attrs: AttributeSet?): Context =
        wrapStyledContext(context, attrs)

    private fun wrapStyledContext(context: Context, attrs: AttributeSet?): Context {
        // Applies the AppCompat switch style first, then the Backpack switch style on top of it.
        return context.wrap(attrs, R.attr.switchStyle)
            .wrap(attrs, net.brasaro.backpack.R.attr.bpkSwitchStyle)
    }
}
