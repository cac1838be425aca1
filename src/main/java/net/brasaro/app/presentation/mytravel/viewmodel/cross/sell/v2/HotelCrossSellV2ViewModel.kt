/*
 * Holds a hotel cross-sell widget, its stay dates, hotel cards and search counts, and passes it
 * through a Parcel. writeToParcel and CrossSellViewModelCreator must use the same field order,
 * since the parcel stores values by position with no keys. Defaults give 2 adults, 1 room and a
 * limit of 10 when the caller omits them.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import org.threeten.bp.LocalDate

data class HotelCrossSellV2ViewModel(
    val widgetId: String,
    val entityId: String,
    private val market: String,
    private val currency: String,
    val allRoomsDeeplink: String,
    val checkinDate: LocalDate,
    val checkoutDate: LocalDate,
    val crossSellItems: List<HotelCrossSellV2CardViewModel> = emptyList(),
    val adults: Int = 2,
    val rooms: Int = 1,
    private val limit: Int = 10
) : Parcelable {
    // True when at least one hotel offer card carries a discount
    fun hasHotelOffers(): Boolean = crossSellItems.any { it is HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel && it.getDiscountPercentage() != null}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is five strings, two serialized dates, a card count, the cards, then adults, rooms and
     * limit; createFromParcel reads in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(widgetId)
            writeString(entityId)
            writeString(market)
            writeString(currency)
            writeString(allRoomsDeeplink)
            writeSerializable(checkinDate)
            writeSerializable(checkoutDate)
            // The count prefix tells the reader how many cards follow, e.g. three cards give
            // writeInt(3) then three writeParcelable calls.
            writeInt(crossSellItems.count())
            crossSellItems.forEach {
                writeParcelable(it, flags)
            }
            writeInt(adults)
            writeInt(rooms)
            writeInt(limit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCrossSellV2ViewModel> = CrossSellViewModelCreator()
    }

    class CrossSellViewModelCreator : Parcelable.Creator<HotelCrossSellV2ViewModel> {
        override fun createFromParcel(parcel: Parcel): HotelCrossSellV2ViewModel {
            with(parcel) {
                val widgetId = readString()
                val entityId = readString()
                val market = readString()
                val currency = readString()
                val allRoomsDeeplink = readString()
                // The cast assumes the serialized values are LocalDate; any other object throws
                // ClassCastException.
                val checkInDate = readSerializable() as LocalDate
                val checkOutDate = readSerializable() as LocalDate
                val itemsCount = readInt()
                val crossSellItems = mutableListOf<HotelCrossSellV2CardViewModel>().apply {
                    repeat(times = itemsCount) {
                        // Resolves card subclasses with this class's loader; a card read as null
                        // throws because of the !! operator.
                        add(readParcelable<HotelCrossSellV2CardViewModel>(HotelCrossSellV2ViewModel::class.java.classLoader)!!)
                    }
                }
                val adults = readInt()
                val rooms = readInt()
                val limit = readInt()
                // The five strings must be non-null, so a null read here throws
                // NullPointerException instead of building the object.
                return HotelCrossSellV2ViewModel(widgetId!!, entityId!!, market!!, currency!!, allRoomsDeeplink!!, checkInDate, checkOutDate, crossSellItems, adults, rooms, limit)
            }
        }
        override fun newArray(size: Int): Array<HotelCrossSellV2ViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
