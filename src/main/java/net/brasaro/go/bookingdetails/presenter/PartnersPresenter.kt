/*
 * Shows the booking partners (pricing options) of an itinerary and sends a partner choice either
 * to checkout or to multi-booking. On attach it subscribes to a use case, runs a search-config
 * command, and then either closes the screen or starts observing the itinerary LiveData forever;
 * detach undoes the subscription and the observer, so attach and detach must come in pairs.
 * onItineraryLoaded turns pricing options into PartnerViewModels and attaches payment details
 * looked up in remote config by market, language and agent id. Every forced close goes through
 * closeScreen, which logs a reason before closing.
 */
package net.brasaro.go.bookingdetails.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent
import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel
import net.brasaro.go.R
import net.brasaro.go.bookingdetails.view.partners.PartnerView
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel
import net.brasaro.go.bookingpanel.events.BookingPanelEventTracker
import net.brasaro.go.checkout.CheckoutNavigationParams
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.configuration.paymentdetail.PartnerPaymentDetailDto
import net.brasaro.go.configuration.paymentdetail.PaymentDetailsBaseDto
import net.brasaro.go.factories.config.Command
import net.brasaro.go.factories.config.SubscribableUseCase
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.util.string.UUIDGenerator
import app.dalnevan.session.DalneVanBlacklistInteractor

class PartnersPresenter(
    private val mashupOnboardingDismissedStorage: Storage<Boolean>,
    private val provideFlightsConfigSearchConfig: Command,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val getFlightsConfigItinerary: SubscribableUseCase,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val checkoutNavigator: CheckoutNavigator,
    private val params: ProvidersNavParams,
    private val itineraryV3LiveData: LiveData<ItineraryV3>,
    private val searchConfigLiveData: LiveData<SearchConfig>,
    private val providersLogger: BookingPanelEventTracker,
    private val uuidGenerator: UUIDGenerator,
    private val dalneVanErrorInteractor: DalneVanBlacklistInteractor,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : ViewAttachmentPresenter<SearchView2>(), PartnerView.PartnerActionListener {


    /**
     * Makes one view model per option that has booking items, but the multi-booking and
     * non-protected flags are computed over the whole unfiltered list. For example, with A
     * (multi-booking, has items) and B (no items), only A gets a model, and its multi-booking flag
     * is true; its onboarding flag is true unless onboarding was dismissed.
     */
    private fun createPricingItems(pricingOptions: List<PricingOptionV3>): List<PartnerViewModel> {
        // The storage may give null, and both fallbacks treat a missing value as not dismissed.
        val isDismissed = mashupOnboardingDismissedStorage.getOrDefault(false) ?: false
        return pricingOptions
                .filter { it.bookingItems.isNotEmpty() }
                .map { PartnerViewModel(it, hasMultiBooking(pricingOptions), hasNonProtectedOption(pricingOptions), it.isMultiBooking && !isDismissed, findPaymentDetails(it)) }
    }

    /**
     * A null or empty list gives NOT_FLEXIBLE; a single flexible option is enough for FLEXIBLE.
     */
    private fun buildFlexibilityState(pricingOptions: List<PricingOptionV3>?): PartnersFlexibleTicketsDisclaimerViewModel {
        if (pricingOptions != null && pricingOptions.any { it.isFlexible }) {
            return PartnersFlexibleTicketsDisclaimerViewModel(
                PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.FLEXIBLE
            )
        }
        return PartnersFlexibleTicketsDisclaimerViewModel(
            PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.NOT_FLEXIBLE
        )
    }

    /**
     * The reason is logged even when no view is attached, in which case only the log happens.
     */
    private fun closeScreen(type: String) {
        providersLogger.onForceClose(type)
        view?.close()
    }

    private var disposable: Disposable? = null
    /**
     * The observer never renders anything; it closes the screen on a null itinerary or on a null
     * or empty option list, and otherwise only logs the loaded options.
     */
    private val itineraryObserver = object : Observer<ItineraryV3> {
        override fun onChanged(itineraryV3: ItineraryV3?) {
            val pricingOptions = itineraryV3?.pricingOptions
            if (pricingOptions == null || pricingOptions.isEmpty()) {
                closeScreen("CloseDueToNoPricingOption")
            } else {
                providersLogger.onOptionsLoaded(pricingOptions)
            }
        }
    }

    private fun hasMultiBooking(pricingOptions: List<PricingOptionV3>): Boolean = pricingOptions.any { it.isMultiBooking }

    private fun hasNonProtectedOption(pricingOptions: List<PricingOptionV3>): Boolean = pricingOptions.any { it.isNonProtected }

    private fun openMultiBooking(pricingOption: PricingOptionV3) {
        view?.showBookingParameters(MultiBookingParameters(pricingOption.id, getSearchId()))
    }

    /**
     * Only options with exactly one agent get details. The lookup walks market, then language,
     * then the lowercased agent id, then the first entry, and a missing level at any step yields
     * null.
     */
    private fun findPaymentDetails(pricingOption: PricingOptionV3): PartnerPaymentDetailDto? {
        if (pricingOption.agents.size != 1) {
            return null
        }

        val config = acgConfigurationRepository.getParsedObject(
            R.string.config_payment_details,
            PaymentDetailsBaseDto::class.java
        ).configurations
        val market = culturePreferencesRepository.market.code
        val language = resourceLocaleProvider.languageCode
        // Lowercased locale-independently so the agent id can match the config keys.
        val agentId = pricingOption.agents[0].id.lowercase(Locale.ROOT)

        val paymentDetails = config?.get(market)
                ?.get(language)
                ?.get(agentId)
                ?.get(0)

        // A missing entry is logged as a low-severity error only for market "FR" with language
        // "fr"; the lookup still returns null in that case, and every other market and language
        // pair returns null without logging.
        if (paymentDetails == null && market == "FR" && language == "fr") {
            SkyErrorEvent.forException(
                IllegalStateException("Missing payment details for agent"),
                PartnersPresenter::class.java.name
            ).withSubCategory("CannotFindPaymentDetail")
                .withDescription("Cannot find payment detail for [$agentId]")
                .withSeverity(ErrorSeverity.Low).log()
        }

        return paymentDetails
    }

    /**
     * A missing pollStart becomes 0, and that value is passed as the search id to both
     * multi-booking and checkout.
     */
    private fun getSearchId(): Long = params.pollStart ?: 0L

    /**
     * Even after a close is requested for an empty result, the empty list and the flexibility
     * state are still sent to the view. The flexibility state is built from the unfiltered
     * options, so an option without booking items can still make it FLEXIBLE.
     */
    fun onItineraryLoaded(itineraryV3: ItineraryV3?) {
        val result = itineraryV3?.pricingOptions?.let { createPricingItems(it) } ?: emptyList()

        if (result.isEmpty()) {
            closeScreen("CloseDueToNoPricingOption")
        }

        view?.showFilters(result)
        view?.showPartners(buildFlexibilityState(itineraryV3?.pricingOptions))
    }

    fun trackScreenClosed() {
        providersLogger.onCloseClicked()
    }

    /**
     * The flag is saved before the refresh so that the next view models built by
     * createPricingItems read it as dismissed.
     */
    fun dismissOnboarding() {
        mashupOnboardingDismissedStorage.set(true)
        view?.refresh()
    }

    fun onScreenShown() {
        providersLogger.onProviderScreenDisplayed()
    }

    /**
     * One trace id serves as both the analytics trace and the checkout redirect id. With no
     * itinerary or no booking items the screen closes, with more than one item multi-booking
     * opens, and with exactly one item checkout opens on item 0. Checkout is reached only while a
     * view is attached, and that view is cast to Fragment.
     */
    override fun onPartnerClicked(pricingOption: PricingOptionV3, selectedItem: Int?) {
        val itineraryV3 = itineraryV3LiveData.value
        val traceId = uuidGenerator.generate()
        val currentView = view
        val pricingOptions = itineraryV3?.pricingOptions ?: emptyList()
        providersLogger.onPartnerSelected(traceId, pricingOption, pricingOptions)

        if (itineraryV3 == null || pricingOption.bookingItems.isNullOrEmpty()) {
            closeScreen("CloseDueToNoPricingOption")
        } else if (pricingOption.bookingItems.size > 1) {
            openMultiBooking(pricingOption)
        } else {
            currentView?.let {
                checkoutNavigator.navigateToCheckout(
                    CheckoutNavigationParams(
                        redirectId = traceId,
                        itinerary = itineraryV3,
                        config = searchConfigLiveData.value!!,
                        items = pricingOption.bookingItems,
                        selected = 0,
                        pollStart = getSearchId(),
                        fragment = it as Fragment
                    )
                )
            }
        }
    }

    /**
     * observeForever ignores lifecycle, so the observer stays registered until it is removed here.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        disposable?.dispose()

        itineraryV3LiveData.removeObserver(itineraryObserver)
    }

    /**
     * The use case subscription is made before the command runs. A blacklisted session closes the
     * screen only when a fare name is present, and in that case the itinerary observer is never
     * registered.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        disposable = getFlightsConfigItinerary.subscribe {
            closeScreen("CloseDueToSonarError")
        }

        provideFlightsConfigSearchConfig.execute()

        if (dalneVanErrorInteractor.isCurrentSessionBlacklisted() && params.flightsConfigParam?.fareName != null) {
            closeScreen("CloseDueToDalneVanSuppression")
        } else {
            itineraryV3LiveData.observeForever(itineraryObserver)
        }
    }

    /**
     * Clicking a rating does nothing here except ask the view to show its loading state.
     */
    override fun onRatingClicked() {
        view?.showLoading()
    }
}
