/*
 * Shows a labelled value as a vertical stack of child views, each inflated from a layout that
 * styleable attributes can swap. The constructor inflates the base layout, appends the label child
 * and then the text child, and keeps the view with id textView from each. The initial strings come
 * from attributes, with preview variants in the layout editor. Afterwards, the text and label
 * properties update both the stored value and the shown text.
 */
package net.brasaro.trips.presentation.view.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R

class TripsBookingDetailsItemView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var labelView: GoBpkTextView? = null

    var textView: GoBpkTextView? = null

    /**
     * Setting null stores null but shows an empty string.
     */
    var text: String? = ""
        set(t) {
            field = t
            textView?.text = t ?: ""
        }

    var label: String? = ""
        set(t) {
            field = t
            labelView?.text = t ?: ""
        }

    init {
        LinearLayout.inflate(context, R.layout.trips_booking_info_view, this)
        orientation = LinearLayout.VERTICAL

        val labelAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TripsBookingDetailsItemViewSubLayoutLabel, 0, 0
        )
        // A labelLayout of 0 means the attribute is absent, so the default label layout is used.
        // The chosen layout needs a view with id textView, or labelView stays null and later label
        // updates are skipped.
        labelView =
                labelAttributes.getResourceId(R.styleable.TripsBookingDetailsItemViewSubLayoutLabel_labelLayout, 0)
                    .let { if (it == 0) R.layout.trips_booking_info_view_label else it }
                    .let { inflateChild(it) }.findViewById(R.id.textView)
        labelAttributes.recycle()

        val textAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TripsBookingDetailsItemViewSubLayoutText, 0, 0
        )
        textView =
                textAttributes.getResourceId(R.styleable.TripsBookingDetailsItemViewSubLayoutText_textLayout, 0)
                    .let { if (it == 0) R.layout.trips_booking_info_view_text else it }
                    .let { inflateChild(it) }.findViewById(R.id.textView)
        textAttributes.recycle()

        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TripsBookingDetailsItemView, 0, 0
        )

        if (isInEditMode) {
            labelView?.text = ta.getString(R.styleable.TripsBookingDetailsItemView_label_preview)
            textView?.text = ta.getString(R.styleable.TripsBookingDetailsItemView_text_preview)
        } else {
            // A missing label attribute keeps whatever text the label layout defined, while a
            // missing text attribute sets the text to null.
            ta.getString(R.styleable.TripsBookingDetailsItemView_label)?.let { labelView?.text = it }
            textView?.text = ta.getString(R.styleable.TripsBookingDetailsItemView_text)
        }

        ta.recycle()
    }

    private fun inflateChild(resId: Int): View {
        // Inflating with no parent means the child's root layout_ attributes are not applied
        // before addView attaches it as the last child.
        val inflatedView = LinearLayout.inflate(context, resId, null)
        addView(inflatedView)
        return inflatedView
    }
}
