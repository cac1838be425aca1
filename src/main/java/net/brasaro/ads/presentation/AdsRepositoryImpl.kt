/*
 * Loads a sponsored destination ad for a search and hands it to a load callback. load proceeds
 * only when a remote flag is on or the search config carries a preview campaign. It then reads
 * market, locale and currency and fetches the ad on the io scheduler. Results are delivered on the
 * main scheduler, where the callback gets the destination and a tracking pixel fires with the
 * campaign id and a search id. Errors are logged under a fixed network error type.
 */
package net.brasaro.ads.presentation

import net.brasaro.ads.contract.R
import net.brasaro.ads.contract.callback.LoadCallback
import net.brasaro.ads.contract.config.ConfigLoader
import net.brasaro.ads.contract.destinations.AdRepository
import net.brasaro.ads.contract.tracking.AdErrorType
import net.brasaro.ads.contract.tracking.ErrorListener
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider

class AdsRepositoryImpl(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val adsDestinationRepository: AdRepository,
    private val adsTracker: TrackingListener,
    private val eventIdStore: GrapplerEventIdStore,
    private val schedulerProvider: SchedulerProvider,
    private val adsLogger: ErrorListener,
) : ConfigLoader {

    /**
     * Reads the stored event id for the search key. A blank result such as "" or "   " falls back
     * to the fixed placeholder, so the pixel always receives a non-blank id.
     */
    private fun resolveSearchGuid(): String {
        return eventIdStore.get("clients.Search")
            .takeIf { it.isNotBlank() }
            ?: "search_guid_unavailable"
    }

    private fun isDestinationDayViewEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.ads_destination_day_view_enabled)
    }

    /**
     * True only when the config is non-null and carries a sponsored search campaign preview.
     */
    private fun hasSponsoredPreview(searchConfig: SearchConfig?): Boolean {
        val adsCreativePreview = searchConfig?.adsCreativePreview
        return adsCreativePreview?.sponsoredSearchCampaignPreview != null
    }

    override fun load(
        searchConfig: SearchConfig?,
        sponsoredHeaderHandlerListener: LoadCallback,
    ) {
        // Either condition enables loading: with the flag off, a preview still triggers a fetch.
        // With both absent, load returns without calling the callback at all.
        if (isDestinationDayViewEnabled() || hasSponsoredPreview(searchConfig)) {
            sponsoredHeaderHandlerListener.onFailure()

            // Null when there is no config or no destination place, and in that case the fetch
            // below is skipped.
            val destinationId = searchConfig?.destinationPlace?.id
            val market = culturePreferencesRepository.market.code
            val locale = resourceLocaleProvider.localeCode
            val currency = culturePreferencesRepository.currency.code
            // The preview campaign id is passed only when present; otherwise the fetch receives
            // null.
            val creativePreview = if (hasSponsoredPreview(searchConfig)) {
                searchConfig?.adsCreativePreview?.sponsoredSearchCampaignPreview
            } else {
                null
            }

            destinationId?.let {
                // Subscribed with empty handlers because success and error are handled in
                // doOnSuccess and doOnError. The empty error handler keeps RxJava from treating an
                // error as unhandled.
                adsDestinationRepository.fetchAd(
                    destination = it,
                    market = market,
                    locale = locale,
                    currency = currency,
                    previewCampaignId = creativePreview,
                )
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainScheduler)
                    .doOnSuccess { sponsoredDestination ->
                        sponsoredHeaderHandlerListener.onSuccess(sponsoredDestination.destination)
                        // Runs after the callback on the main scheduler, and the search id is
                        // resolved at delivery time rather than when load was called.
                        adsTracker.onTrackingPixel(
                            sponsoredDestination.campaign.id,
                            resolveSearchGuid(),
                        )
                    }
                    .doOnError { exception: Throwable ->
                        adsLogger.onError(AdErrorType.NETWORK_DDV, exception)
                    }
                    .subscribe({ }, { })
            }
        }
    }

    companion object
}
