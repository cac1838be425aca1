/*
 * Runs a car hire search for one car group, turns its results into page states, and turns a chosen
 * quote into a booking navigation event. startSearch passes the search form data, culture settings
 * and current filter state to the interactor along with a listener. Each filtered result re-emits
 * the group whose id matches groupId, and a complete result emits SearchComplete. bookQuote builds
 * the booking request and logs analytics. It then emits a plain browser navigation for GET, or a
 * form-redirect navigation for any other method. States and navigation go out through separate
 * LiveData that the view observes.
 */
package net.brasaro.carhire.bookingdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.carhire.analytics2.SearchResultCallback
import net.brasaro.carhire.analytics3.QuoteAnalytics
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote
import net.brasaro.carhire.core.booking.BookingRequestBuilder
import net.brasaro.carhire.core.booking.HttpMethod
import net.brasaro.carhire.filters.CarHireStateHolder
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor
import net.brasaro.carhire.search.interactor.ResultListener
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.ui.view.webview.form.FormParam

class QuotePageViewModel(
    private val carHireSearchAndFilterInteractor: CarHireSearchInteractor,
    private val carHireQuotePageAnalyticsHelper: QuoteAnalytics,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val filtersStateRepository: CarHireStateHolder,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val carHirePushCampaignAnalyticsHandler: SearchResultCallback,
    private val bookingUrlProvider: BookingRequestBuilder,
    val searchConfig: CarHireSearchFormData,
    private val groupId: String,
    private val parentPicker: ParentPicker
) : ViewModel() {

    /**
     * Written with value, so emitState must run on the main thread, and observers only see the
     * latest state.
     */
    val stateLiveData = MutableLiveData<QuotePageState>()
    private val navigationLiveData = MutableLiveData<NavigationEvent>()

    /**
     * Only the filtered result drives the page; the unfiltered result and the first-request and
     * cached flags are ignored.
     */
    private val searchResultCallback = object : ResultListener<CarHireQueryResult, SkyException> {
        override fun onResult(filteredResult: CarHireQueryResult?, unfilteredResult: CarHireQueryResult?,
                              isComplete: Boolean, isFirstRequest: Boolean, isCached: Boolean) {
            filteredResult?.run { updateGroupFromResult(this) }

            // A result can both update the group and complete the search, in which case
            // GroupUpdated is emitted just before SearchComplete.
            if (isComplete) {
                emitState(QuotePageState.SearchComplete)
            }
        }

        override fun onError(error: SkyException?) {
            emitState(QuotePageState.SearchError)
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set navigation events on it.
     */
    fun navigationLiveData(): MutableLiveData<NavigationEvent> {
        return navigationLiveData
    }

    private fun navigate(navigationEvent: NavigationEvent) {
        navigationLiveData.value = navigationEvent
    }

    private fun emitState(stateEvent: QuotePageState) {
        stateLiveData.value = stateEvent
    }

    /**
     * Sends three analytics events; the CarHireBook event merges the quote params and also puts
     * Raw__ForceFlush as true into its context.
     */
    private fun trackBooking(quote: Quote, bookingUrl: String) {
        appsFlyerHelper.sendEvent("C1", HashMap<String, Any>())

        carHirePushCampaignAnalyticsHandler.onSuccess(searchConfig.toAnalyticsModel())

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, parentPicker, "CarHireBook", object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                map.putAll(carHireQuotePageAnalyticsHelper.createQuoteParams(quote, bookingUrl))
                map.put("Raw__ForceFlush", true)
            }
        })
    }

    private fun updateGroupFromResult(result: CarHireQueryResult) {
        var group: Group? = null
        // The loop checks every group, so if several share groupId the last one wins; if none
        // matches, nothing is emitted.
        for (g in result.groups) {
            if (g.carGroupId == groupId) {
                group = g
            }
        }

        group?.run { emitState(QuotePageState.GroupUpdated(this)) }
    }

    /**
     * GET opens the URL directly; any other method becomes a URL-encoded form submission. For
     * example, POST with null data gives FormParam(bookUrl, empty map, "POST",
     * "application/x-www-form-urlencoded").
     */
    private fun startBooking(bookUrl: String, method: HttpMethod, requestData: Map<String, String>?) {
        if (method == HttpMethod.GET) {
            navigate(NavigationEvent.StartBrowser(bookUrl))
        } else {
            val formParam = FormParam(bookUrl, requestData ?: emptyMap(), method.name,
                    "application/x-www-form-urlencoded")
            navigate(NavigationEvent.StartBrowserWithFormRedirect(formParam))
        }
    }

    fun fillAnalyticsContext(context: MutableMap<String, Any>) {
        context.putAll(carHireQuotePageAnalyticsHelper.toQueryParams(searchConfig))
    }

    fun bookQuote(quote: Quote, group: Group) {
        val request = bookingUrlProvider.buildRequest(searchConfig, group, quote)
        val url = request.url
        val method = request.method
        val data = request.data

        // Analytics are logged before the navigation event is emitted, using the URL from the
        // built request.
        trackBooking(quote, url)
        startBooking(url, method, data)
    }

    fun startSearch() {
        carHireSearchAndFilterInteractor.search(searchConfig, culturePreferencesRepository.cultureSettings,
                filtersStateRepository.get(), searchResultCallback)
    }
}
