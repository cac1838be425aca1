/*
 * A vertical row that shows an amenity icon, a type label, a display text and an optional tick
 * icon. It inflates its layout, binds the child views and reads styled attributes. In the layout
 * preview it shows the preview attributes as they are. At run time it treats the label attribute
 * as a localization key. After construction, callers change it through the icon setters,
 * displayText and setTickIconVisible.
 */
package net.brasaro.app.presentation.mytravel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.trips.R

class MyTravelAmenityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    /**
     * Looked up from the context on every access rather than cached, and used only for the
     * run-time label.
     */
    private val localizationManager: LocalizationManager
        get() = SystemServiceUtil.getLocalizationManager(context)

    /**
     * Write-only: reading throws, and writing passes the drawable resource id straight to the icon
     * view. tickIcon below works the same way.
     */
    var typeIcon: Int
        get() = throw IllegalStateException("typeIcon not initialized yet")
        set(value) {
            typeIconView.setImageResource(value)
        }
    var tickIcon: Int
        get() = throw IllegalStateException("tickIcon not initialized yet")
        set(value) {
            tickIconView.setImageResource(value)
        }

    /**
     * Pushes the text to the view before storing it, so the view and the field always match after
     * a set.
     */
    var displayText: String? = ""
        set(value) {
            displayTextView.text = value
            field = value
        }
    /**
     * Readable from outside so callers can reach the view, but only this class can assign it.
     */
    lateinit var tickIconView: GoImageView
        private set
    private lateinit var displayTextView: BpkText
    private lateinit var typeLabelView: GoBpkTextView
    private lateinit var typeIconView: GoImageView
    private var defaultTickVisibility: Int = View.GONE
    private lateinit var tickContainer: FrameLayout

    init {
        // The layout must be inflated before the lookups; each lookup uses !! and throws if an id
        // is missing from the layout.
        inflate(context, R.layout.trips_amenity_view, this)
        orientation = VERTICAL
        displayTextView = findViewById(R.id.display_text)!!
        typeLabelView = findViewById(R.id.type_label)!!
        typeIconView = findViewById(R.id.amenity_generic)!!
        tickIconView = findViewById(R.id.tick_generic)!!
        tickContainer = findViewById(R.id.tick_container)!!
        // The tick starts hidden; callers reveal it with setTickIconVisible.
        setTickIconVisible(View.GONE)

        val theme = context.theme
        var a = theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripsAmenityView,
            0,
            0
        )

        // The layout preview uses the raw preview attributes and never touches the localization
        // manager.
        if (isInEditMode) {
            typeLabelView.text =
                a.getString(R.styleable.TripsAmenityView_type_label_preview)
            typeIconView.setImageResource(
                a.getResourceId(
                    R.styleable.TripsAmenityView_type_icon_preview,
                    0
                )
            )
            displayTextView.text =
                a.getString(R.styleable.TripsAmenityView_display_text_preview)
        } else {
            val typeLabel = a.getString(R.styleable.TripsAmenityView_type_label)
            typeLabel?.let {
                // With no label attribute, the label keeps whatever text the layout gives it.
                typeLabelView.text = localizationManager.getLocalizedString(it)
            }
            // A missing icon attribute yields resource id 0.
            typeIconView.setImageResource(
                a.getResourceId(
                    R.styleable.TripsAmenityView_type_icon,
                    0
                )
            )
            if (!displayText.isNullOrEmpty()) {
                displayTextView.text = displayText
            }
        }
        // Recycled after either branch, once every attribute has been read.
        a.recycle()
    }

    /**
     * Takes one of the View visibility constants (VISIBLE, INVISIBLE, GONE) and applies it to the
     * whole tick container, not just the icon.
     */
    fun setTickIconVisible(visibility: Int) {
        tickContainer.visibility = visibility
    }
}
