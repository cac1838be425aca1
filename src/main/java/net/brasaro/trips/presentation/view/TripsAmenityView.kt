/*
 * Builds a vertical amenity row from the trips_amenity_view layout, with an icon, a type label,
 * display text and a tick icon inside a container that starts hidden. The constructor reads the
 * TripsAmenityView styleable attributes. In the layout editor it shows the preview attributes;
 * otherwise it shows the real label and icon. After construction, callers change the content
 * through the write-only typeIcon and tickIcon properties, displayText and setTickIconVisible.
 */
package net.brasaro.trips.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R

class TripsAmenityView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val displayTextView: BpkText
    private val typeLabelView: GoBpkTextView
    private val typeIconView: GoImageView
    private val tickContainer: FrameLayout

    val tickIconView: GoImageView

    // Write-only: the getter always throws
    var typeIcon: Int
        get() = throw IllegalStateException("typeIcon not initialized yet")
        set(value) {
            typeIconView.setImageResource(value)
        }

    /**
     * The setter pushes each new value to the text view, but the initial empty string is stored
     * without running the setter.
     */
    var displayText: String? = ""
        set(value) {
            displayTextView.text = value
            field = value
        }

    // Write-only: the getter always throws
    var tickIcon: Int
        get() = throw IllegalStateException("tickIcon not initialized yet")
        set(value) {
            tickIconView.setImageResource(value)
        }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * surrounding container rather than to the tick icon itself.
     */
    fun setTickIconVisible(visibility: Int) {
        tickContainer.visibility = visibility
    }

    init {
        LinearLayout.inflate(context, R.layout.trips_amenity_view, this)
        orientation = LinearLayout.VERTICAL
        // Each lookup is forced non-null, so construction throws unless the inflated layout
        // contains every one of these ids.
        displayTextView = findViewById(R.id.display_text)!!
        typeLabelView = findViewById(R.id.type_label)!!
        typeIconView = findViewById(R.id.amenity_generic)!!
        tickIconView = findViewById(R.id.tick_generic)!!
        tickContainer = findViewById(R.id.tick_container)!!

        // hide tick container by default
        setTickIconVisible(View.GONE)

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripsAmenityView, 0, 0
        )

        if (isInEditMode) {
            typeLabelView.text = ta.getString(R.styleable.TripsAmenityView_type_label_preview)
            typeIconView.setImageResource(ta.getResourceId(R.styleable.TripsAmenityView_type_icon_preview, 0))
            displayTextView.text = ta.getString(R.styleable.TripsAmenityView_display_text_preview)
        } else {

            val typeLabel = ta.getString(R.styleable.TripsAmenityView_type_label)
            typeLabel?.let {
                typeLabelView.text = it
            }
            // If type_icon is absent, the resource id passed on is 0.
            typeIconView.setImageResource(
                ta.getResourceId(
                    R.styleable.TripsAmenityView_type_icon,
                    0
                )
            )

            if (!displayText.isNullOrEmpty()) {
                displayTextView.text = displayText
            }
        }

        // Returns the TypedArray to the theme for reuse, so it must not be read after this call.
        ta.recycle()
    }
}
