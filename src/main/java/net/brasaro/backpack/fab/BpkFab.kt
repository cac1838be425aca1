/*
 * A Material floating action button whose background and icon tints are set in init, after the
 * superclass has read its attributes, so these two colours override any given in XML.
 */
package net.brasaro.backpack.fab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.brasaro.backpack.R

/**
 * A floating action button in the primary colour with a white icon.
 */
open class BpkFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    init {
        // ColorStateList.valueOf gives one colour for every state, so pressed and disabled buttons
        // keep the same fill.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bpkPrimary))
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bpkWhite))
    }
}
