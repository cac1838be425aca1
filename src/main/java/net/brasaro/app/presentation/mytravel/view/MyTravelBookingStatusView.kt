/*
 * A horizontal pill that shows a booking state as a coloured dot icon next to a label. Setting
 * type recolours the dot and the label through applyState. localizedText reads and writes the
 * label directly. The layout preview can pick a state by its enum name from an attribute. At run
 * time the view starts with the UNKNOWN state, which applies no colours.
 */
package net.brasaro.app.presentation.mytravel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import net.brasaro.app.domain.mytravel.BookingState
import net.brasaro.go.util.IconUtils
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.trips.R

class MyTravelBookingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GoLinearLayout(context, attrs) {

    private var state_icon: ImageView
    private var state_label: GoBpkTextView
    /**
     * The setter applies the visuals before storing the value. A null value is stored but changes
     * nothing visible, so the previous colours stay.
     */
    var type: BookingState? = BookingState.UNKNOWN
        set(value) {
            applyState(value)
            field = value
        }

    /**
     * Reading returns the label's current text as a String, never null, even after null was
     * written.
     */
    var localizedText: String?
        get() = state_label.text.toString()
        set(value) {
            state_label.text = value
        }

    init {

        inflate(context, R.layout.mytravel_booking_state_view, this)
        orientation = HORIZONTAL
        background = ResourcesCompat.getDrawable(resources, R.drawable.mytravel_boooking_state_background, null)
        setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.bpkSpacingMd), 0,
            resources.getDimensionPixelSize(R.dimen.bpkSpacingMd), 0
        )

        state_label = findViewById(R.id.state_label)!!
        state_icon = findViewById(R.id.state_icon)!!

        val theme = context.theme

        val a = theme.obtainStyledAttributes(attrs, R.styleable.MyTravelBookingStateView, 0, 0)
        if (isInEditMode) {
            state_label.text = a.getString(R.styleable.MyTravelBookingStateView_state_text_preview)
            val bookingStateString = a.getString(R.styleable.MyTravelBookingStateView_state_type_preview)
            bookingStateString?.let {
                // valueOf throws IllegalArgumentException unless the preview string exactly
                // matches a BookingState name.
                applyState(BookingState.valueOf(it))
            }
            // This runs after applyState, so in the preview the dot is always the plain untinted
            // drawable, whatever state was chosen.
            state_icon.background = ResourcesCompat.getDrawable(a.resources, R.drawable.mytravel_full_dot_8dp, null)
        } else {
            // At this point type still holds UNKNOWN, which falls into the empty branch, so the
            // layout's default look remains.
            applyState(type)
            a.recycle()
        }
    }

    private fun applyState(state: BookingState?) {
        state?.let {
            // CONFIRMED tints the dot green and FAILED, CANCELLED and REFUNDED tint it red.
            // IN_PROGRESS instead uses a separate striped dot drawable, untinted, with a blue
            // label. Any other state changes nothing.
            when (state) {
                BookingState.CONFIRMED -> {
                    setBackground(R.color.bpkGreen500)
                    state_label.setTextColor(ResourcesCompat.getColor(resources, R.color.bpkGreen500, null))
                }
                BookingState.IN_PROGRESS -> {
                    state_icon.background = ResourcesCompat.getDrawable(resources, R.drawable.mytravel_full_dot_8dp_blue_stripes, null)
                    state_label.setTextColor(ResourcesCompat.getColor(resources, R.color.bpkBlue500, null))
                }
                BookingState.FAILED -> {
                    setBackground(R.color.bpkRed500)
                    state_label.setTextColor(ResourcesCompat.getColor(resources, R.color.bpkRed500, null))
                }
                BookingState.CANCELLED, BookingState.REFUNDED -> {
                    setBackground(R.color.bpkRed500)
                    state_label.setTextColor(ResourcesCompat.getColor(resources, R.color.bpkRed500, null))
                }
                else -> {
                }
            }
        }
    }

    /**
     * An overload that takes a colour resource id and tints the icon's dot, not this view's own
     * background. If the base drawable cannot be loaded, the icon is left as it was.
     */
    private fun setBackground(backgroundColor: Int) {
        // Read background drawable from source, apply color filtering and then use
        val base = ResourcesCompat.getDrawable(resources, R.drawable.mytravel_full_dot_8dp, null)
        base?.let {
            state_icon.background = IconUtils.tint(
                base,
                ResourcesCompat.getColor(resources, backgroundColor, null)
            )
        }
    }
}
