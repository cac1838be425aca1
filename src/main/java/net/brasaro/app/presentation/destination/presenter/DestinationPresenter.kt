/*
 * Drives the destination screen on top of ObvaTroFragmentPresenterImpl. It fetches the Destination
 * for the configured destination place, pushes its name, description and postcards to the view,
 * and then fetches the nearby restaurant and attraction lists named by the destination's modules.
 * The destination and both nearby lists are cached in fields, so a recreated view is redrawn
 * without new requests, while a change of search config clears the nearby caches and fetches
 * again. A timer cycles the shown postcard, and the current postcard index is saved in and
 * restored from a Bundle. Fetches run on the IO scheduler, results arrive on the main scheduler,
 * and subscriptions are added to compositeSubscription.
 */
package net.brasaro.app.presentation.destination.presenter

import android.os.Bundle
import java.util.concurrent.TimeUnit
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository
import net.brasaro.app.domain.destination.repository.DestinationRepository
import net.brasaro.app.entity.destination.Destination
import net.brasaro.app.entity.destination.DestinationNavigationParam
import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator
import net.brasaro.go.R
import net.brasaro.go.datahandler.general.Storage
import net.brasaro.go.inspiration.model.bundle.QuoteData
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenterImpl
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.platform.util.LocalisationAttributorFactory
import net.brasaro.go.platform.util.PlayServicesUtil
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

class DestinationPresenter(private val config: SearchConfig,
                           private val referenceQuote: QuoteData?,
                           private val isDirectOnly: Boolean,
                           private val localizationManager: LocalizationManager,
                           private val schedulerProvider: SchedulerProvider,
                           private val obvaTroResultHandler: ObvaTroResultHandler,
                           private val stringStorage: Storage<String>,
                           private val playServicesUtil: PlayServicesUtil,
                           private val deeplinkPageValidator: DeeplinkPageValidator,
                           private val flightsTopDealsDeeplinkGenerator: FlightsTopDealsDeeplinkGenerator,
                           private val acgConfigurationRepository: ACGConfigurationRepository,
                           private val localisationAttributorFactory: LocalisationAttributorFactory,
                           private val exploreFunnelNavigator: ExploreFunnelNavigator,
                           errorEventFactory: ErrorEventFactory<out ErrorEvent>,
                           private val destinationRepository: DestinationRepository,
                           private val destinationNearbyListRepository: DestinationNearbyListRepository) :
        ObvaTroFragmentPresenterImpl(config,
                referenceQuote,
                isDirectOnly,
                localizationManager,
                schedulerProvider,
                obvaTroResultHandler,
                stringStorage,
                playServicesUtil,
                deeplinkPageValidator,
                flightsTopDealsDeeplinkGenerator,
                acgConfigurationRepository,
                localisationAttributorFactory,
                exploreFunnelNavigator,
                errorEventFactory) {

    // The constructor takes a factory of an out-projected type, and this cast lets create() be
    // called with any ErrorEvent.
    private val errorEventFactory = errorEventFactory as ErrorEventFactory<ErrorEvent>
    // Index into destination.postcards of the postcard being shown; it is read by postcardTapped
    // and is reset to 0 when the config changes.
    var currentPostcard = 0
    // Holds the running postcard timer so that a restart can remove the old one first.
    private var swapper: Subscription? = null
    private var destination: Destination? = null
    private var nearbyAttractions: DestinationNearbyList? = null
    private var nearbyRestaurants: DestinationNearbyList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the index across recreation; with no saved state, or no stored key, the first
        // postcard is used.
        currentPostcard = savedInstanceState?.getInt(KEY_CURRENT_POSTCARD) ?: 0
    }

    override fun onCreateView() {
        super.onCreateView()
        // Only when the base presenter reports data does it redraw the cached destination, or
        // fetch it when nothing is cached yet.
        if (!hasNoData()) {
            destination?.apply {
                processDestination()
            } ?: run {
                loadDestination()
            }
        }
        // The review widget's visibility follows a boolean remote configuration flag on each view
        // creation.
        destinationView?.showReviewWidget(acgConfigurationRepository.getBoolean(R.string.config_review_v1_enabled))
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putInt(KEY_CURRENT_POSTCARD, currentPostcard)
    }

    override fun resolveNewConfigDataForDestination() {
        super.resolveNewConfigDataForDestination()
        // Clearing both nearby caches makes processDestination fetch fresh lists for the new place
        // instead of showing the old ones.
        nearbyRestaurants = null
        nearbyAttractions = null
        // The index is reset before loading so that it points at a valid entry of the new
        // destination's postcards.
        currentPostcard = 0
        loadDestination()
    }

    override fun postcardTapped() {
        destination?.apply {
            // The gallery opens at the postcard currently shown, together with the destination url
            // and the full postcard list.
            destinationView?.navigateToGallery(PostcardGalleryNavigationParam(this.url, this.postcards, currentPostcard))
        }
    }

    override fun shareTapped() {
        destinationView?.shareScreen(DestinationNavigationParam(SearchConfigContractConverter.toContract(config)))
    }

    private fun loadDestination() {
        // The subscription sits in compositeSubscription, so it ends together with the presenter's
        // other work.
        compositeSubscription.add(
                destinationRepository.getDestination(Place.getId(config.destinationPlace))
                        .subscribeOn(Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
                        .observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
                        .subscribe(
                                {
                                    // The result is cached before being drawn, so onCreateView can
                                    // redraw it later without another request.
                                    destination = it
                                    processDestination()
                                },
                                {
                                    errorEventFactory.create(it, "DestinationPresenter").withSeverity(ErrorSeverity.High).log()
                                    // A failed destination load is logged at high severity and
                                    // shown to the user; a failed nearby list is only logged.
                                    view.showNetworkErrorDialog(it)
                                    it.printStackTrace()
                                }
                        ))
    }

    private fun processDestination() {
        destination?.apply {
            destinationView?.setDestinationName(this.name)
            this.description?.apply {
                destinationView?.setDescription(this)
            }
            if (this.postcards.isNotEmpty()) {
                // The first draw is not animated and starts from currentPostcard, which may be a
                // restored index.
                destinationView?.showNextPostcard(this.postcards[currentPostcard], currentPostcard, this.postcards.size, false)
                // The swapper starts only when there are postcards to rotate.
                startPostcardSwapper()
            }
            // no subscription is returned when the destination has no matching module
            nearbyRestaurants?.let {
                destinationView?.showNearbyRestaurants(it)
            } ?: run {
                // A cached list is shown as it is; otherwise a load is started, and its
                // subscription is added only when one is returned.
                loadNearbyRestaurants()?.let { compositeSubscription.add(it) }
            }

            nearbyAttractions?.let {
                destinationView?.showNearbyAttractions(it)
            } ?: run {
                loadNearbyAttractions()?.let { compositeSubscription.add(it) }
            }
        }
    }

    // Scans the destination's modules for the first one whose objectType is "Restaurant"; the
    // return inside the inline forEach leaves the whole function, so later matches are ignored.
    private fun loadNearbyRestaurants(): Subscription? {
        destination?.let {
            it.modules.forEach { module ->
                if (module.objectType == "Restaurant") {
                    // For example, a module endpoint of "places/nearby" becomes
                    // "api/v5/places/nearby.json".
                    val endpoint = "api/v5/" + module.endpoint + ".json"
                    // The module's params are copied into a new mutable map, so adding per_page
                    // does not alter the module; an existing per_page value is overwritten with
                    // "4".
                    val params = module.params.orEmpty().toMutableMap()
                    params.put("per_page", "4")
                    return destinationNearbyListRepository.getDestinationNearbyList(endpoint, params)
                            .subscribeOn(Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
                            .observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
                            .subscribe(
                                    {
                                        nearbyRestaurants = it
                                        destinationView?.showNearbyRestaurants(it)
                                    },
                                    {
                                        // Resetting the cache on failure means the next
                                        // processDestination call tries to load the list again.
                                        nearbyRestaurants = null
                                        errorEventFactory.create(it, "DestinationPresenter").withSeverity(ErrorSeverity.High).log()
                                        it.printStackTrace()
                                    }
                            )
                }
            }
        }
        // Reached when there is no destination or no module of the wanted type.
        return null
    }

    // Same flow as loadNearbyRestaurants, but it looks for the first module whose objectType is
    // "Attraction" and fills nearbyAttractions.
    private fun loadNearbyAttractions(): Subscription? {
        destination?.let {
            it.modules.forEach { module ->
                if (module.objectType == "Attraction") {
                    val endpoint = "api/v5/" + module.endpoint + ".json"
                    val params = module.params.orEmpty().toMutableMap()
                    params.put("per_page", "4")
                    return destinationNearbyListRepository.getDestinationNearbyList(endpoint, params)
                            .subscribeOn(Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
                            .observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
                            .subscribe(
                                    {
                                        nearbyAttractions = it
                                        destinationView?.showNearbyAttractions(it)
                                    },
                                    {
                                        nearbyAttractions = null
                                        errorEventFactory.create(it, "DestinationPresenter").withSeverity(ErrorSeverity.High).log()
                                        it.printStackTrace()
                                    })
                }
            }
        }
        return null
    }

    private fun startPostcardSwapper() {
        swapper?.apply {
            // In RxJava 1, CompositeSubscription.remove also unsubscribes the subscription, so
            // repeated calls to processDestination never leave two timers advancing the index.
            compositeSubscription.remove(this)
        }
        // interval emits for the first time after one period and then once per period, so each
        // postcard stays on screen for POSTCARD_PRESENTATION_TIME_SEC seconds; ticks are moved to
        // the main scheduler before the view is touched.
        swapper = Observable.interval(POSTCARD_PRESENTATION_TIME_SEC, TimeUnit.SECONDS)
                .observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
                .subscribe {
                    destination?.apply {
                        // With a single postcard the timer keeps ticking but nothing changes.
                        if (this.postcards.size > 1) {
                            currentPostcard++;
                            // The index wraps to the start: with 3 postcards, index 2 goes to 3
                            // and is then reset to 0.
                            if (currentPostcard == this.postcards.size) {
                                currentPostcard = 0;
                            }
                            destinationView?.showNextPostcard(this.postcards[currentPostcard], currentPostcard, this.postcards.size, true)
                        }
                    }

                }
        compositeSubscription.add(swapper);
    }

    companion object {

        /**
         * Seconds between automatic postcard swaps.
         */
        private const val POSTCARD_PRESENTATION_TIME_SEC: Long = 6
        /**
         * Bundle key under which currentPostcard is saved and restored.
         */
        private const val KEY_CURRENT_POSTCARD = "key_current_postcard"
    }
}
