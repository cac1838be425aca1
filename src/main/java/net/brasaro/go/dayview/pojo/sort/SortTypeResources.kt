/*
 * Maps each SortType to two string resource ids, one used as an analytics event name and one used
 * as display text. Each mapping is an exhaustive when with no else branch, so a new SortType entry
 * fails to compile until it is mapped here.
 */
package net.brasaro.go.dayview.pojo.sort

import androidx.annotation.StringRes
import net.brasaro.go.R

/**
 * Is internal, so only this module can read the analytics name.
 */
@get:StringRes
internal val SortType.analyticsName: Int
    get() =
        when (this) {
            SortType.DURATION -> R.string.analytics_name_event_sort_by_duration
            SortType.PRICE -> R.string.analytics_name_event_sort_by_price
            SortType.OUTBOUND_DEPARTURE -> R.string.analytics_name_event_sort_by_outbound_departure
            SortType.OUTBOUND_ARRIVAL -> R.string.analytics_name_event_sort_by_outbound_arrival
            SortType.INBOUND_DEPARTURE -> R.string.analytics_name_event_sort_by_inbound_departure
            SortType.INBOUND_ARRIVAL -> R.string.analytics_name_event_sort_by_inbound_arrival
            SortType.BEST -> R.string.analytics_name_event_sort_by_best
        }


/**
 * Several entries reuse keys shared with other screens, for example DURATION uses
 * key_common_duration and BEST uses key_hdb_best.
 */
@get:StringRes
val SortType.textKey: Int
    get() =
        when (this) {
            SortType.DURATION -> R.string.key_common_duration
            SortType.PRICE -> R.string.key_sort_price
            SortType.OUTBOUND_DEPARTURE -> R.string.key_sort_outbound_departure
            SortType.OUTBOUND_ARRIVAL -> R.string.key_sort_outbound_arrival
            SortType.INBOUND_DEPARTURE -> R.string.key_sort_inbound_departure
            SortType.INBOUND_ARRIVAL -> R.string.key_sort_inbound_arrival
            SortType.BEST -> R.string.key_hdb_best
        }
