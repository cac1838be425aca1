/*
 * Compound view for picking a place. It reads an optional icon from its XML attributes, inflates
 * its own layout into itself, and draws that icon at the start of the text view it exposes as
 * placeText.
 */
package net.brasaro.hokkaido.features.flights.searchbox.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaido.R

class PlaceSelectionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var icon: Drawable? = null

    // Lazy, so the lookup waits until init has inflated the layout; an earlier lookup would find
    // nothing and throw on the !!.
    val placeText by lazy {
        findViewById<BpkText>(R.id.placeText)!!
    }

    init {
        // Attributes are read before inflation so that icon is already set when the drawable is
        // applied two steps later.
        applyAttributes(context, attrs)
        ViewGroup.inflate(context, R.layout.view_place_selection, this)
        placeText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.PlaceSelectionView, 0, 0)
        try {
            icon = ta.getDrawable(R.styleable.PlaceSelectionView_icon)
        } finally {
            // The TypedArray is recycled even if reading the drawable throws.
            ta.recycle()
        }
    }
}
