/*
 * Models a partner row whose base class exposes an id, set from the classic content's private uid.
 * The classic content also carries display texts, visibilities, a button type and extras.
 */
package selbeno.model

import net.brasaro.flights.config.R

sealed class PartnerItem(
    val id: String
) {

    data class ClassicPartnerContent(
        private val uid: String,
        val partnerNameText: CharSequence,
        val ratingValue: Float,
        val ratingCount: String,
        val ratingVisibility: Int,
        val priceText: CharSequence,
        val buttonType: PartnerButtonType,
        val loadingVisibility: Int,
        private val url: String,
        val extras: List<Extra>
    ) : PartnerItem(uid) {

        enum class PartnerButtonType(
            val layoutRes: Int
        ) {
            /**
             * Each button type carries a layout resource; DBOOK and BWS share the same book-direct
             * layout.
             */
            PBOOK(R.layout.partner_selection_classic_button_go_to_site),
            DBOOK(R.layout.partner_selection_classic_button_book_direct),
            BWS(R.layout.partner_selection_classic_button_book_direct);
        }

        data class Extra(
            val extraText: CharSequence,
            val iconRes: Int,
            val drawableTintRes: Int?
        )
    }
}
