/*
 * Carries the texts and link shown by one travel insurance card. As a data class it compares by
 * value, and the card item's equality and hash rely on this.
 */
package net.brasaro.trips.presentation.viewmodel

import net.brasaro.trips.domain.TravelInsuranceWidget

data class TravelInsuranceViewModel(
    val bookingId: String,
    val confirmDeeplink: String,
    val dismissedText: String,
    val title: String,
    val collapsedText: String,
    val expandedText: String,
    val dismissButtonText: String,
    val confirmButtonText: String,
    val readMoreText: String,
    val readLessText: String
) {
    /**
     * Builds the view model from a TravelInsuranceWidget by copying each field of the same name.
     */
    constructor(widget: TravelInsuranceWidget) : this(
        bookingId = widget.bookingId,
        confirmDeeplink = widget.confirmDeeplink,
        dismissedText = widget.dismissedText,
        title = widget.title,
        collapsedText = widget.collapsedText,
        expandedText = widget.expandedText,
        dismissButtonText = widget.dismissButtonText,
        confirmButtonText = widget.confirmButtonText,
        readMoreText = widget.readMoreText,
        readLessText = widget.readLessText
    )
}
