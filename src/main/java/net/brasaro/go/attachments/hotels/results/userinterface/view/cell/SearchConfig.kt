/*
 * Holds the sort column and price type that SearchConfigCell turns into its summary text.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell

import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig

data class SearchConfig(
    val sorting: SortConfig.Column,
    val priceType: PriceType
)
