/*
 * Jackson wrapper that holds destination content under a data key.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class Destination(
        val data: DestinationData
)
