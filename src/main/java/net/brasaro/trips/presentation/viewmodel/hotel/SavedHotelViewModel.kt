/*
 * Holds the display values for one saved hotel, built either value by value or from a SavedHotel,
 * and turns them into localized card text (date range, guests, nights) and into the parameters for
 * opening the hotel's details. The text methods take a Context or formatters on each call instead
 * of storing them, so an instance holds only plain values and can be compared. The hand-written
 * equals, hashCode and toString cover all twelve constructor values, including the private nights.
 */
package net.brasaro.trips.presentation.viewmodel.hotel

import android.content.Context
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import net.brasaro.trips.display.getHotelNightsLabel
import net.brasaro.trips.domain.SavedHotel
import net.brasaro.trips.presentation.viewmodel.PriceTrendViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.PriceViewModel
import net.brasaro.trips.savedflights.daterange.formatDateRange
import net.brasaro.trips.savedhotels.model.TripsActionMapper
import org.threeten.bp.LocalDate

/**
 * The primary constructor takes every value directly; nights is private and is read only by
 * getNightsText, equals, hashCode and toString.
 */
class SavedHotelViewModel(
    val hotelId: String,
    val hotelImageUrl: String,
    val hotelName: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val price: PriceViewModel?,
    val rating: Int?,
    private val nights: Int,
    val guests: Int,
    val children: List<Int>,
    val rooms: Int,
    val priceTrendViewModel: PriceTrendViewModel
) {
    /**
     * Copies the domain values across; price is wrapped only when present, so a missing price
     * stays null here and gives null amount and currency in toHotelDetails.
     */
    constructor(savedHotel: SavedHotel) : this(
        savedHotel.hotelInfo.id,
        savedHotel.hotelInfo.image.url,
        savedHotel.hotelInfo.name,
        savedHotel.startDate,
        savedHotel.endDate,
        if (savedHotel.price != null) PriceViewModel(savedHotel.price) else null,
        savedHotel.hotelInfo.stars,
        savedHotel.nights,
        savedHotel.guests,
        savedHotel.children,
        savedHotel.rooms,
        PriceTrendViewModel(savedHotel.priceTrend)
    )

    /**
     * Passes both dates straight to formatDateRange; nothing here checks that startDate comes
     * before endDate.
     */
    fun getDateRange(dateTimeFormatter: DateTimeFormatter, stringResources: StringResources): String =
        formatDateRange(startDate, endDate, dateTimeFormatter, stringResources)

    /**
     * For example, guests=2 and children of size 2 gives the two-adults text and the two-children
     * text inserted into the combined string; an empty children list returns the adult text alone.
     * Only the size of children is used, never its values.
     */
    fun getGuestsText(context: Context) = run {
        val adultText = adultsText(context, guests)
        if (children.isEmpty()) adultText
        else context.getString(
            R.string.key_trips_savedhotelcard_numberofadultsandchildren,
            adultText,
            childrenText(context, children.size)
        )
    }

    fun getNightsText(context: Context) = getHotelNightsLabel(context, nights)

    /**
     * The arguments are positional, so their order must match SaveHotelParams' parameters (rooms
     * before guests, then id, dates and name); amount and currency are both null when price is
     * null.
     */
    fun toHotelDetails() = TripsActionMapper.SaveHotelParams(
        rooms,
        guests,
        hotelId,
        startDate,
        endDate,
        hotelName,
        price?.amount?.toLong(),
        price?.currency
    )

    /**
     * Counts 1 to 9 each have their own string; any other count, including 0 or a negative value,
     * falls to the _x string with the number passed as text.
     */
    private fun adultsText(context: Context, adults: Int) = context.run {
        when (adults) {
            1 -> getString(R.string.key_hdb_adult_num_1)
            2 -> getString(R.string.key_hdb_adult_num_2)
            3 -> getString(R.string.key_hdb_adult_num_3)
            4 -> getString(R.string.key_hdb_adult_num_4)
            5 -> getString(R.string.key_hdb_adult_num_5)
            6 -> getString(R.string.key_hdb_adult_num_6)
            7 -> getString(R.string.key_hdb_adult_num_7)
            8 -> getString(R.string.key_hdb_adult_num_8)
            9 -> getString(R.string.key_hdb_adult_num_9)
            else -> getString(R.string.key_hdb_adult_num_x, adults.toString())
        }
    }

    /**
     * The parameter named rooms receives the child count here, since getGuestsText passes
     * children.size; as in adultsText, only 1 to 9 have their own strings.
     */
    private fun childrenText(context: Context, rooms: Int) = context.run {
        when (rooms) {
            1 -> getString(R.string.key_hdb_children_num_1)
            2 -> getString(R.string.key_hdb_children_num_2)
            3 -> getString(R.string.key_hdb_children_num_3)
            4 -> getString(R.string.key_hdb_children_num_4)
            5 -> getString(R.string.key_hdb_children_num_5)
            6 -> getString(R.string.key_hdb_children_num_6)
            7 -> getString(R.string.key_hdb_children_num_7)
            8 -> getString(R.string.key_hdb_children_num_8)
            9 -> getString(R.string.key_hdb_children_num_9)
            else -> getString(R.string.key_hdb_children_num_x, rooms.toString())
        }
    }

    /**
     * Compares the same twelve values that toString prints; price and priceTrendViewModel rely on
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedHotelViewModel) return false

        if (hotelId != other.hotelId) return false
        if (hotelImageUrl != other.hotelImageUrl) return false
        if (hotelName != other.hotelName) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (price != other.price) return false
        if (rating != other.rating) return false
        if (nights != other.nights) return false
        if (guests != other.guests) return false
        if (children != other.children) return false
        if (rooms != other.rooms) return false
        if (priceTrendViewModel != other.priceTrendViewModel) return false

        return true
    }

    /**
     * Combines the same values as equals with the 31 multiplier, nullable values adding 0 when
     * null, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = hotelId.hashCode()
        result = 31 * result + hotelImageUrl.hashCode()
        result = 31 * result + hotelName.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + nights
        result = 31 * result + guests
        result = 31 * result + children.hashCode()
        result = 31 * result + rooms
        result = 31 * result + priceTrendViewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedHotelViewModel(hotelId=$hotelId, hotelImageUrl=$hotelImageUrl, hotelName=$hotelName, startDate=$startDate, endDate=$endDate, price=$price, rating=$rating, nights=$nights, guests=$guests, children=$children, rooms=$rooms, priceTrendViewModel=$priceTrendViewModel)"
    }
}
