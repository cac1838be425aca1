/*
 * Contract a day view screen implements to show tooltips and filter views, open a date selector
 * for either leg, expose its search config and active-search state, and refresh prices.
 */
package net.brasaro.go.dayview.di

import android.view.View
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.platform.flights.enums.DateSelectorType
import java.util.Date

interface DayviewView {

    fun showTooltip(view: View)

    fun openDateSelector(searchConfig: SearchConfig, date: Date?, dateSelectorType: DateSelectorType, isOutbound: Boolean, isInbound: Boolean, requestCode: Int?)

    fun showFilterView(view: View)

    fun getSearchConfig(): SearchConfig

    fun hasActiveSearch(): Boolean

    fun refreshPrices()
}
