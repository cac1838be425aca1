/*
 * Holds the display data for one flight leg and turns it into screen text. The data comes either
 * from a FlightSegment domain object, through the secondary constructor, or from a Parcel, through
 * CREATOR. From the stored fields it builds the airport labels, the duration text and the arrival
 * day-offset label. It also compares the initial and current local departure times once, at
 * construction, and uses the result to pick the change header and warning. writeToParcel and
 * createFromParcel must keep the same field order and the same null markers, or restored objects
 * get shifted values.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import java.util.Date
import java.util.UUID
import net.brasaro.app.domain.mytravel.FlightInfo
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.FlightStatus
import net.brasaro.app.domain.mytravel.ItemSourceEnum
import net.brasaro.app.presentation.mytravel.util.deparedFormattedTime
import net.brasaro.app.presentation.mytravel.util.formatDuration
import net.brasaro.app.presentation.mytravel.util.isSameDay
import net.brasaro.app.presentation.mytravel.util.isSameTime
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit.DAYS

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter, including the
 * mutable flightInfo, showUpdatedAt and source, so hashCode changes when one of them is
 * reassigned.
 */
data class FlightSegmentViewModel(
    // General data display
    val id: String,
    val carrierName: String,
    val carrierBrandColorHex: String,
    val carrierLogoUrl: String,
    val carrierThumbnailUrl: String,
    val arrivalAirport: String,
    val arrivalAirportCode: String,
    val arrivalTimeLocal: LocalDateTime,
    val arrivalTimeUTC: Date,
    val departureAirport: String,
    val departureAirportCode: String,
    private val initialDepartureTimeLocal: LocalDateTime,
    val departureTimeLocal: LocalDateTime,
    val departureTimeUTC: Date,
    val flightCode: String,
    val durationInMinutes: Int,
    val flightStatus: FlightStatus?,
    val flightBookingViewModel: FlightBookingViewModel?,
    var flightInfo: FlightInfo?,
    val destinationImageUrl: String?,
    var showUpdatedAt: Boolean = false,
    var source: ItemSourceEnum = ItemSourceEnum.UNKNOWN,
    val isTripPast: Boolean,
    val tripId: UUID
) : DetailsViewModel() {
    /**
     * A segment is disabled once its trip is in the past.
     */
    override val isEnabled: Boolean
        get() = !isTripPast

    /**
     * Every segment reports its trip's id here rather than its own segment id, so all segments of
     * one trip share this uuid.
     */
    override val uuid: UUID
        get() = tripId

    /**
     * Computed once in the initializer from two vals, so it never changes afterwards; copy() runs
     * the primary constructor and recomputes it.
     */
    private val departureTimeChanged: Boolean = initialDepartureTimeLocal != departureTimeLocal
    /**
     * Branch order matters: DAY_TIME must be tested first, because a change that fails both
     * isSameDay and isSameTime would otherwise stop at the DAY branch. UNKNOWN means neither check
     * found a difference, and then both getChangeHeader and getChangeWarningMessage return null.
     */
    private val changeType = when {
        !initialDepartureTimeLocal.isSameDay(departureTimeLocal) &&
                !initialDepartureTimeLocal.isSameTime(departureTimeLocal) -> ChangeType.DAY_TIME
        !initialDepartureTimeLocal.isSameDay(departureTimeLocal) -> ChangeType.DAY
        !initialDepartureTimeLocal.isSameTime(departureTimeLocal) -> ChangeType.TIME
        else -> ChangeType.UNKNOWN
    }

    /**
     * When built from a FlightSegment, showUpdatedAt always starts false, and a booking view model
     * exists only if the segment has bookingInfo and a localization manager is given (the older
     * my-travel presenters build it from the segment alone).
     */
    constructor(model: FlightSegment, localizationManager: LocalizationManager? = null) : this(
        model.segmentId,
        model.carrier.name,
        model.carrier.branding.color,
        model.carrier.branding.logoImageUrl,
        model.carrier.branding.thumbnailImageUrl,
        model.arrivalAirport.name,
        model.arrivalAirport.code,
        model.arrivalDateLocal,
        model.arrivalDateUTC,
        model.departureAirport.name,
        model.departureAirport.code,
        model.initialDepartureDateLocal,
        model.departureDateLocal,
        model.departureDateUTC,
        model.flightCode,
        model.durationInMinutes,
        model.flightStatus,
        model.bookingInfo?.let { bookingInfo -> localizationManager?.let { FlightBookingViewModel(bookingInfo, it) } },
        model.flightInfo,
        model.image?.url,
        false, // showUpdatedAt
        model.source,
        model.isTripPast,
        model.tripId
    )

    /**
     * Recomputed on every read because source is a var; editing needs a source that is not flagged
     * isNotDownstreamFlight and a trip that is not past.
     */
    val isEditable: Boolean
        get() = !source.isNotDownstreamFlight && !isTripPast

    /**
     * Color.parseColor throws IllegalArgumentException when the stored hex text cannot be parsed,
     * and the parse runs again on each access.
     */
    val carrierBrandColor: Int
        get() = Color.parseColor(carrierBrandColorHex)

    fun formatDuration(localizationManager: LocalizationManager): String = localizationManager.formatDuration(durationInMinutes)

    /**
     * The result is the airport name, a space, then the code in parentheses drawn at 80% size in
     * gray, such as "Lisbon (LIS)".
     */
    fun getDepartureAirportSpannable(context: Context) = buildAirportSpannable(departureAirportCode, context, departureAirport)

    fun getArrivalAirportSpannable(context: Context) = buildAirportSpannable(arrivalAirportCode, context, arrivalAirport)

    fun isDepartureTimeChanged() = departureTimeChanged

    /**
     * Each branch fills a different string resource, so the placeholder count must match: DAY
     * passes two ISO date-time strings, TIME passes two deparedFormattedTime results, and DAY_TIME
     * passes four values in the order initial time, initial date-time, new time, new date-time.
     */
    fun getChangeWarningMessage(localizationManager: LocalizationManager, context: Context) =
        when (changeType) {
            ChangeType.DAY -> {
                localizationManager.getLocalizedString(
                    R.string.key_trips_label_flight_date_changed_warning,
                    formatInitialDepartureTime(),
                    formatDepartureTime()
                )
            }
            ChangeType.TIME -> {
                localizationManager.getLocalizedString(
                    R.string.key_trips_label_flight_time_changed_warning,
                    initialDepartureTimeLocal.deparedFormattedTime(context),
                    departureTimeLocal.deparedFormattedTime(context)
                )
            }
            ChangeType.DAY_TIME -> {
                localizationManager.getLocalizedString(
                    R.string.key_trips_label_flight_date_time_changed_warning,
                    initialDepartureTimeLocal.deparedFormattedTime(context),
                    formatInitialDepartureTime(),
                    departureTimeLocal.deparedFormattedTime(context),
                    formatDepartureTime()
                )
            }
            else -> null
        }

    /**
     * DAY_TIME reuses the date-changed header, so a combined change shows the same header as a
     * date-only change.
     */
    fun getChangeHeader(localizationManager: LocalizationManager) =
        when (changeType) {
            ChangeType.DAY -> localizationManager.getLocalizedString(R.string.key_trips_label_flight_date_changed_header)
            ChangeType.TIME -> localizationManager.getLocalizedString(R.string.key_trips_label_flight_time_changed_header)
            ChangeType.DAY_TIME -> localizationManager.getLocalizedString(R.string.key_trips_label_flight_date_changed_header)
            else -> null
        }

    // Signed number of days the arrival falls after the departure, or null when on the same day
    fun getDayOffset(localizationManager: LocalizationManager): String? {
        // Only the local calendar dates are compared, so departing at 23:10 and arriving at 06:05
        // the next day gives 1, whatever the flight length.
        val dayOffset = DAYS.between(departureTimeLocal.toLocalDate(), arrivalTimeLocal.toLocalDate())

        // Only positive offsets produce a label; zero, or an arrival whose local date is earlier
        // than the departure date, yields null.
        return if (dayOffset > 0) {
            // "%+d" always prints the sign, so an offset of 1 becomes "+1", with digits formatted
            // for the localization manager's locale.
            String.format(localizationManager.locale, "%+d", dayOffset)
        } else {
            null
        }
    }

    /**
     * LocalDateTime.toString gives ISO-8601 text such as yyyy-MM-ddTHH:mm, with seconds added only
     * when they are non-zero.
     */
    private fun formatInitialDepartureTime(): String {
        return initialDepartureTimeLocal.toString()
    }

    private fun formatDepartureTime(): String {
        return departureTimeLocal.toString()
    }

    /**
     * Both spans cover only the parenthesized code, so the airport name keeps the default size and
     * color.
     */
    private fun buildAirportSpannable(code: String, context: Context, airport: String): SpannableStringBuilder {
        val string = SpannableString("($code)")
        string.setSpan(
            RelativeSizeSpan(0.8f),
            0,
            string.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.trips_flight_gray)),
            0,
            string.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spannable = SpannableStringBuilder()
        spannable.append(airport)
        spannable.append(" ")
        spannable.append(string)
        return spannable
    }

    enum class ChangeType {
        DAY,
        TIME,
        DAY_TIME,
        UNKNOWN
    }

    override fun describeContents() = 0

    /**
     * Fields are written in exactly the order createFromParcel reads them. The booking view model
     * is written inline after a 1/0 presence flag instead of through writeParcelable, so no class
     * name goes into the parcel and the reader must call its CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(carrierName)
            writeString(carrierBrandColorHex)
            writeString(carrierLogoUrl)
            writeString(carrierThumbnailUrl)
            writeString(arrivalAirport)
            writeString(arrivalAirportCode)
            writeSerializable(arrivalTimeLocal)
            writeSerializable(arrivalTimeUTC)
            writeString(departureAirport)
            writeString(departureAirportCode)
            writeSerializable(initialDepartureTimeLocal)
            writeSerializable(departureTimeLocal)
            writeSerializable(departureTimeUTC)
            writeString(flightCode)
            writeInt(durationInMinutes)
            // writeParcelable accepts null and records it, which readParcelable turns back into
            // null.
            writeParcelable(flightStatus, flags)
            if (flightBookingViewModel != null) {
                writeInt(1)
                flightBookingViewModel.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            writeParcelable(flightInfo, flags)
            writeString(destinationImageUrl)
            writeInt(if (showUpdatedAt) 1 else 0)
            // The enum is stored by name, and on read ItemSourceEnum.valueOf throws if that name
            // no longer exists in the enum.
            writeString(source.name)
            writeInt(if (isTripPast) 1 else 0)
            writeSerializable(tripId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSegmentViewModel> = object : Parcelable.Creator<FlightSegmentViewModel> {

            // Each readString()!! throws a NullPointerException if a null string was written
            // there; destinationImageUrl is the only string read without that check.
            override fun createFromParcel(source: Parcel): FlightSegmentViewModel {
                return FlightSegmentViewModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as Date,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as Date,
                    source.readString()!!,
                    source.readInt(),
                    source.readParcelable(FlightSegmentViewModel::class.java.classLoader),
                    if (source.readInt() != 0) FlightBookingViewModel.CREATOR.createFromParcel(source) else null,
                    source.readParcelable(FlightSegmentViewModel::class.java.classLoader),
                    source.readString(),
                    source.readInt() != 0,
                    ItemSourceEnum.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readSerializable() as UUID
                )
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<FlightSegmentViewModel?> = arrayOfNulls(size)
        }
    }
}
