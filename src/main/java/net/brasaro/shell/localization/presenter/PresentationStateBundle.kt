/*
 * Captures locale, market, currency, distance unit, clock format, week start and layout direction
 * as strings and primitives, so the snapshot can travel in an Android Parcel and later be compared
 * with current values. fromValues reduces model objects to their code or enum name, and
 * matchChange applies the same reduction to incoming values, so both sides are compared as
 * strings. The Parcel round trip depends on writeToParcel and BundleCreator handling the fields in
 * the same order and with the same types.
 */
package net.brasaro.shell.localization.presenter

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market

class PresentationStateBundle(
    private val languageCode: String?,
    private val regionCode: String?,
    private val marketCode: String?,
    private val currencyCode: String?,
    private val distanceUnit: String?,
    private val isTwentyFourHours: Boolean,
    private val firstDayOfWeek: Int,
    private val isRtl: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PresentationStateBundle> = BundleCreator()

        /**
         * Null market, currency or distance unit become null strings, which makes the bundle
         * incomplete as isComplete defines it.
         */
        @JvmStatic
        fun fromValues(
            languageCode: String?,
            regionCode: String?,
            market: Market?,
            currency: Currency?,
            distanceUnit: DistanceUnit?,
            isTwentyFourHours: Boolean,
            firstDayOfWeek: Int,
            isRtl: Boolean
        ): PresentationStateBundle {
            return PresentationStateBundle(
                languageCode,
                regionCode,
                market?.code,
                currency?.code,
                distanceUnit?.name,
                isTwentyFourHours,
                firstDayOfWeek,
                isRtl)
        }
    }

    /**
     * Classifies how the given values differ from the stored ones.
     */
    fun matchChange(
        languageCode: String?,
        regionCode: String?,
        market: Market?,
        currency: Currency?,
        distanceUnit: DistanceUnit?,
        isTwentyFourHours: Boolean,
        firstDayOfWeek: Int,
        isRtl: Boolean
    ): PresentationChange {
        // Checks run in order and the first match wins; for example, if both language and currency
        // changed, the result is LOCALIZATION_DEPENDENT, not POLLING_DEPENDENT.
        return when {
            // An incomplete stored snapshot always reports NONE, whatever the incoming values are.
            !isComplete() -> {
                PresentationChange.NONE
            }
            this.languageCode != languageCode || this.regionCode != regionCode || this.distanceUnit != distanceUnit?.name -> {
                // A direction change is reported only when language, region or distance unit also
                // changed; an isRtl change on its own is never reported.
                if (this.isRtl != isRtl) {
                    PresentationChange.LAYOUT_DIRECTION
                } else {
                    PresentationChange.LOCALIZATION_DEPENDENT
                }
            }
            this.currencyCode != currency?.code || this.marketCode != market?.code -> {
                PresentationChange.POLLING_DEPENDENT
            }
            this.isTwentyFourHours != isTwentyFourHours -> {
                PresentationChange.LOCALIZATION_INDEPENDENT
            }
            this.firstDayOfWeek != firstDayOfWeek -> {
                PresentationChange.LOCALIZATION_INDEPENDENT
            }
            else -> {
                PresentationChange.NONE
            }
        }
    }

    fun isComplete(): Boolean {
        // Region code is not required, so a bundle without a region still counts as complete.
        return languageCode != null && marketCode != null && currencyCode != null && distanceUnit != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(regionCode)
        parcel.writeString(marketCode)
        parcel.writeString(currencyCode)
        parcel.writeString(distanceUnit)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isTwentyFourHours) 1 else 0)
        parcel.writeInt(firstDayOfWeek)
        parcel.writeInt(if (isRtl) 1 else 0)
    }

    class BundleCreator : Parcelable.Creator<PresentationStateBundle> {

        /**
         * Reads must follow the write order exactly: five strings, then three ints.
         */
        override fun createFromParcel(`in`: Parcel): PresentationStateBundle {
            return PresentationStateBundle(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0,
                `in`.readInt(),
                `in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PresentationStateBundle?> {
            return arrayOfNulls(size)
        }

    }
}
