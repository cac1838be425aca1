/*
 * Sends the user to checkout for one chosen booking item. A coroutine on the main dispatcher
 * resolves a redirect URL, opens it in the auth handoff web view or through the custom tabs
 * handler, and then starts pqs polling. The URL is sponsoredRedirectUrl with a creative_click_guid
 * parameter added, or else the URL the redirect decorator builds.
 */
package net.brasaro.go.checkout

import android.util.Log
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.brasaro.flights.config.logic.redirect.RedirectUrlResolver
import net.brasaro.go.util.BookingItemMapper
import net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.dialog.coordinator.NoBrowserDialogFragment
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * opens checkout for the selected booking item in a web view
 * and hands the booking over to the pqs navigator
 **/
class CheckoutNavigator(
    private val herculesBookingRedirectDecorator: RedirectUrlResolver,
    private val mapBookingItemsToRedirectData: BookingItemMapper,
    private val shellNavigationHelper: NavigationRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val pqsNavigator: PqsInputSurveyNavigator,
    private val customTabsHandler: CustomTabsHandler
) {

    fun navigateToCheckout(params: CheckoutNavigationParams) {
        // selected is a position in items, so selected = 2 uses the third item; an index outside
        // items throws IndexOutOfBoundsException before the coroutine is launched.
        startBookingCoroutine(params.items[params.selected], params)
    }

    private fun startBookingCoroutine(item: BookingItemV3, params: CheckoutNavigationParams) {
        val scope = CoroutineScope(dispatcherProvider.mainDispatcher)
        scope.launch {
            val url = buildDecoratedUrl(params) ?: run {
                // if url decoration returns null (e.g., due to malformed base redirection url)
                // a fallback mapping logic needs to be invoked
                val bookingData = mapBookingItemsToRedirectData(
                    params.redirectId,
                    params.selected,
                    params.items,
                    params.config.cabinClass
                )
                // The fallback hands redirectId, the selected index, all items and the search
                // config's cabin class to the mapper, and the decorator builds the URL from that
                // data.
                herculesBookingRedirectDecorator.buildRedirectUrl(bookingData)
            }

            // direct bookings and Book with Skyscanner items open in the auth handoff web view,
            // all other items via custom tabs
            if (item.isDBook || item.isBookWithSkyscanner) {
                navigateViaAuthHandoffWebView(url, params.fragment)
            } else {
                navigateViaWebView(url, params.fragment)
            }

            // Polling starts after either opener has been called, whether or not a browser was
            // found, and is told whether custom tabs are supported for the fragment's context.
            pqsNavigator.startPolling(
                params.itinerary,
                item,
                params.pollStart,
                customTabsHandler.supportsCustomTabs(params.fragment.context)
            )
        }
    }

    private fun buildDecoratedUrl(params: CheckoutNavigationParams): HttpUrl? {
        val baseRedirectUrl = params.sponsoredRedirectUrl.toHttpUrlOrNull()

        // Returns null when sponsoredRedirectUrl doesn't parse as an http or https URL. Otherwise
        // creative_click_guid, set to redirectId, is appended after any query parameters the base
        // already has, so a base with one parameter ends up with two.
        return baseRedirectUrl?.newBuilder()
            ?.addQueryParameter("creative_click_guid", params.redirectId)
            ?.build()
    }

    private fun navigateViaAuthHandoffWebView(
        decoratedUrl: HttpUrl,
        fragment: Fragment
    ) {
        Log.d(
            "CheckoutNavigator",
            "Native checkout failed. Navigate to checkout via Auth Handoff WebView: $decoratedUrl"
        )

        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the coroutine gets here.
        val context = fragment.requireContext()
        val authHandoffWebViewParam = AuthHandoffWebViewNavigationParam(decoratedUrl.toString())

        shellNavigationHelper.navigateToAuthHandoffWebView(context, authHandoffWebViewParam)
    }

    private fun navigateViaWebView(
        decoratedUrl: HttpUrl,
        fragment: Fragment
    ) {
        Log.d(
            "CheckoutNavigator",
            "Native checkout failed. Navigate to checkout via WebView: $decoratedUrl"
        )
        // The no-browser dialog appears only when openUrl reports failure and the fragment is
        // resumed, so the child fragment manager of a paused or detached fragment isn't used.
        if (!customTabsHandler.openUrl(fragment.activity, decoratedUrl.toString()) && fragment.isResumed) {
            NoBrowserDialogFragment.show(fragment.childFragmentManager)
        }
    }
}
