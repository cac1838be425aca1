package net.brasaro.canigo.presentation.subscription.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.brasaro.canigo.R
import net.brasaro.canigo.entity.Restriction

class CountryChipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setRestriction; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var restrictionId: String
        private set

    /**
     * Looked up on every access and null until a layout with these ids is inflated into this view,
     * so calls made before then do nothing.
     */
    private val chipName: TextView?
        get() = findViewById(R.id.chipName)

    private val removeBtn: ImageView?
        get() = findViewById(R.id.removeBtn)

    /**
     * Sets an event listener, triggered when a remove button is clicked.
     * The listener receives a CountryChipView instance as a parameter.
     *
     * @param listener removal listener
     */
    fun setRemoveChipClickListener(listener: RemoveChipListener) {
        // Registering before inflation is skipped because removeBtn is still null.
        removeBtn?.setOnClickListener { listener.onRemoveClick(this) }
    }

    /**
     * Associates a restriction with the view.
     *
     * @param restriction a restriction
     */
    fun setRestriction(restriction: Restriction) {
        restrictionId = restriction.id
        chipName?.text = restriction.name
    }
}
