/*
 * Declares what a home screen view offers to whatever drives it. Observable streams carry loading,
 * item, navigation, selection and enabled signals out of the view. Commands carry items, flight
 * day view navigation, messages, price alert tracking, sign-in prompts and price alert errors into
 * it.
 */
package net.brasaro.home.contract

import io.reactivex.Observable
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.go.flights.search.model.SearchItemGroup
import net.brasaro.go.flights.search.model.SearchParams2
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertAction

interface HomeView
{
    fun refresh()
    fun observeLoading(): Observable<Boolean>
    fun observeItems(): Observable<SearchParams2>
    fun observeNavigation(): Observable<SearchItemGroup>
    fun showItems(items: List<SearchItemGroup>)
    fun openFlightsDayView(params: LegacyFlightsDayViewNavigationParam)
    fun observeSelectedItems(): Observable<SearchParams2>
   fun observeEnabled(): Observable<Boolean>
    fun showMessage(message: String)
    // The label is nullable, so a price alert action can be tracked without any label.
    fun trackPriceAlert(action: PriceAlertAction, label: String?)
    fun showIdentity(entryPoint: LoginEntryPoint)
    fun showPriceAlertError(action: PriceAlertAction, error: Throwable)
}
