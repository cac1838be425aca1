/*
 * Maps each product type to its localized tab title; the internal tabTitle only delegates to the
 * private getTabTitle.
 */
package net.brasaro.tripplanning.dispatch

import android.content.Context
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.entity.ProductType

private fun ProductType.getTabTitle(context: Context): String {
    return when (this) {
        ProductType.FLIGHT -> context.getString(R.string.key_home_flight)
        ProductType.HOTEL -> context.getString(R.string.key_home_hotels)
    }
}

internal fun ProductType.tabTitle(context: Context): String {
    return getTabTitle(context)
}
