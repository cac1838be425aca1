/*
 * Carries the state of the hotel cross-sell widget for one trip: identifiers, market and currency,
 * stay dates, the card list and search sizes, with defaults of two adults, one room and a limit of
 * ten. It is made Parcelable by hand: writeToParcel emits fields in a fixed order and
 * ViewModelParcelCreator reads them back in that same order. Adding or moving a field therefore
 * means changing both together.
 */
package net.brasaro.trips.presentation.viewmodel.cross.sell.v2

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import org.threeten.bp.LocalDate

data class HotelCrossSellV2ViewModel(
    val tripId: String,
    val widgetId: String,
    val entityId: String,
    val market: String,
    val currency: String,
    val allRoomsDeeplink: String,
    val checkinDate: LocalDate,
    val checkoutDate: LocalDate,
    val crossSellItems: List<HotelCrossSellV2CardViewModel> = listOf(),
    val adults: Int = 2,
    val rooms: Int = 1,
    val limit: Int = 10
) : Parcelable {

    class ViewModelParcelCreator : Parcelable.Creator<HotelCrossSellV2ViewModel> {
        override fun createFromParcel(parcel: Parcel): HotelCrossSellV2ViewModel {
            // Each string is read back as non-null, so a null written here would throw on read.
            val tripId = parcel.readString()!!
            val widgetId = parcel.readString()!!
            val entityId = parcel.readString()!!
            val market = parcel.readString()!!
            val currency = parcel.readString()!!
            val allRoomsDeeplink = parcel.readString()!!
            // Dates travel as Serializable, so this cast restores the same LocalDate type that
            // writeToParcel wrote.
            val checkinDate = parcel.readSerializable() as LocalDate
            val checkoutDate = parcel.readSerializable() as LocalDate
            // The count written before the cards sizes the list and bounds the loop; for example,
            // a count of 2 reads exactly two cards, after which reading continues with adults.
            val size = parcel.readInt()
            val hotelItems = ArrayList<HotelCrossSellV2CardViewModel>(size)

            for (i in 0 until size) {
                hotelItems.add(
                    parcel.readParcelable<HotelCrossSellV2CardViewModel>(
                        HotelCrossSellV2ViewModel::class.java.classLoader
                    ) as HotelCrossSellV2CardViewModel
                )
            }

            // These three ints come last because writeToParcel writes them after the cards.
            val adults = parcel.readInt()
            val rooms = parcel.readInt()
            val limit = parcel.readInt()

            return HotelCrossSellV2ViewModel(
                tripId,
                widgetId,
                entityId,
                market,
                currency,
                allRoomsDeeplink,
                checkinDate,
                checkoutDate,
                hotelItems,
                adults,
                rooms,
                limit
            )
        }

        override fun newArray(size: Int): Array<HotelCrossSellV2ViewModel?> = arrayOfNulls(size)
    }

    /**
     * Returns zero because no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(widgetId)
        parcel.writeString(entityId)
        parcel.writeString(market)
        parcel.writeString(currency)
        parcel.writeString(allRoomsDeeplink)
        parcel.writeSerializable(checkinDate)
        parcel.writeSerializable(checkoutDate)
        // The size is written first so the reader knows how many cards to read before the trailing
        // ints.
        parcel.writeInt(crossSellItems.size)

        for (i in crossSellItems.indices) {
            parcel.writeParcelable(crossSellItems[i], flags)
        }

        parcel.writeInt(adults)
        parcel.writeInt(rooms)
        parcel.writeInt(limit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCrossSellV2ViewModel> = ViewModelParcelCreator()
    }
}
