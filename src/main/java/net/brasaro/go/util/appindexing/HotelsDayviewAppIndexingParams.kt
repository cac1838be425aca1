/*
 * Query id and query text for hotels day view indexing, both nullable.
 */
package net.brasaro.go.util.appindexing

import androidx.annotation.Keep

@Keep
data class HotelsDayviewAppIndexingParams(
    val queryId: String?,
    val query: String?
)
