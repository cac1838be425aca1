/*
 * The base for timeline rows: a sectionable FlexibleAdapter item that is also Parcelable. The
 * header defaults to null, so items can be created outside any section. Subclasses override only
 * the time getters they need.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import org.threeten.bp.LocalDateTime

open abstract class TimelineItemViewModel<VH : RecyclerView.ViewHolder>(header: eu.davidea.flexibleadapter.items.AbstractHeaderItem<*>? = null) : eu.davidea.flexibleadapter.items.AbstractSectionableItem<VH, eu.davidea.flexibleadapter.items.AbstractHeaderItem<*>>(header), Parcelable {
    /** When the item starts and ends, local and UTC; null for items without times. */
    open val departureTimeLocal: LocalDateTime? get() = null
    open val departureTimeUTC: Date? get() = null
    open val arrivalTimeLocal: LocalDateTime? get() = null
    open val arrivalTimeUTC: Date? get() = null
}
