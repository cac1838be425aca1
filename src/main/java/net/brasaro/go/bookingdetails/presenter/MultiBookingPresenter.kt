/*
 * Shows the booking items of one pricing option in the multi-booking view and hands a clicked
 * partner to checkout. An observer registered with observeForever in onLoad picks the itinerary's
 * pricing option whose id matches the current parameters, and onExitScope removes it. onSave
 * stores the parameters under a bundle key, and onLoad restores them from it.
 */
package net.brasaro.go.bookingdetails.presenter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.checkout.CheckoutNavigationParams
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.bookingdetails.fragment.MultiBookingFragment
import net.brasaro.go.bookingdetails.view.partners.PartnerView
import net.brasaro.go.common.presenter.ViewContextPresenter
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.util.string.UUIDGenerator

/**
 * Presenter for [MultiBookingFragment]
 */
class MultiBookingPresenter(
    private val stringResources: StringResources,
    private val itineraryLiveData: LiveData<ItineraryV3>,
    private val checkoutNavigator: CheckoutNavigator,
    private var parameters: MultiBookingParameters,
    private val searchConfigLiveDate: LiveData<SearchConfig>,
    private val uuidGenerator: UUIDGenerator
) : ViewContextPresenter<MultiBookingFragment>(), PartnerView.PartnerActionListener {

    /**
     * Runs on every itinerary emission. A null itinerary or no matching id passes null, which
     * showBookingItems ignores.
     */
    private val pricingObserver = Observer<ItineraryV3?> {
        val pricingOption = it?.pricingOptions?.firstOrNull { pricingOption ->
            pricingOption.id == parameters.pricingOptionId
        }

        showBookingItems(pricingOption)
    }

    override fun onExitScope() {
        super.onExitScope()

        itineraryLiveData.removeObserver(pricingObserver)
    }

    override fun onLoad(savedState: Bundle?) {
        super.onLoad(savedState)

        if (savedState != null) {
            // A missing saved value keeps the constructor parameters.
            parameters = savedState.getParcelable("multi_items") ?: parameters
        }

        // Registered after restoring the parameters, so the first delivery already matches against
        // the restored pricing option id.
        itineraryLiveData.observeForever(pricingObserver)
    }

    private fun showBookingItems(pricingOption: PricingOptionV3?) {
        // Leaves the view untouched when there is no view, no option or no booking items, so
        // earlier content stays.
        if (null == view || null == pricingOption) return

        if (pricingOption.bookingItems.isNullOrEmpty()) {
            return
        }

        val itemsCount = pricingOption.bookingItems.size

        view?.setTitle(stringResources.formatString(R.string.key_multibooking_title, itemsCount))
        view?.clearBookingOptions()

        // Adds one option row and one spacer per booking item. For example, three items set a
        // title formatted with 3, then add three rows and three spacers.
        for (i in 0 until itemsCount) {
            view?.addBookingOption(pricingOption, i)
            view?.addSpacer()
        }
    }

    fun closeView() = view?.close()

    override fun onPartnerClicked(pricingOption: PricingOptionV3, selectedItem: Int?) {
        view?.apply {

            val redirectId = uuidGenerator.generate()
            // The non-null assertions throw if the itinerary, search config, selected index or
            // poll start time is missing when a partner is clicked.
            val itinerary = itineraryLiveData.value!!
            val searchConfig = searchConfigLiveDate.value!!
            val items = pricingOption.bookingItems
            val selectedIndex = selectedItem!!
            val pollStart = parameters.listPricesPollStartTimeMillis!!

            checkoutNavigator.navigateToCheckout(
                CheckoutNavigationParams(redirectId, itinerary, searchConfig,
                    items, selectedIndex, pollStart, this)
            )
        }
    }

    override fun onSave(outState: Bundle) {
        super.onSave(outState)
        outState.putParcelable("multi_items", parameters)
    }

    override fun onRatingClicked() {
        // no-op
    }
}
