/*
 * Turns car hire search actions into analytics through the shared AnalyticsDispatcher instance,
 * the injected SearchResultCallback and CarHireErrorEvent. AnalyticsParamsMapper converts form
 * data and groups into key-value maps that are merged into an event's context. trackSearch catches
 * any Exception, so an Exception thrown while reporting a search never reaches its caller.
 */
package net.brasaro.carhire.analytics

import android.content.Context
import net.brasaro.carhire.R
import net.brasaro.carhire.analytics2.ParentPickerProvider
import net.brasaro.carhire.analytics2.SearchResultCallback
import net.brasaro.carhire.domain.model.CarHireErrorEvent
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class SearchTrackerImpl(
        private val context: Context,
        private val tag: String,
        private val pushCampaign: SearchResultCallback,
        private val analyticsHelper: AnalyticsParamsMapper,
        private val utilityProvider: ParentPickerProvider) : SearchTracker {

    /**
     * with(searchConfig) makes this the nullable form data, so toQueryParams receives null when no
     * form is given; putAll overwrites any same-named keys already in the caller's map.
     */
    override fun addSearchContext(context: MutableMap<String, Any>, searchConfig: CarHireSearchFormData?) = with(searchConfig) {
        val searchConfigParams = analyticsHelper.toQueryParams(this)
        context.putAll(searchConfigParams)
    }

    override fun trackSearch(searchConfig: CarHireSearchFormData) {
        try {
            // The campaign callback runs before the dispatcher event, so if it throws, the search
            // event is not logged.
            pushCampaign.onError(searchConfig.toAnalyticsModel())
            AnalyticsDispatcher.instance
                    .logSpecial(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_name_event_carhire_search))
        } catch (e: Exception) {
        }
    }

    override fun trackGroupSelected(group: Group) {
        AnalyticsDispatcher.instance.logSpecial(
                CoreAnalyticsEvent.EVENT,
                utilityProvider.parentPicker,
                context.getResources().getString(R.string.analytics_name_group_selected_event),
                ExtensionDataProvider {
                    // The group's parameters are computed only when the provider fills the event
                    // context, then copied into that map (it).
                    analyticsHelper.carHireParams(group).run {
                        it.putAll(this)
                    }
                })
    }

    override fun trackFormError(error: Throwable) {
        CarHireErrorEvent.create17(error, AppErrorType.CarHireVerticalError, tag)
                .withSeverity(ErrorSeverity.High)
                .withSubCategory("TrackFormDataStoreFail")
                .log()
    }

}
