/*
 * Turns one pricing option into a classic partner list item, and only accepts options with exactly
 * one agent. The agent's rating, price, booking proposition and update status each become display
 * text, a button type or a View visibility. A flexible-ticket extra is attached when the option
 * reports that all agents match.
 */
package app.flights.resources.di

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.Agent2
import net.brasaro.flights.config.entity.Rating
import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter
import selbeno.model.PartnerItem
import selbeno.model.PartnerItem.ClassicPartnerContent

class PartnerItemMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val stringResources: StringResources
) : (PricingOption) -> PartnerItem {

    /**
     * A null, zero or negative price shows the check-availability text instead of an amount. For
     * example, 0.0 gives that text, while 120.5 goes to the formatter.
     */
    private fun formatPrice(price: Double?) =
        if (price != null && price > 0) {
            currencyFormatter.formatCurrency(price, true)
        } else {
            stringResources.getString(R.string.key_bc_check_availability)
        }

    /**
     * One-to-one mapping of the three booking propositions onto button types, each of which picks
     * a button layout.
     */
    private fun mapButtonType(bookingProposition: Agent2.BookingProposition2) =
        when (bookingProposition) {
            Agent2.BookingProposition2.PBOOK -> ClassicPartnerContent.PartnerButtonType.PBOOK
            Agent2.BookingProposition2.DBOOK -> ClassicPartnerContent.PartnerButtonType.DBOOK
            Agent2.BookingProposition2.BWS -> ClassicPartnerContent.PartnerButtonType.BWS
        }

    /**
     * Evaluated on the whole option rather than the single agent. When it is true, exactly one
     * extra with text, icon and tint is returned; otherwise the list is empty.
     */
    private fun buildExtras(from: PricingOption): List<ClassicPartnerContent.Extra> {
        val allAgentsMatch: Boolean = from.allAgentsMatch()

        return if (allAgentsMatch) {
            listOf(
                ClassicPartnerContent.Extra(
                    extraText = stringResources.getString(R.string.key_ktxtdayview_flexiblefare_flexibleticket),
                    iconRes = R.drawable.bpk_ticket_flexible,
                    drawableTintRes = R.color.covid_flexible_ticket_icon_color
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Only PENDING shows the loading indicator, and every other status hides it with GONE.
     */
    private fun mapVisibility(updateStatus: Agent2.UpdateStatus): Int =
        when (updateStatus) {
            Agent2.UpdateStatus.PENDING -> VISIBLE
            else -> GONE
        }

    override fun invoke(from: PricingOption): PartnerItem {
        // Zero or several agents throw IllegalArgumentException, which guarantees that agents[0]
        // below exists.
        require(from.agents.size == 1) {
            "Mashup is not supported in Config/PSS"
        }

        val agent: Agent2 = from.agents[0]

        // Declared as vals and assigned exactly once in each branch below.
        val ratingValue: Float
        val ratingCount: String
        val ratingVisibility: Int
        val rating: Rating? = agent.rating
        if (rating != null) {
            ratingValue = rating.value.toFloat()
            ratingCount = rating.count.toString()
            ratingVisibility = VISIBLE
        } else {
            // Without a rating the widget is INVISIBLE, which, unlike GONE, keeps its layout
            // space, and it gets a value of zero and an empty count.
            ratingValue = 0.0F
            ratingCount = ""
            ratingVisibility = INVISIBLE
        }

        return ClassicPartnerContent(
            uid = agent.id,
            partnerNameText = agent.name,
            ratingValue = ratingValue,
            ratingCount = ratingCount,
            ratingVisibility = ratingVisibility,
            priceText = formatPrice(agent.price),
            buttonType = mapButtonType(agent.bookingProposition),
            loadingVisibility = mapVisibility(agent.updateStatus),
            url = agent.url,
            extras = buildExtras(from)
        )
    }
}
