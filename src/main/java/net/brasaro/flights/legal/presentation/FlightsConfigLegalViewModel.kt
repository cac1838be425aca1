/*
 * Holds the legal page's logic. It decides the body state once at construction from the nav param,
 * turns fee clicks into a URL event for the fragment, and reports display, fee-press and close
 * events to the tracker.
 */
package net.brasaro.flights.legal.presentation

import androidx.lifecycle.ViewModel
import net.brasaro.flights.config.R
import net.brasaro.flights.config.factories.CabinClassMapper
import net.brasaro.flights.config.providers.FlightsConfigEventTracker
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.util.live.SingleLiveEvent
import okhttp3.HttpUrl

class FlightsConfigLegalViewModel(
    flightsConfigLegalNavParam: FlightsConfigLegalNavParam,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    translateCabinClass: CabinClassMapper,
    private val flightsConfigEventLogger: FlightsConfigEventTracker,
    private val stringResources: StringResources
) : ViewModel() {

    val state: FlightsConfigLegalState

    private val airlineFeesUrl = SingleLiveEvent<HttpUrl>()

    init {
        // Runs once per view model instance, so a configuration change that keeps the instance
        // does not log the display again.
        flightsConfigEventLogger.trackReadBeforeBookingDisplayed()
        // Fare families select the fixed layout state. Otherwise the cabin class body string has
        // its {{cabinClass}} placeholder replaced with the translated cabin class, for example
        // "...in {{cabinClass}}" becomes "...in Economy".
        state = if (flightsConfigLegalNavParam.hasFareFamilies) {
            FlightsConfigLegalState.DalneVanLegalState
        } else {
            val body = stringResources.getString(R.string.key_bc_read_before_cabin_class_body)
                    .replace("{{cabinClass}}", translateCabinClass(flightsConfigLegalNavParam.cabinClass))

            FlightsConfigLegalState.NoDalneVanLegalState(body)
        }
    }

    fun getAirlineFeesUrlEvent(): SingleLiveEvent<HttpUrl> {
        return airlineFeesUrl
    }

    fun onFeesClicked() {
        // The URL uses the https scheme, takes its host from the current market's domain and has a
        // single path segment, airlinefees; the fragment opens it.
        airlineFeesUrl.value = HttpUrl.Builder().scheme("https")
                .host(culturePreferencesRepository.market.domain)
                .addPathSegment("airlinefees")
                .build()

        // Tracked after the URL event has been posted.
        flightsConfigEventLogger.trackAirlineFeesPressed()
    }

    fun onNavigateUpClicked() {
        flightsConfigEventLogger.trackReadBeforeBookingClosePressed()
    }
}
