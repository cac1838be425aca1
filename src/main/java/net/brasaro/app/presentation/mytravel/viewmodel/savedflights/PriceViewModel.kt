/*
 * Holds a price for display: a currency code, an amount and the moment the price was last updated,
 * converted from a domain Price. formatAmount hands currency formatting to the
 * LocalizationManager. formatLastUpdated measures the price's age against the current clock at
 * call time, so repeated calls can return different text. writeToParcel and createFromParcel must
 * keep the same three-field order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.Price
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.util.daterange.DateConversions
import net.brasaro.trips.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import java.util.concurrent.TimeUnit

data class PriceViewModel(
    val currency: String,
    val amount: Double,
    val lastUpdatedUTC: Instant): Parcelable {

    /**
     * The domain timestamp goes through DateConversions as a LocalDateTime in the UTC zone and is
     * then fixed to ZoneOffset.UTC to give the Instant stored here.
     */
    constructor(price: Price) : this(
        price.currency,
        price.amount,
        DateConversions.toLocalDateTime(price.lastUpdatedUTC, ZoneId.of("UTC")).toInstant(ZoneOffset.UTC))

    fun formatLastUpdated(localizationManager: LocalizationManager): String {
        // Elapsed time is truncated to whole hours, so 150 minutes gives 2. days is derived from
        // that and again truncated, so 47 hours gives days 1.
        val hours = TimeUnit.MILLISECONDS.toHours(Instant.now().toEpochMilli() - lastUpdatedUTC.toEpochMilli()).toInt()
        val days = hours / 24
        // Hours 0 to 9 use dedicated keys, with 0 shown as just now; from 10 hours on, the day
        // count decides the text.
        return when (hours) {
            0 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_just_now)
            1 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_1)
            2 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_2)
            3 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_3)
            4 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_4)
            5 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_5)
            6 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_6)
            7 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_7)
            8 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_8)
            9 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_9)
            else -> {
                // Days 0 covers 10 to 23 hours and shows the hour count through the hours _n key,
                // for example 15 hours. 30 hours gives days 1 and its own key. Ten or more days,
                // for example 250 hours giving 10, use the days _n key with the count.
                when (days) {
                    0 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_hours_count_n, hours)
                    1 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_1)
                    2 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_2)
                    3 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_3)
                    4 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_4)
                    5 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_5)
                    6 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_6)
                    7 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_7)
                    8 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_8)
                    9 -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_9)
                    else -> localizationManager.getLocalizedString(R.string.key_trips_label_price_last_updated_days_count_n, days)
                }
            }
        }
    }

    /**
     * The amount, the true flag and the currency code go straight to formatCurrency, which does
     * all the formatting.
     */
    fun formatAmount(localizationManager: LocalizationManager): String {
        return localizationManager.formatCurrency(amount, true, currencyCode = currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is currency, amount, then timestamp. The Instant is written as a Serializable and
     * must be read back in the same position.
     */
    override fun writeToParcel(parcel: Parcel, parcelableWriteFlags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(amount)
        parcel.writeSerializable(lastUpdatedUTC)
    }

    companion object CREATOR : Parcelable.Creator<PriceViewModel> {
        override fun createFromParcel(parcel: Parcel): PriceViewModel {
            // Reads in write order; a null currency string makes !! throw.
            return PriceViewModel(parcel.readString()!!, parcel.readDouble(), parcel.readSerializable() as Instant);
        }

        override fun newArray(size: Int): Array<PriceViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
