/*
 * Jackson wrapper that holds campaign details under a data key; @Keep stops shrinking from
 * removing or renaming it.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class Campaign(
        val data: CampaignData
)
