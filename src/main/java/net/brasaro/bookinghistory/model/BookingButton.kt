/*
 * Models the two kinds of button a booking can carry; because the class is sealed, a when over
 * them can be exhaustive.
 */
package net.brasaro.bookinghistory.model

sealed class BookingButton(open val text: String) {
    data class DetailsButton(override val text: String) : BookingButton(text)

    /**
     * Holds a dialog title and three contact rows, each with a title, a description and a link,
     * address or number.
     */
    data class GetHelpButton(
        override val text: String,
        val dialogTitle: String,
        // FAQs row
        val faqsTitle: String,
        val faqsDescription: String,
        val faqsUrl: String,
        // Email us row
        val emailUsTitle: String,
        val emailUsDescription: String,
        val emailUsEmail: String,
        // Call row
        val callTitle: String,
        val callDescription: String,
        val callPhone: String
    ) : BookingButton(text)
}
