/*
 * Holds the display texts and link for a travel insurance card in parcelable form, so it can be
 * passed through Android parcels.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.domain.mytravel.TravelInsuranceWidget

@Parcelize
data class TravelInsuranceViewModel(
        val widgetId: String,
        val confirmDeeplink: String,
        val dismissedText: String,
        val title: String,
        val collapsedText: String,
        val expandedText: String,
        val dismissButtonText: String,
        val confirmButtonText: String,
        val readMoreText: String,
        val readLessText: String
) : Parcelable {
    /**
     * Maps each field by position from the domain widget; widgetId is taken from the widget's
     * bookingId.
     */
    constructor(widget: TravelInsuranceWidget) :
            this(widget.bookingId, widget.confirmDeeplink, widget.dismissedText, widget.title,
                    widget.collapsedText, widget.expandedText, widget.dismissButtonText,
                    widget.confirmButtonText, widget.readMoreText, widget.readLessText)
}
