/*
 * Stacks a label above a value in a vertical layout. Each sub-layout comes from an attribute or a
 * default, is appended, and keeps its inner textView. XML attributes seed both views, localizing
 * only the label. The text and label properties later write to the same views.
 */
package net.brasaro.app.presentation.mytravel.view.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R

class MyTravelBookingDetailsItemView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Null if the chosen sub-layout has no view with id textView. The setters then only store the
     * value.
     */
    var labelView: GoBpkTextView? = null
    var textView: GoBpkTextView? = null

    /**
     * Null shows as "" but stays null in the field. init writes to the views directly, so this
     * getter reads "" even while XML text is displayed.
     */
    var text: String? = ""
        set(text) {
            textView?.text = text ?: ""
            field = text
        }
    var label: String? = ""
        set(label) {
            labelView?.text = label ?: ""
            field = label
        }

    init {

        LinearLayout.inflate(context, R.layout.trips_booking_info_view, this)
        orientation = LinearLayout.VERTICAL

        var typedArray = getContext().theme.obtainStyledAttributes(attrs, R.styleable.TripsBookingDetailsItemViewSubLayoutLabel, 0, 0)
        var layoutResource = typedArray.getResourceId(R.styleable.TripsBookingDetailsItemViewSubLayoutLabel_labelLayout, 0)
        // getResourceId returns 0 when the attribute is absent, which selects the default layout.
        layoutResource = if (layoutResource == 0) R.layout.trips_booking_info_view_label else layoutResource
        // Inflated before the text, which puts the label on top.
        labelView = inflateLayout(layoutResource).findViewById(R.id.textView)
        typedArray.recycle()

        typedArray = getContext().theme.obtainStyledAttributes(attrs, R.styleable.TripsBookingDetailsItemViewSubLayoutText, 0, 0)
        layoutResource = typedArray.getResourceId(R.styleable.TripsBookingDetailsItemViewSubLayoutText_textLayout, 0)
        layoutResource = if (layoutResource == 0) R.layout.trips_booking_info_view_text else layoutResource
        textView = inflateLayout(layoutResource).findViewById(R.id.textView)
        typedArray.recycle()

        val array = getContext().theme.obtainStyledAttributes(attrs, R.styleable.TripsBookingDetailsItemView, 0, 0)
        if (isInEditMode) {
            labelView?.text = array.getString(R.styleable.TripsBookingDetailsItemView_label_preview)
            textView?.text = array.getString(R.styleable.TripsBookingDetailsItemView_text_preview)
        } else {
            array.getString(R.styleable.TripsBookingDetailsItemView_label)?.let { labelView?.text = this.localizationManager.getLocalizedString(it) }
            // Unlike the label, the text is shown without localization.
            textView?.text = array.getString(R.styleable.TripsBookingDetailsItemView_text)
        }
        array.recycle()
    }

    private val localizationManager: LocalizationManager
        get() = SystemServiceUtil.getLocalizationManager(context)

    private fun inflateLayout(layoutResource: Int): View {
        // With a null root, the sub-layout's own layout_ attributes are dropped. addView gives it
        // LinearLayout defaults, which are full width and wrap-content height when vertical.
        val view = LinearLayout.inflate(context, layoutResource, null)
        addView(view)
        return view
    }
}
