/*
 * Turns generic analytics context maps into named AppsFlyer events. Each send call first checks
 * two hotel events that are always active. Then, only when the appsflyer_core_analytics config
 * flag is true, it tries a chain of rules in order and sends the first one that matches. Rules
 * compare keys such as CurrentPage, Raw__Action, ToPage and AuthType against string resources
 * resolved from appContext on each call. Identity events carry an isAnonymous flag from the auth
 * state, and deep-link events carry UTM values from the campaign repository.
 */
package net.brasaro.go.analytics.core.handler

import android.content.Context

import net.brasaro.go.R
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsHandler
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class AppsFlyerAnalyticsHandler(
        private val acgconfigurationRepository: ACGConfigurationRepository,
        private val appContext: Context,
        private val authStateProvider: AuthStateProvider,
        private val campaignRepository: CampaignRepository,
        private val appsFlyerHelper: AppsFlyerHelper,
) : AnalyticsHandler {

    companion object {
        private const val TAG = "AppsFlyerAnalyticsHandler"
    }

    /**
     * Fetched once when the handler is built, and used in this class only to copy the ShareVia
     * value.
     */
    private val contextHelper: ContextHelper = ContextHelper.getInstance()
    /**
     * Adds isAnonymous as the string "true" or "false", the inverse of the login state at the
     * moment the event is sent.
     */
    private fun fillAnonymUtidParams(map: MutableMap<String, Any>) {
        map["isAnonymous"] = (!authStateProvider.isLoggedIn()).toString()
    }

    /**
     * Properties default to null, so events such as HotelsBookingPage are sent with no attributes.
     */
    private fun sendAppsFlyerEvent(eventName: String, properties: Map<String, Any>? = null) {
        appsFlyerHelper.sendEvent(eventName, properties)
    }

    override fun send(context: Map<String, Any>) {
        context?.let {
            val hotelsDayview = appContext.getString(R.string.analytics_name_hotels_dayview)
            // A Navigation from the hotels day view to the hotels details page sends
            // HotelsBookingPage, and otherwise an H1 Raw__Action sends H1. These two run
            // regardless of the config flag and do not stop the flagged rules below from also
            // being checked.
            if (context.checkEventValueEquality("CurrentPage", hotelsDayview)
                    && context.checkEventValueEquality("Raw__Action", AnalyticsHandlerAnalyticsProperties.Navigation)
                    && context.checkEventValueEquality(
                            AnalyticsHandlerAnalyticsProperties.ToPage,
                            appContext.getString(R.string.analytics_name_hotels_details)
                    )
            ) {
                sendAppsFlyerEvent("HotelsBookingPage")
            } else if (context.checkEventValueEquality("Raw__Action", appContext.getString(R.string.analytics_name_event_h1))) {
                sendAppsFlyerEvent("H1")
            }
            // The config flag is read on every send. When it is false, only the two hotel events
            // above can be sent.
            if (acgconfigurationRepository.getBoolean(R.string.appsflyer_core_analytics)) {
                // Branches are tried top to bottom and only the first match sends. A context that
                // matches none of them sends nothing here.
                when {
                    // The bundle download start, which is also in the common ignore list of
                    // AnalyticsEventFiltering, is reported to AppsFlyer as AppStarted.
                    context.checkEventValueEquality("Raw__Action", "ACGConfigBundleDownloadStarted") -> {
                        val map = mutableMapOf<String, Any>()
                        fillAnonymUtidParams(map)
                        sendAppsFlyerEvent("AppStarted", map)
                    }
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_identity_register)
                    ) -> {
                        val map = mutableMapOf<String, Any>()
                        fillAnonymUtidParams(map)
                        sendAppsFlyerEvent("RegisterRequested", map)
                    }
                    // The three login branches differ only by AuthType. A login with any other
                    // AuthType, or with none, matches none of them.
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_identity_login)
                    ) && context.checkEventValueEquality(AnalyticsHandlerAnalyticsProperties.AuthenticationType, "Email") -> {
                        val map = mutableMapOf<String, Any>()
                        map["Provider"] = "Email"
                        fillAnonymUtidParams(map)
                        sendAppsFlyerEvent("LoginSuccess", map)
                    }
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_identity_login)
                    ) && context.checkEventValueEquality(AnalyticsHandlerAnalyticsProperties.AuthenticationType, "Facebook") -> {
                        val map = mutableMapOf<String, Any>()
                        map["Provider"] = "Facebook"
                        fillAnonymUtidParams(map)
                        sendAppsFlyerEvent("LoginSuccess", map)
                    }
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_identity_login)
                    ) && context.checkEventValueEquality(AnalyticsHandlerAnalyticsProperties.AuthenticationType, "Google") -> {
                        val map = mutableMapOf<String, Any>()
                        // Google logins are reported with the provider value GooglePlus, not
                        // Google.
                        map["Provider"] = "GooglePlus"
                        fillAnonymUtidParams(map)
                        sendAppsFlyerEvent("LoginSuccess", map)
                    }
                    // A tap on the ShareVia view sends Share with the ShareVia value copied from
                    // the context. No isAnonymous flag is added here.
                    context.checkEventValueEquality(
                            AnalyticsHandlerAnalyticsProperties.RawView,
                            "ShareVia"
                    ) && context.checkEventValueEquality("EventType", CoreAnalyticsEvent.TAPPED.eventName) -> {
                        val map = mutableMapOf<String, Any>()
                        map["ShareVia"] = contextHelper.getString(context, "ShareVia")
                        sendAppsFlyerEvent("Share", map)
                    }
                    // Matches a Navigation from the car hire day view to CarHireBookingDetails.
                    // The ToPage here is a literal, not a resource string.
                    context.checkEventValueEquality(
                            "CurrentPage",
                            appContext.getString(R.string.analytics_raw_category_carhire_day_view)
                    )
                            && context.checkEventValueEquality("Raw__Action", AnalyticsHandlerAnalyticsProperties.Navigation)
                            && context.checkEventValueEquality(
                            AnalyticsHandlerAnalyticsProperties.ToPage,
                            "CarHireBookingDetails"
                    )

                    -> {
                        sendAppsFlyerEvent("CarHireBookingPage")
                    }
                    // C1 counts only when raised on CarHireBookingDetails, the same page the
                    // previous branch navigates to.
                    context.checkEventValueEquality(
                            "CurrentPage",
                            "CarHireBookingDetails"
                    )

                            && context.checkEventValueEquality("Raw__Action", appContext.getString(R.string.analytics_name_event_c1)) -> {
                        sendAppsFlyerEvent("C1")
                    }

                    // Matches a Navigation from the general day view to booking details, checked
                    // after the car hire navigation.
                    context.checkEventValueEquality(
                            "CurrentPage",
                            appContext.getString(R.string.analytics_name_screen_dayview)
                    )

                            && context.checkEventValueEquality("Raw__Action", AnalyticsHandlerAnalyticsProperties.Navigation)
                            && context.checkEventValueEquality(
                            AnalyticsHandlerAnalyticsProperties.ToPage,
                            appContext.getString(R.string.analytics_name_screen_booking_details)
                    ) -> {
                        sendAppsFlyerEvent("BookingPage")
                    }

                    // Because && binds tighter than ||, this matches an F1 action raised on either
                    // the providers screen or the multi-ticket screen.
                    context.checkEventValueEquality(
                            "CurrentPage",
                            appContext.getString(R.string.analytics_name_screen_providers)
                    )
                            && context.checkEventValueEquality("Raw__Action", appContext.getString(R.string.analytics_name_event_f1))
                    ||
                            context.checkEventValueEquality(
                                    "CurrentPage",
                                    appContext.getString(R.string.analytics_name_screen_multi_ticket)
                            )
                            && context.checkEventValueEquality("Raw__Action", appContext.getString(R.string.analytics_name_event_f1))

                    -> {
                        sendAppsFlyerEvent("F1 events")
                    }

                    // Price alert creation and removal send events without attributes.
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_create_price_alert)
                    ) -> {
                        sendAppsFlyerEvent("PriceAlertCreated")
                    }
                    context.checkEventValueEquality(
                            "Raw__Action",
                            appContext.getString(R.string.analytics_name_event_disable_price_alert)
                    ) -> {
                        sendAppsFlyerEvent("PriceAlertRemoved")
                    }

                    // Sends each UTM value the campaign repository holds and leaves out null ones,
                    // so the map can be empty.
                    context.checkEventValueEquality(
                            "Raw__Action",
                            CoreAnalyticsEvent.OPEN_DEEPLINK.eventName
                    ) -> {
                        val map = mutableMapOf<String, Any>()
                        campaignRepository.getUtmCampaign()?.let { map["utm_campaign"] = it }
                        campaignRepository.getUtmMedium()?.let { map["utm_medium"] = it }
                        campaignRepository.getUtmSource()?.let { map["utm_source"] = it }
                        sendAppsFlyerEvent("Deeplink received", map)
                    }
                }
            }
        }
    }

    /**
     * Exposed through the AnalyticsHandler interface and set to the class name constant.
     */
    override val tag: String? = TAG
}
