/*
 * Drives the partner selection sheet: it subscribes to a stream of itinerary configs, filters each
 * one to the selected fare's pricing options and turns them into header and list content for the
 * view state. One-shot events go out through a SingleLiveEvent, either a checkout navigation with
 * the chosen option or Idle when the sheet must close. start must be called once the view is
 * observing. The latest config is kept so that a later checkout tap can look up the chosen option
 * by its list position. onCleared disposes the subscription and cancels the coroutine scope.
 */
package net.brasaro.flights.partners.presentation

import android.util.Log
import app.valteVel.ConfigNavigationArgs
import app.flights.navigation.di.SelbeNoEventTracker
import selbeno.model.PartnerContent
import selbeno.model.SelbeNoViewState
import app.flights.resources.di.FlexHeaderMapper
import app.flights.resources.di.FooterProvider
import app.flights.resources.di.HeaderProvider
import app.flights.resources.di.PartnerItemMapper
import app.dalnevan.session.DalneVanBlacklistInteractor
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.string.UUIDGenerator

class SelbeNoViewModel(
    private val navigationParams: SelbeNoNavigationParams,
    private val getFlightsConfig: ConfigRefresher,
    private val pricingOptionToPartnerContentMapper: PartnerItemMapper,
    private val selbeNoLogger: SelbeNoEventTracker,
    private val dalneVanErrorInteractor: DalneVanBlacklistInteractor,
    private val uuidGenerator: UUIDGenerator,
    headerFactory: HeaderProvider,
    private val headerReducer: FlexHeaderMapper,
    footerFactory: FooterProvider,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<SelbeNoViewState>(
    initialState = SelbeNoViewState(
        header = headerFactory(),
        content = PartnerContent.PlaceholderContent,
        footer = footerFactory()
    )
) {
    private val stateEvents: SingleLiveEvent<SelbeNoState> = SingleLiveEvent()
    /**
     * Holds the latest config from polling; it is cleared to null on a stream error and read when
     * checkout is pressed.
     */
    private var itineraryConfig: ItineraryConfig? = null

    private var pollingSubscription: Disposable? = null

    // ==========================
    // VIEW MODEL LIFECYCLE
    // ==========================

    fun start() {
        // A blacklisted session with a selected fare closes the sheet straight away and never
        // subscribes; without a selected fare, polling starts as usual.
        if (dalneVanErrorInteractor.isCurrentSessionBlacklisted() && navigationParams.selectedFare != null) {
            closeWithReason("CloseDueToDalneVanSuppression")
        } else {
            pollingSubscription = startPolling()
        }
    }

    override fun onCleared() {
        pollingSubscription?.dispose()
        // Cancelling the scope drops any checkout launch that has not yet posted its event.
        viewModelScope.cancel()
        super.onCleared()
    }

    // ==========================
    // SINGLE LIVE EVENTS
    // ==========================

    val events: SingleLiveEvent<SelbeNoState>
        get() = stateEvents

    // ==========================
    // INTERNAL OPERATIONS
    // ==========================

    private fun startPolling(): Disposable {
        // Each emission replaces the stored config and rebuilds the header and content from it; an
        // error logs, closes the sheet and clears the config.
        return getFlightsConfig.execute().subscribeBy(
            onError = { throwable ->
                Log.e("SelbeNoVM", "Error during getFlightsConfig polling: ${throwable.message}")
                closeWithReason("CloseDueToSonarError")
                itineraryConfig = null.also { Log.d("SelbeNoVM", "Setting latestItineraryConfig to $it") }
            },
            onNext = { latestItineraryConfig ->
                itineraryConfig = latestItineraryConfig.also { Log.d("SelbeNoVM", "Setting latestItineraryConfig to $it") }

                latestItineraryConfig.also { Log.d("SelbeNoVM", "Setting ViewState.content using $it") }
                    .let { filterPartnersByFare(it) }
                    .let { options ->
                        val oldState = viewState
                        // map keeps the order of the options, so a list position later indexes the
                        // same option in the config.
                        val pricingOptions = options.map(pricingOptionToPartnerContentMapper::invoke)
                        // The header is folded from the previous header and the new config, so
                        // each poll builds on the last header.
                        headerReducer(oldState.header, latestItineraryConfig).let {
                            viewState =
                                oldState.copy(
                                    header = it,
                                    content = PartnerContent.PartnerListContent(pricingOptions)
                                )
                        }

                        // An empty result, for example a selected fare with no matching fare
                        // family, closes the sheet; otherwise the shown options are logged.
                        if (options.isNotEmpty()) {
                            selbeNoLogger.onOptionsShown(options)
                        } else {
                            closeWithReason("CloseDueToNoPricingOption")
                        }
                    }
            }
        )
    }

    fun onCheckoutButtonPressed(selectedPartnerPosition: Int) {
        // One id serves both the tracking call and the navigation args, which ties the two
        // together.
        val flightConfigStitchingId = uuidGenerator.generate()
        // With a selected fare, the options come from that fare family; otherwise from the itinerary itself
        val selectedPricingOptions = (itineraryConfig?.itinerary?.fareFamilies
            ?.takeIf { navigationParams.selectedFare != null })
            ?.firstOrNull { it.name == navigationParams.selectedFare!!.fareName }
            ?.pricingOptions
            ?: itineraryConfig!!.itinerary.pricingOptions

        // Example: with a selected fare whose family has options [A, B], a tap at position 1 logs
        // and checks out B. If no family matches, the itinerary's own options are used instead.
        selbeNoLogger.onPartnerSelected(
            redirectId = flightConfigStitchingId,
            selectedOption = selectedPricingOptions[selectedPartnerPosition],
            allOptions = selectedPricingOptions
        )

        emitCheckout(flightConfigStitchingId, selectedPricingOptions[selectedPartnerPosition])
    }

    private fun emitCheckout(stitchingId: String, pricingOption: PricingOption) {
        viewModelScope.launch {
            // postValue may be called from any thread and delivers on the main thread; the builder
            // gets a copy of the option's agents.
            stateEvents.postValue(
                SelbeNoState.NavigateToCheckout(
                    ConfigNavigationArgs.Builder(
                        stitchingId,
                        itineraryConfig!!,
                        navigationParams.selectedFare?.fareName,
                        navigationParams.flightsConfigNavigationParam,
                        pricingOption.agents.toMutableList(),
                        0,
                        0L
                    )
                )
            )
        }
    }

    private fun closeWithReason(type: String) {
        // The reason string goes to tracking before Idle is posted, and the fragment handles Idle
        // by dismissing.
        selbeNoLogger.logForceClose(type)
        stateEvents.postValue(SelbeNoState.Idle)
    }

    /**
     * With a selected fare name, returns that family's options, or an empty list when none
     * matches; with no selected fare, returns the itinerary's full list.
     */
    private fun filterPartnersByFare(data: ItineraryConfig): List<PricingOption> =
        navigationParams.selectedFare?.fareName
            ?.let { fareName ->
                data.itinerary.fareFamilies.firstOrNull { it.name == fareName }?.pricingOptions ?: emptyList()
            }
            ?: data.itinerary.pricingOptions
}
