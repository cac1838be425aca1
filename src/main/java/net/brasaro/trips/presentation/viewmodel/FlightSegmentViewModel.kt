/*
 * Turns a flight segment from the domain model into values a screen can show for one flight leg.
 * These include airport labels with a smaller gray code suffix, duration text, a "+N" arrival-day
 * offset, and a header and warning when the departure has moved from its first scheduled local
 * time. The kind of move is worked out once, from the initial and current departure times, and
 * both getChangeWarning and getChangeHeader switch on it. Instances pass through a Parcel:
 * writeToParcel and CREATOR must handle the same fields in the same order, and each nullable
 * parcelable is preceded by a 1/0 presence flag.
 */
package net.brasaro.trips.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import java.util.Date
import java.util.UUID
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.R
import net.brasaro.trips.domain.FlightInfo
import net.brasaro.trips.domain.FlightSegment
import net.brasaro.trips.domain.FlightStatus
import net.brasaro.trips.domain.ItemSourceEnum
import net.brasaro.trips.util.FlightTimeFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * A view model that represents details of a plane segment.
 */
data class FlightSegmentViewModel(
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
    private val durationInMinutes: Int,
    val flightStatus: FlightStatus?,

    val flightBookingViewModel: FlightBookingViewModel?,
    var flightInfo: FlightInfo?,
    val destinationImageUrl: String?,

    var showUpdatedAt: Boolean = false,
    var source: ItemSourceEnum = ItemSourceEnum.UNKNOWN,
    private val bookingId: String?,
    private val isTripPast: Boolean,
    private val tripId: UUID,
    val isBwsBooking: Boolean
) : DetailsViewModel() {
    /**
     * Compares the two full local date-times with equals, directly and without
     * FlightTimeFormatter, so it is computed apart from changeType.
     */
    val departureTimeChanged = initialDepartureTimeLocal != departureTimeLocal

    /**
     * Branch order matters: DAY_TIME must be tested first, or a move of both day and time would
     * match DAY. For example, with an initial departure of day 1 at 08:00, a current one of day 2
     * at 09:30 gives DAY_TIME, day 2 at 08:00 gives DAY, and day 1 at 09:30 gives TIME.
     */
    private val changeType: ChangeType = when {
        (!FlightTimeFormatter.isSameDay(initialDepartureTimeLocal, departureTimeLocal)
                && !FlightTimeFormatter.isSameTime(initialDepartureTimeLocal, departureTimeLocal)) -> {
            ChangeType.DAY_TIME
        }
        (!FlightTimeFormatter.isSameDay(initialDepartureTimeLocal, departureTimeLocal)) -> {
            ChangeType.DAY
        }
        (!FlightTimeFormatter.isSameTime(initialDepartureTimeLocal, departureTimeLocal)) -> {
            ChangeType.TIME
        }
        else -> ChangeType.UNKNOWN
    }

    /**
     * Always false once the trip is past, whatever the source says.
     */
    val isEditable: Boolean
        get() = !source.isNotDownstreamConversionOrRedirectFlight() && !isTripPast

    /**
     * Parsed again on every read, and Color.parseColor throws IllegalArgumentException if the
     * stored hex string is malformed.
     */
    val carrierColor: Int
        get() = Color.parseColor(carrierBrandColorHex)

    enum class ChangeType {
        DAY,
        TIME,
        DAY_TIME,
        UNKNOWN
    }

    /**
     * Builds the view model from a domain segment. A FlightBookingViewModel is created only when
     * booking info exists, and showUpdatedAt keeps its default of false.
     */
    constructor(
        model: FlightSegment,
        localizationManager: LocalizationManager
    ) : this(
        id = model.segmentId,
        carrierName = model.carrier.name,
        carrierBrandColorHex = model.carrier.branding.brandColorHex,
        carrierLogoUrl = model.carrier.branding.logoUrl,
        carrierThumbnailUrl = model.carrier.branding.thumbnailUrl,
        arrivalAirport = model.arrivalAirport.name,
        arrivalAirportCode = model.arrivalAirport.code,
        arrivalTimeLocal = model.arrivalDateLocal,
        arrivalTimeUTC = model.arrivalDateUTC,
        departureAirport = model.departureAirport.name,
        departureAirportCode = model.departureAirport.code,
        initialDepartureTimeLocal = model.initialDepartureDateLocal,
        departureTimeLocal = model.departureDateLocal,
        departureTimeUTC = model.departureDateUTC,
        flightCode = model.flightCode,
        durationInMinutes = model.durationInMinutes,
        flightStatus = model.flightStatus,
        flightBookingViewModel = model.bookingInfo?.let {
            FlightBookingViewModel(
                it,
                localizationManager
            )
        },
        flightInfo = model.flightInfo,
        destinationImageUrl = model.image?.url,
        source = model.source,
        bookingId = model.bookingId,
        isTripPast = model.isTripPast,
        tripId = model.tripId,
        isBwsBooking = model.isBwsBooking
    )

    fun buildDepartureLabel(ctx: Context): SpannableStringBuilder {
        return buildSpannedLabel(departureAirportCode, ctx, departureAirport)
    }

    fun buildArrivalLabel(ctx: Context): SpannableStringBuilder {
        return buildSpannedLabel(arrivalAirportCode, ctx, arrivalAirport)
    }

    /**
     * Produces "Name (CODE)", where only the parenthesised code, parentheses included, is drawn at
     * 80% size in the trips gray color. For example, "Central (CEN)" has both spans over the six
     * characters of "(CEN)".
     */
    private fun buildSpannedLabel(
        airportCode: String,
        context: Context,
        airportName: String
    ): SpannableStringBuilder {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the code from
        // picking up its size or color.
        val spannedAirportCode = SpannableString("($airportCode)").apply {
            setSpan(
                RelativeSizeSpan(0.8f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.trips_flight_gray
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return SpannableStringBuilder().apply {
            append(airportName)
            append(" ")
            append(spannedAirportCode)
        }
    }

    /**
     * Returns the trip id, not the segment id, so every segment of one trip reports the same UUID.
     */
    override fun getUuid(): UUID {
        return tripId
    }

    fun getDurationText(localizationManager: LocalizationManager): String {
        return FlightTimeFormatter.formatDuration(localizationManager, durationInMinutes)
    }

    public override fun isEnabled(): Boolean {
        return !isTripPast
    }

    /**
     * Counts calendar-date boundaries between the local departure date and the local arrival date,
     * each in its own airport's local time. For example, leaving at 23:00 on day 1 and landing at
     * 06:00 on day 2 gives 1, which is formatted as "+1" in the manager's locale.
     */
    fun getDayOffset(localizationManager: LocalizationManager): String? {
        val differenceInDays = ChronoUnit.DAYS.between(
            departureTimeLocal.toLocalDate(),
            arrivalTimeLocal.toLocalDate()
        )
        // A zero or negative difference returns null. A negative value can occur when the local
        // arrival date falls before the local departure date.
        return if (differenceInDays > 0) {
            String.format(localizationManager.locale, "%+d", differenceInDays)
        } else {
            null
        }
    }

    /**
     * The date and time in the message come from the current departure time, not the initial one.
     * DAY_TIME passes the time first and the date second, so the string resource must expect its
     * arguments in that order.
     */
    fun getChangeWarning(localizationManager: LocalizationManager, context: Context): String? {
        return when(this.changeType) {
            ChangeType.DAY -> {
                localizationManager.formatQuantityStrings(
                    R.string.key_trips_label_flight_date_changed_warning_check_partner,
                    formatDepartureDate(localizationManager)
                )
            }
            ChangeType.TIME -> {
                localizationManager.formatQuantityStrings(
                    R.string.key_trips_label_flight_time_changed_warning_check_partner,
                    formatDepartureTime(context)
                )
            }
            ChangeType.DAY_TIME -> {
                localizationManager.formatQuantityStrings(
                    R.string.key_trips_label_flight_date_time_changed_warning_check_partner,
                    formatDepartureTime(context),
                    formatDepartureDate(localizationManager)
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Follows the same changeType as getChangeWarning, so an unchanged departure (UNKNOWN) gives
     * no header and no warning.
     */
    fun getChangeHeader(localizationManager: LocalizationManager): String? {
        return when(this.changeType) {
            ChangeType.DAY -> {
                localizationManager.formatInteger(
                    R.string.key_trips_label_flight_date_changed_header
                )
            }
            ChangeType.TIME -> {
                localizationManager.formatInteger(
                    R.string.key_trips_label_flight_time_changed_header
                )
            }
            ChangeType.DAY_TIME -> {
                localizationManager.formatInteger(
                    R.string.key_trips_label_flight_date_changed_header
                )
            }
            else -> {
                null
            }
        }
    }

    private fun formatDepartureDate(localizationManager: LocalizationManager): String {
        return FlightTimeFormatter.formatDate(departureTimeLocal, localizationManager)
    }

    private fun formatDepartureTime(context: Context): String {
        return FlightTimeFormatter.formatTime(departureTimeLocal, context)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightSegmentViewModel> {
            // Reads values in exactly the order writeToParcel writes them and passes them by
            // position to the primary constructor. Each readString()!! throws if a null was
            // written for a non-null field.
            override fun createFromParcel(parcel: Parcel): FlightSegmentViewModel {
                return FlightSegmentViewModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) FlightStatus.CREATOR.createFromParcel(parcel) as FlightStatus else null,
                    if (parcel.readInt() != 0) FlightBookingViewModel.CREATOR.createFromParcel(parcel) as FlightBookingViewModel else null,
                    if (parcel.readInt() != 0) FlightInfo.CREATOR.createFromParcel(parcel) as FlightInfo else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    ItemSourceEnum.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as UUID,
                    parcel.readInt() != 0
                )
            }

            // Required by Parcelable.Creator; it gives an array of nulls for the framework to
            // fill.
            override fun newArray(size: Int): Array<FlightSegmentViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any field added, removed or reordered here must be changed in the same way in
     * createFromParcel. Otherwise every later value is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(carrierName)
        dest.writeString(carrierBrandColorHex)
        dest.writeString(carrierLogoUrl)
        dest.writeString(carrierThumbnailUrl)

        dest.writeString(arrivalAirport)
        dest.writeString(arrivalAirportCode)
        dest.writeSerializable(arrivalTimeLocal)
        dest.writeSerializable(arrivalTimeUTC)

        dest.writeString(departureAirport)
        dest.writeString(departureAirportCode)
        dest.writeSerializable(initialDepartureTimeLocal)
        dest.writeSerializable(departureTimeLocal)
        dest.writeSerializable(departureTimeUTC)
        dest.writeString(flightCode)
        dest.writeInt(durationInMinutes)
        // Writes 1 followed by the status, or just 0 when there is none. The reader checks this
        // flag before calling FlightStatus.CREATOR.
        flightStatus?.let {
            dest.writeInt(1)
            flightStatus.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        flightBookingViewModel?.let {
            dest.writeInt(1)
            flightBookingViewModel.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        flightInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(destinationImageUrl)
        // Written so the flag survives the round trip, even though the secondary constructor never
        // sets it.
        dest.writeInt(if (showUpdatedAt) 1 else 0)
        // Stored by constant name and restored with valueOf. Renaming a constant makes restoring
        // an older parcel throw IllegalArgumentException.
        dest.writeString(source.name)
        dest.writeString(bookingId)
        dest.writeInt(if (isTripPast) 1 else 0)
        dest.writeSerializable(tripId)
        dest.writeInt(if (isBwsBooking) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
