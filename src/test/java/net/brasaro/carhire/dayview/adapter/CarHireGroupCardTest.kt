/*
 * boundCard parses a fixed quotes response with Jackson, converts it through
 * CarHireResultMapperImpl and takes its only group. It then places a GroupItem for that group
 * after any given rows in a DayViewAdapter. The adapter creates a holder for the group's position
 * inside a FrameLayout and binds it, and the tests read the card's TextViews by resource id.
 * Comma, Pounds and English are fixed formatters, so the shown texts depend only on the response
 * and the adapter.
 */
package net.brasaro.carhire.dayview.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Locale
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.dayview.util.WarningActionListener
import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.listitems.EmptyFilterItem
import net.brasaro.carhire.listitems.GroupItem
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.carhire.mapper.CarHireResultMapperImpl
import net.brasaro.carhire.model.CarHireSearchResponse
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.format.DateTimeFormatter

/**
 * A car group of the day view list as the results mapper builds it from the quotes response and
 * its card shows it: the car class and body type as their labels, the car's name, the gearbox,
 * seats and bags, and the cheapest tag on the first card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireGroupCardTest {

    /**
     * One group and one quote pointing at it, with no providers. The pick-up and drop-off times
     * use the pattern given to the mapper.
     */
    private val response = """
        {"query": {"chnl": "goAndroidMobile", "ucy": "GB", "ccy": "GBP", "age": 30, "lang": "en-GB",
                   "pu_dt": "2031-05-01T10:00", "do_dt": "2031-05-04T10:00"},
         "groups": {"g-panda": {"cls": "economy", "car_name": "Fiat Panda", "img": "https://images.example/panda.png",
                    "max_bags": 2, "max_score": 6.0, "max_seats": 4, "mean_price": 21.0, "min_price": 21.0,
                    "doors": "4-5_door", "quotes_count": 1, "trans": "manual", "ac": true}},
         "providers": {},
         "quotes": [{"group": "g-panda", "dplnk": "/carhire/redirect/panda", "pu": "LHR", "pu_rn_id": 1, "do": "LHR",
                     "do_rn_id": 1, "bags": 2, "price": 21.0, "prv_id": "budget", "score": 8.0, "sipp": "ECMR"}],
         "quotes_count": 1}
    """

    @Test
    fun `the first card names the class, body type and car of its group and is tagged cheapest`() {
        val card = boundCard()

        fun text(id: Int) = card.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Economy", text(R.id.txtCategory))
        // The doors value 4-5_door is expected as its label, joined to the car name by a middle
        // dot.
        assertEquals("4-5 doors · Fiat Panda or similar", text(R.id.txtDoorsNumberAndCarName))
        assertEquals("Cheapest", text(R.id.txtCarhireRating))
        assertEquals("Manual", text(R.id.groupGear))
        // Seats and bags come from max_seats 4 and max_bags 2.
        assertEquals(listOf("4", "2"), listOf(text(R.id.groupSeats), text(R.id.groupBags)))
        // 21.0 passes through Pounds, which drops the decimals: £21.
        assertEquals("£21", text(R.id.txtPrice))
        // quotes_count 1 gives the singular form.
        assertEquals("1 deal", text(R.id.txtCarhireDealsNumber))
    }

    @Test
    fun `with the warning row above it the first card is still tagged cheapest`() {
        // The empty-filter row moves the group to adapter position 1, yet the cheapest tag must
        // still appear.
        val card = boundCard(rowsAbove = listOf(EmptyFilterItem))

        assertEquals("Cheapest", card.findViewById<TextView>(R.id.txtCarhireRating)!!.text.toString())
    }

    /**
     * Maps the response to its single group and returns the group's card as the day view adapter
     * creates and binds it, placed after [rowsAbove] in the list.
     */
    private fun boundCard(rowsAbove: List<CarHireListItem> = emptyList()): View {
        // Unknown properties in the response are skipped; the rest must fit CarHireSearchResponse.
        val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Matches the pu_dt and do_dt strings, which carry no seconds or zone.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        // single throws unless the mapper yields exactly one group.
        val group = CarHireResultMapperImpl(formatter).convert(mapper.readValue(response, CarHireSearchResponse::class.java)).groups.single()

        val context = RuntimeEnvironment.getApplication()
        // The item list is rowsAbove followed by the group, and the warning listener does nothing.
        val adapter = DayViewAdapter(context, rowsAbove + GroupItem(group), WarningActionListener { }, Comma, Pounds, English)
        // A listener is set before binding with empty handlers; clicks are not exercised.
        adapter.setOnItemSelectedListener(object : DayViewAdapter.OnGroupSelectedListener {
            override fun onGroupClicked(group: Group) {}
            override fun onFilterClicked(filterType: InlineFilterType) {}
        })
        // The group's index equals the number of rows above it.
        val position = rowsAbove.size
        // The view type is read at the group's position, so the created holder is the group card
        // and not one of the rows above.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private object Comma : CommaProvider {
        override val comma = ", "
    }

    private object Pounds : CurrencyFormatter {
        /**
         * Always prints a pound sign with no decimals, whatever withSymbol says.
         */
        override fun formatCurrency(amount: Double, withSymbol: Boolean) = "£%.0f".format(amount)
        override fun getLocalizedCurrency(amount: Double, withSymbol: Boolean, decimalDigits: Int?, minDecimalDigits: Int?) =
            formatCurrency(amount, withSymbol)
    }

    /**
     * A fixed UK English locale, so labels resolve the same way on every machine.
     */
    private object English : ResourceLocaleProvider {
        override val localeCode = "en-GB"
        override val regionCode = "GB"
        override val languageCode = "en"
        override val locale: Locale = Locale.UK
    }
}
