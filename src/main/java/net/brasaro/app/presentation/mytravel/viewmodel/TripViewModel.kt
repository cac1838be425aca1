/*
 * Binds a trip card into a TripViewHolder, reading the shared HomeAdapter's config flags, locale,
 * trip type, tag state and listener to decide visibility, date text, transition names and click
 * targets. The card-redesign flag hides the details view and skips the landscape realignment. For
 * trips that are not past, it also switches date formatting to TripDateFormatter. isSameItem and
 * isSameContent let the list decide whether a rebound model is the same trip and whether it
 * changed. writeToParcel and CREATOR handle the same fields in a fixed order that must stay in
 * step.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import java.util.Date
import java.util.UUID
import net.brasaro.app.presentation.mytravel.adapter.HomeAdapter
import net.brasaro.app.presentation.mytravel.adapter.HomeViewHolder
import net.brasaro.app.presentation.mytravel.adapter.TripViewHolder
import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.app.presentation.mytravel.util.DateUtil
import net.brasaro.app.presentation.mytravel.util.TransitionUtil
import net.brasaro.app.presentation.mytravel.util.setMaxWidth
import net.brasaro.shell.ui.image.ImageLoader
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

@SuppressLint("ParcelCreator")
data class TripViewModel(
    val tripId: UUID,
    val isCurrent: Boolean,
    val isPast: Boolean,
    val name: String,
    val startDate: Date?,
    val startDateLocal: LocalDate,
    val endDate: Date?,
    val endDateLocal: LocalDate,
    val headerImages: List<String?>,
    val isActionsMenuEnabled: Boolean? = true,
    val isCompactCard: Boolean
) : HomeViewModel {

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(adapter: HomeAdapter, viewHolder: HomeViewHolder, position: Int) {
        // The cast throws ClassCastException if the adapter pairs this model with any other holder
        // type.
        val holder = viewHolder as TripViewHolder

        if (holder.detailsView != null) {
            // The details view shows only for the current trip on the older card layout.
            holder.detailsView.visibility =
                if (isCurrent && !isRedesignEnabled(adapter)) View.VISIBLE
                else View.GONE
        }

        holder.nameView.text = name

        holder.datesView.text = formatDates(adapter)
        ImageLoader.load(holder.imageView, headerImages.firstOrNull(), R.drawable.mytravel_trip_fallback)

        if (TransitionUtil.isSupported()) {
            holder.imageView.clipToOutline = true
            val transitionName = adapter.context.getString(R.string.tripCardToHeroTransition)
            if (adapter.tripType == TripType.PAST_TRIP) {
                // Past trips get a negative suffix and all others a positive one. Position 0 gives
                // the transition name followed by "-1" or "1". Starting from position + 1 avoids
                // 0, which would read the same in both cases.
                holder.imageView.transitionName = transitionName + -(position + 1)
            } else {
                holder.imageView.transitionName = transitionName + (position + 1)
            }
        }

        holder.actionsView.visibility = if (canShowActions(adapter)) View.VISIBLE else View.GONE

        // The menu button reports onTripImageClick with the image view and position, while a tap
        // on the actions view reports onTripSelected.
        holder.menuButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                adapter.listener.onTripImageClick(this@TripViewModel, holder.imageView, position)
            }
        })

        // Converts 90 dp to pixels using the system display metrics, for example 180 px at density
        // 2.0.
        val maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, Resources.getSystem().displayMetrics).toInt()
        setMaxWidth(holder.actionsView, maxWidth)

        holder.actionsView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapter.listener.onTripSelected(this@TripViewModel)
            }
        })

        // used for custom landscape layout
        val isThereLandscapeLayout = !isRedesignEnabled(adapter)
        // The landscape realignment applies only on the older layout and only when the device is
        // in landscape.
        if (isThereLandscapeLayout) {
            if (adapter.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                alignDetails(viewHolder)
            }
        }

        if (adapter.config.getBoolean(R.string.config_mytravel_new_trip_tag)) {
            showNewTripTag(adapter, viewHolder)
        }
    }

    private fun formatDates(adapter: HomeAdapter): String {
        // The older layout and every past trip use DateUtil.formatRange. Only non-past trips on
        // the redesign use TripDateFormatter.
        if (!isRedesignEnabled(adapter) || isPast) {
            return DateUtil.formatRange(startDateLocal, endDateLocal, adapter.locale)
        }

        return TripDateFormatter.format(startDateLocal, endDateLocal, adapter.locale, isCompactLayout(adapter))
    }

    private fun isCompactLayout(adapter: HomeAdapter): Boolean {
        // Landscape forces the compact date format; in portrait, isCompactCard decides.
        if (adapter.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return true

        return isCompactCard
    }

    private fun canShowActions(adapter: HomeAdapter): Boolean {
        // At least one of the delete, edit or merge config flags must be on before the per-trip
        // setting matters.
        val areActionsEnabled = adapter.config.getBoolean(R.string.config_mytravel_delete_trip) ||
            adapter.config.getBoolean(R.string.config_mytravel_edit_trip) ||
            adapter.config.getBoolean(R.string.config_mytravel_merge_trips)
        if (!areActionsEnabled) {
            return false
        }

        // A null isActionsMenuEnabled counts as enabled.
        return isActionsMenuEnabled ?: true
    }

    /**
     * When both exact dates are null, comparison falls back to the local dates; otherwise the
     * exact dates are compared and the local dates are ignored. Both paths also compare name,
     * headerImages and isCurrent, and return false for any model that is not a TripViewModel.
     */
    override fun isSameContent(newItem: HomeViewModel): Boolean {
        return if (startDate == null && endDate == null) {
            // without exact dates, compare the local dates instead
            hasSameLocalDates(newItem)
        } else {
            hasSameDateContent(newItem)
        }
    }

    private fun hasSameDateContent(other: HomeViewModel): Boolean =
        (other is TripViewModel && (
            name == other.name && headerImages == other.headerImages && isCurrent == other.isCurrent &&
                startDate == other.startDate && endDate == other.endDate
        ))

    private fun hasSameLocalDates(other: HomeViewModel): Boolean =
        (other is TripViewModel && (
            name == other.name && headerImages == other.headerImages && isCurrent == other.isCurrent &&
                startDateLocal == other.startDateLocal && endDateLocal == other.endDateLocal
        ))

    /**
     * Identity is the trip id alone, so a renamed trip still counts as the same item while
     * isSameContent reports the change.
     */
    override fun isSameItem(newItem: HomeViewModel) = newItem is TripViewModel && newItem.tripId == tripId

    private fun isRedesignEnabled(adapter: HomeAdapter): Boolean {
        return adapter.config.getBoolean(R.string.trips_card_redesign_enabled)
    }

    /**
     * Moves the details view off the image's bottom and end alignment so it aligns with the
     * image's start edge instead.
     */
    private fun alignDetails(viewHolder: HomeViewHolder) {
        val holder = viewHolder as TripViewHolder
        if (holder.detailsView != null) {
            val params = holder.detailsView.layoutParams as? RelativeLayout.LayoutParams

            // The rules are changed only when the view's params are RelativeLayout params.
            if (params != null) {
                params.removeRule(RelativeLayout.ALIGN_BOTTOM)
                params.removeRule(RelativeLayout.ALIGN_END)
                params.addRule(RelativeLayout.ALIGN_START, holder.imageView.id)
            }
            holder.detailsView.layoutParams = params
        }
    }

    private fun showNewTripTag(adapter: HomeAdapter, viewHolder: HomeViewHolder) {
        val holder = viewHolder as TripViewHolder
        val adapterTagState = adapter.tagState

        // The tag shows only when the id list exists, this trip's id string is absent from it, and
        // the trip is not past. A null list hides the tag.
        if (adapterTagState.newTripIds != null && !adapterTagState.newTripIds.contains(tripId.toString()) && !isPast) {
            holder.newTripTagView.visibility = View.VISIBLE
        } else {
            holder.newTripTagView.visibility = View.GONE
        }
    }

    override fun describeContents() = 0

    /**
     * The nullable isActionsMenuEnabled is written as a presence int followed by its value: null
     * writes 0, false writes 1 then 0, and true writes 1 then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(tripId)
        dest.writeInt(if (isCurrent) 1 else 0)
        dest.writeInt(if (isPast) 1 else 0)
        dest.writeString(name)
        dest.writeSerializable(startDate)
        dest.writeSerializable(startDateLocal)
        dest.writeSerializable(endDate)
        dest.writeSerializable(endDateLocal)
        dest.writeStringList(headerImages)
        val isActionsMenuEnabled = this.isActionsMenuEnabled
        if (isActionsMenuEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (isActionsMenuEnabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isCompactCard) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripViewModel> {
            // Reads in exactly the order writeToParcel wrote. The nested readInt rebuilds the
            // nullable flag, and the !! on name and headerImages relies on non-null values having
            // been written.
            override fun createFromParcel(source: Parcel) = TripViewModel(
                source.readSerializable() as UUID,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readSerializable() as Date?,
                source.readSerializable() as LocalDate,
                source.readSerializable() as Date?,
                source.readSerializable() as LocalDate,
                source.createStringArrayList()!!,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<TripViewModel>(size)
        }
    }
}
