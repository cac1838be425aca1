/*
 * Holds one trip card's data for the home list and binds it onto a TripViewHolder. bindViewHolder
 * fills in the name, dates, image and status label, then wires card and menu clicks back to the
 * adapter's onItemClickListener. Date text comes from formatDates, which picks a formatter by
 * isPast and a compact layout by orientation or isCompactCard. The identity and content checks let
 * the list diff tell a moved trip from a changed one, and parceling uses one fixed field order.
 */
package net.brasaro.trips.presentation.viewmodel

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewutil.expandHitArea
import net.brasaro.trips.R
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.presentation.adapter.TripViewHolder
import net.brasaro.trips.presentation.adapter.TripsBaseViewHolder
import net.brasaro.trips.presentation.util.AndroidVersion
import net.brasaro.trips.savedflights.daterange.formatDateRange

import org.threeten.bp.LocalDate

import java.util.Date
import java.util.UUID

data class TripViewModel(
    val tripId: UUID,
    val isCurrent: Boolean,
    val isPast: Boolean,
    val name: String,
    val startDate: Date?,
    val startDateLocal: LocalDate?,
    val endDate: Date?,
    val endDateLocal: LocalDate?,
    val timeToDeparture: String?,
    val headerImages: List<String>,
    val isActionsMenuEnabled: Boolean? = true,
    val isCompactCard: Boolean,
    val isNewTrip: Boolean,
    val isTripAlertsEnabled: Boolean
) : HomeViewModel {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. Changing the order on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(tripId)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeInt(if (isPast) 1 else 0)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(startDateLocal)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(endDateLocal)
        parcel.writeString(timeToDeparture)
        parcel.writeStringList(headerImages)
        // The nullable boolean is written as a presence flag followed by the value: null writes
        // [0], true writes [1, 1] and false writes [1, 0].
        isActionsMenuEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isCompactCard) 1 else 0)
        parcel.writeInt(if (isNewTrip) 1 else 0)
        parcel.writeInt(if (isTripAlertsEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR that implements Parcelable.Creator, so Kotlin exposes it as the
     * static CREATOR field of the class.
     */
    companion object CREATOR : Parcelable.Creator<TripViewModel> {
        override fun createFromParcel(parcel: Parcel): TripViewModel {
            return TripViewModel(
                parcel.readSerializable() as UUID,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() != 0) {
                    // This is reached only when the presence flag is non-zero, so the second int
                    // is read only when it was written.
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripViewModel?> {
            return arrayOfNulls(size)
        }
    }

    private fun bindLabel(adapter: HomeAdapter, holder: TripViewHolder) {
        // Reset first because holders are reused. Without this, a label from a previously bound
        // trip would stay visible when this trip has none.
        holder.statusTagView.visibility = View.GONE

        // The new-trip label takes precedence over the time to departure. If neither applies, the
        // label stays hidden.
        if (isNewTrip) {
            holder.statusTagView.visibility = View.VISIBLE
            holder.statusTagView.text = adapter.context.getString(R.string.key_trips_label_new)
            holder.statusTagView.setTextColor(
                LayoutUtils.getThemeColor(adapter.context, R.attr.tripsNewLabelTextColor)
            )

            holder.statusTagView.background = AppCompatResources
                .getDrawable(adapter.context, R.drawable.trips_card_label_box_new)
        } else {
            if (timeToDeparture != null) {
                holder.statusTagView.visibility = View.VISIBLE
                holder.statusTagView.text = timeToDeparture
                holder.statusTagView.setTextColor(
                    LayoutUtils.getThemeColor(
                        adapter.context,
                        R.attr.tripsTimeToGoLabelTextColor
                    )
                )

                holder.statusTagView.background = AppCompatResources
                    .getDrawable(adapter.context, R.drawable.trips_card_label_box_time_to_go)
            }
        }
    }

    override fun bindViewHolder(adapter: HomeAdapter, holder: TripsBaseViewHolder, position: Int) {
        // The cast assumes the adapter pairs this model with a TripViewHolder; any other holder
        // type throws ClassCastException.
        val tripHolder = holder as TripViewHolder
        tripHolder.tripNameView.text = name
        val formattedDateRange: String? = formatDates(adapter)
        // This is null when either local date is missing, which hides the date row entirely.
        if (formattedDateRange == null) {
            tripHolder.dateRangeView.visibility = View.GONE
        } else {
            tripHolder.dateRangeView.visibility = View.VISIBLE
            tripHolder.dateRangeView.text = formattedDateRange
        }

        // Only the first header image is shown. An empty list passes null, along with
        // trips_trip_fallback as the fallback drawable.
        tripHolder.tripImageView.loadFromUrl(
            headerImages.firstOrNull(),
            R.drawable.trips_trip_fallback
        )

        // Outline clipping and the transition name are set only on Marshmallow or later. The
        // transition name is the trip's UUID string.
        if (AndroidVersion.isMarshmallowOrLater()) {
            tripHolder.tripImageView.clipToOutline = true
            tripHolder.tripImageView.transitionName = tripId.toString()
        }

        // The menu icon is shown unless the flag is explicitly false, so null behaves like true.
        tripHolder.verticalEllipsisView.visibility =
            if (isActionsMenuEnabled != false) View.VISIBLE else View.GONE
        // Clicks on the image container report the trip image view, not the clicked container.
        tripHolder.imageContainer.setOnClickListener(
            TripClickListener(
                tripHolder,
                this,
                adapter,
                position,
                holder
            )
        )

        // 90 dp is converted to pixels using the system display metrics rather than the adapter
        // context's resources.
        val expandTouchAreaSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 90f,
                Resources.getSystem().displayMetrics
            ).toInt()
        tripHolder.verticalEllipsisView.expandHitArea(expandTouchAreaSize)
        tripHolder.verticalEllipsisView.setOnClickListener {
            // Menu taps go to onItemSelected, which is separate from the onItemBound path used for
            // card clicks.
            adapter.onItemClickListener.onItemSelected(this)
        }
        bindLabel(adapter, tripHolder)
    }

    private fun formatDates(adapter: HomeAdapter): String? {
        // Both local dates are required. Past trips use the top-level formatDateRange, which takes
        // no compact flag; other trips use the DateRangeFormatter variant, which does.
        return if (startDateLocal != null && endDateLocal != null) {
            if (isPast) {
                formatDateRange(
                    startDateLocal,
                    endDateLocal,
                    adapter.dateTimeFormatter,
                    adapter.stringResources
                )
            } else {
                DateRangeFormatter.formatDateRange(
                    startDateLocal,
                    endDateLocal,
                    adapter.dateTimeFormatter,
                    useCompactLayout(adapter),
                    adapter.stringResources
                )
            }
        } else {
            null
        }
    }

    private fun useCompactLayout(adapter: HomeAdapter): Boolean {
        val configuration = adapter.context.resources.configuration
        // The layout is compact when the device is in landscape or when the card itself is marked
        // compact; either one is enough.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || this.isCompactCard
    }

    override fun areItemsTheSame(newItem: HomeViewModel): Boolean {
        // Identity is the tripId alone, so a renamed or redated trip is treated as the same item
        // and only its contents are rechecked.
        return if (newItem is TripViewModel) {
            newItem.tripId == this.tripId
        } else {
            false
        }
    }

    /**
     * Compares local dates instead of Date instants. This check is used when both of this item's
     * Date fields are null.
     */
    private fun isSameCompactContent(item: TripViewModel): Boolean {
        return name == item.name &&
            headerImages == item.headerImages &&
            isCurrent == item.isCurrent &&
            startDateLocal == item.startDateLocal &&
            endDateLocal == item.endDateLocal &&
            timeToDeparture == item.timeToDeparture &&
            isTripAlertsEnabled == item.isTripAlertsEnabled
    }

    private fun isSameContent(item: TripViewModel): Boolean {
        return name == item.name &&
            headerImages == item.headerImages &&
            isCurrent == item.isCurrent &&
            startDate == item.startDate &&
            endDate == item.endDate &&
            timeToDeparture == item.timeToDeparture &&
            isTripAlertsEnabled == item.isTripAlertsEnabled
    }

    override fun areContentsTheSame(newItem: HomeViewModel): Boolean {
        return if (newItem is TripViewModel) {
            // The choice of check depends only on this item's Date fields. Fields that are never
            // compared, such as isPast, isCompactCard and isActionsMenuEnabled, do not on their
            // own mark the contents as changed.
            val content = if (startDate == null && endDate == null) {
                isSameCompactContent(newItem)
            } else {
                isSameContent(newItem)
            }
            content &&
                this.isNewTrip == newItem.isNewTrip &&
                this.isTripAlertsEnabled == newItem.isTripAlertsEnabled
        } else {
            false
        }
    }
}
