/*
 * Loads the flexible-ticket policy state for the fragment and reports page events. It starts in
 * LoadingState. onViewShown tracks the display, disposes any earlier fetch, and subscribes to the
 * config refresher. Each emitted config's flex ticket policy is mapped to a FlexPolicyState and
 * stored as viewState. The subscription is disposed in onCleared.
 */
package flights.flexible

import android.util.Log
import app.flights.policy.state.FlexPolicyState
import app.flights.policy.mapper.FlexPolicyStateMapper
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.providers.FlightsConfigEventTracker
import net.brasaro.shell.base.ViewStateModel

internal class FlexViewModel(
    private val getFlightsConfig: ConfigRefresher,
    private val flightsConfigEventLogger: FlightsConfigEventTracker,
    private val mapFlexibleTicketPoliciesToFlightsConfigFlexViewState: FlexPolicyStateMapper
) : ViewStateModel<FlexPolicyState>(FlexPolicyState.LoadingState) {

    private var subscription: Disposable? = null

    private fun fetchFlexConfig(): Disposable =
        getFlightsConfig.execute()
            .map { config -> mapFlexibleTicketPoliciesToFlightsConfigFlexViewState(config.itinerary.flexTicketPolicy) }
            .subscribeBy(
                onError = {
                    flightsConfigEventLogger.reportError(it)
                    Log.e(TAG, "Something went wrong while fetching data", it)
                },
                onNext = { viewState = it }
            )

    fun onCloseClicked() {
        flightsConfigEventLogger.trackFlexTicketsPageClosePressed()
    }

    fun onViewDestroyed() {
        flightsConfigEventLogger.trackFlexTicketsPageClosed()
    }

    fun onPolicyLinkTapped() {
        flightsConfigEventLogger.trackFlexTicketsPagePolicyLinkPressed()
    }

    fun onViewShown() {
        flightsConfigEventLogger.trackFlexTicketsPageDisplayed()
        // Disposing first keeps repeated onViewShown calls from running two fetches that write
        // viewState at the same time.
        subscription?.dispose()
        subscription = fetchFlexConfig()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    private companion object {
        private const val TAG = "FCFlexViewModel"
    }
}
