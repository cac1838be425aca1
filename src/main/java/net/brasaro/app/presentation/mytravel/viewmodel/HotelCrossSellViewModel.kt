/*
 * Holds the texts, icon, deeplink and stay dates that a hotel cross-sell widget displays, copied
 * from a domain CrossSellWidget by the secondary constructor, and makes them Parcelable.
 * writeToParcel writes the nine strings and then the two dates, and CREATOR reads them back in
 * exactly that order, so a new field must be added at the same position in both.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.domain.mytravel.CrossSellWidget

import org.threeten.bp.LocalDate

data class HotelCrossSellViewModel(
        val widgetId: String,
        val title: String,
        val subtitle: String,
        val confirmButtonText: String,
        val dismissButtonText: String,
        val iconUrl: String,
        val confirmDeeplink: String,
        val dismissedIcon: String,
        val dismissedText: String,
        val checkinDate: LocalDate,
        val checkoutDate: LocalDate) : Parcelable {

    /**
     * The domain field crossSellId becomes widgetId; every other field maps to the property of the
     * same name.
     */
    constructor(widget: CrossSellWidget) : this(
            widget.crossSellId,
            widget.title,
            widget.subTitle,
            widget.confirmButtonText,
            widget.dismissButtonText,
            widget.iconUrl,
            widget.confirmDeeplink,
            widget.dismissedIcon,
            widget.dismissedText,
            widget.checkinDate,
            widget.checkoutDate) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(widgetId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(confirmButtonText)
        parcel.writeString(dismissButtonText)
        parcel.writeString(iconUrl)
        parcel.writeString(confirmDeeplink)
        parcel.writeString(dismissedIcon)
        parcel.writeString(dismissedText)
        // Parcel has no LocalDate writer, so each date goes through Java serialization, check-in
        // before check-out.
        parcel.writeSerializable(checkinDate)
        parcel.writeSerializable(checkoutDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCrossSellViewModel> {
        override fun createFromParcel(parcel: Parcel): HotelCrossSellViewModel {
            return HotelCrossSellViewModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<HotelCrossSellViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
