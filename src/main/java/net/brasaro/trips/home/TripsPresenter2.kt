/*
 * Decides what the trips screen shows on load, on refresh and after login. If the navigation
 * params carry a booking deep link, it opens that link. Otherwise it calls onTripsEmpty and, when
 * a trip id is present, shows that trip's detail. It keeps the signed-in user's utid and calls
 * onTripsEmpty when that id changes. A culture-preferences listener registered at construction
 * sets a flag that the next onRefresh consumes. The utid, the flag and the nav params are written
 * to and read back from the saved-instance Bundle.
 */
package net.brasaro.trips.home

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import net.brasaro.identity.AuthStateProvider
import net.brasaro.inappcare.contract.analytics.ChannelTypeMapper
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.trips.deeplink.DeeplinkLogger
import net.brasaro.trips.display.isBwSDeepLink
import net.brasaro.trips.injection.singletons.TripsNavigationView
import net.brasaro.trips.saved.hotels.SavedHotelsRepository

class TripsPresenter2(
    private var navParams: TripsNavigationParam,
    private val authStateProvider: AuthStateProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val tripsDeeplinkingEventsLogger: DeeplinkLogger,
    private val savedHotelsBridge: SavedHotelsRepository
) : ViewAttachmentPresenter<TripsNavigationView>() {

    /**
     * Null means no id has been recorded yet, so refreshIfUtidChanged only stores the next value
     * without calling the view.
     */
    private var utid: String? = null
    /**
     * Set by the culture listener, and reset at the end of every onRefresh.
     */
    private var refreshTrips: Boolean = false


    /**
     * Holds saved-hotel refresh subscriptions until onStop clears them.
     */
    private val disposables = CompositeDisposable()

    init {
        observeLogin()
    }

    private fun updateNavParams() {
        // Drops the deep-link param but keeps tripId and fromExternalDeeplink, so a handled link
        // is not opened again on a later load or refresh.
        navParams = TripsNavigationParam(
            tripId = navParams.tripId,
            tripsBwSDeepLinkParam = null,
            fromExternalDeeplink = navParams.fromExternalDeeplink
        )
        view?.openTrips(navParams)
    }

    private fun navigateToDeeplink() {
        val deepLinkParam = navParams.tripsBwSDeepLinkParam
        if (deepLinkParam != null) {
            // A non-null result from openDeepLink counts as handled: the return inside let exits
            // navigateToDeeplink and skips onTripsEmpty. A null result, or no param at all, falls
            // through to onTripsEmpty.
            view?.openDeepLink(
                TripsDeepLinkNavigationParam(
                    deepLinkParam.skyscannerBookingId,
                    deepLinkParam.tripDeepLinkLandingPage,
                    ChannelTypeMapper.fromSource(deepLinkParam.source),
                    deepLinkParam.bookingType,
                    deepLinkParam.feature
                )
            )?.let {
                updateNavParams()
                return
            }
        }
        view?.onTripsEmpty()
        updateNavParams()
    }

    // Trips are refreshed on the next refresh after culture preferences change
    private fun observeLogin() = culturePreferencesRepository.addListener {
        refreshTrips = true
    }

    private fun subscribeSavedHotels() {
        disposables.add(
            savedHotelsBridge.refreshSavedHotels()
                .subscribe(Consumer{}, Consumer{})
        )
    }

    private fun fetchUtid() {
        val newUtid = authStateProvider.getUserProfile()?.utid
        utid = newUtid
    }

    private fun refreshIfUtidChanged() {
        // For example, a stored "a" with the profile now giving "b" stores "b" and calls
        // onTripsEmpty, while "a" again does nothing.
        if (utid == null) {
            fetchUtid()
        } else {
            val newUtid = authStateProvider.getUserProfile()?.utid
            if(utid != newUtid) {
                fetchUtid()
                view?.onTripsEmpty()
            }
        }
    }


    fun handleLoginResult(isLoginSuccess: Boolean) {
        // The utid is taken again before the result is handled, so the next change check compares
        // against the user after login.
        fetchUtid()
        if (isLoginSuccess.not()) {
            tripsDeeplinkingEventsLogger.logLoginCloseEvent()
            view?.onTripsEmpty()
        } else {
            tripsDeeplinkingEventsLogger.logLoginSuccessEvent()
        }
    }


    fun showError() {
        view?.onTripsEmpty()
    }


    fun loadTrips() {
        if (navParams.isBwSDeepLink()) {
            navigateToDeeplink()
        } else {
            view?.onTripsEmpty()
            // isEditable follows fromExternalDeeplink.
            navParams.tripId?.let {
                view?.displayTripDetail(
                    tripId = it,
                    isEditable = navParams.fromExternalDeeplink
                )
            }
        }
    }

    override fun restoreState(inState: Bundle?) {
        super.restoreState(inState)

        // A null bundle keeps the constructor values; navParams is replaced only when the key is
        // present and the parcelable is non-null.
        inState?.let {
            utid = inState.getString(BUNDLE_KEY_UTID)
            refreshTrips = inState.getBoolean(BUNDLE_KEY_REFRESH_TRIPS)
            if (inState.containsKey(BUNDLE_KEY_NAV_PARAMS)) {
                inState.getParcelable<TripsNavigationParam>(BUNDLE_KEY_NAV_PARAMS)?.let {
                    navParams = it
                }
            }
        }
    }

    fun onRefresh() {
        // Checked in priority order: deep link first, then the culture flag, then the utid change
        // check.
        if (navParams.isBwSDeepLink()) {
            navigateToDeeplink()
        } else if (refreshTrips) {
            view?.onTripsEmpty()
        } else {
            refreshIfUtidChanged()
        }
        refreshTrips = false
    }

    fun refreshUtid() {
        refreshIfUtidChanged()
    }

    fun onSavedHotelsVisible() {
        subscribeSavedHotels()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_UTID, utid)
        outState.putBoolean(BUNDLE_KEY_REFRESH_TRIPS, refreshTrips)
        outState.putParcelable(BUNDLE_KEY_NAV_PARAMS, navParams)
    }

    fun onStop() {
        // clear disposes current subscriptions but leaves the container usable, so
        // onSavedHotelsVisible can still subscribe after onStop.
        disposables.clear()
    }

    companion object {
        private const val BUNDLE_KEY_UTID = "BUNDLE_KEY_UTID"
        private const val BUNDLE_KEY_REFRESH_TRIPS = "BUNDLE_KEY_REFRESH_TRIPS"
        private const val BUNDLE_KEY_NAV_PARAMS = "BUNDLE_KEY_NAV_PARAMS"
    }
}
