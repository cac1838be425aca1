/*
 * Records the steps of the reown flow for a booking, sending each step to up to two sinks. One is
 * a named event through the analytics dispatcher, with context filled by one of the private
 * ExtensionDataProvider classes. The other is a typed mini event from ReownMiniEvents, sent only
 * when a booking id is present. Event names are string resources resolved through the Context on
 * each call. trackProgressEntry fires the private sign-in or verification "loaded" event itself,
 * chosen by login state. The "yes" choices on the sign-in, verification and cancel prompts also
 * log a progress-start event that carries the intent.
 */
package net.brasaro.inappcare.analytics

import android.content.Context
import net.brasaro.inappcare.R
import net.brasaro.inappcare.analytics.minievents.ReownMiniEvents
import net.brasaro.inappcare.contract.analytics.ChannelType
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 * Holds no state of its own beyond the three injected collaborators, so calls can happen in any
 * order.
 */
class ReownAnalytics(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val context: Context,
    private val miniEventsLogger: MiniEventsLogger,
) {
    /**
     * Reached only from trackProgressEntry when the user is not logged in. A null booking id still
     * sends the dispatcher event, with a null id in its context.
     */
    private fun trackAddTripSignInLoaded(bookingId: String?, channel: ChannelType) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_signin_loaded,
            bookingId,
            channel,
        )
        // Mini events need a non-null id, so this whole block is skipped when bookingId is null.
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownSignInConfirmView(
                    channel.miniEventValue,
                    id,
                ),
            )
        }
    }

    fun trackAddTripSignInNo(bookingId: String?, channel: ChannelType) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_signin_no,
            bookingId,
            channel,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownSignInConfirmAction(channel.miniEventValue, id, false),
            )
        }
    }

    /**
     * With an id this emits two dispatcher events and two mini events, in this order: the "yes"
     * event, the progress start, the confirm-action mini event with true, then the start-progress
     * mini event.
     */
    fun trackAddTripSignInYes(bookingId: String?, channel: ChannelType, intent: ReownIntent) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_signin_yes,
            bookingId,
            channel,
        )
        // trackAddTripVerificationYes and trackCancelYes log this same progress-start name, so the
        // event logged just before it is what tells the three entry points apart.
        logIntentEvent(
            R.string.analytics_name_event_bws_anonymousbooking_reownrogress_start,
            bookingId,
            channel,
            intent,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownSignInConfirmAction(channel.miniEventValue, id, true),
            )
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownStartProgress(id, channel.miniEventValue, intent.miniEventValue),
            )
        }
    }

    /**
     * Counterpart of trackAddTripSignInLoaded, chosen by trackProgressEntry when the user is
     * logged in.
     */
    private fun trackAddTripVerificationLoaded(bookingId: String?, channel: ChannelType) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_verification_loaded,
            bookingId,
            channel,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownVerifyConfirmView(
                    channel.miniEventValue,
                    id,
                ),
            )
        }
    }

    /**
     * The "no" choice logs no progress start, because the flow does not continue from here.
     */
    fun trackAddTripVerificationNo(bookingId: String?, channel: ChannelType) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_verification_no,
            bookingId,
            channel,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownVerifyConfirmAction(channel.miniEventValue, id, false),
            )
        }
    }

    fun trackAddTripVerificationYes(
        bookingId: String?,
        channel: ChannelType,
        intent: ReownIntent,
    ) {
        logBookingEvent(
            R.string.analytics_name_event_bws_addtripprompt_verification_yes,
            bookingId,
            channel,
        )
        logIntentEvent(
            R.string.analytics_name_event_bws_anonymousbooking_reownrogress_start,
            bookingId,
            channel,
            intent,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownVerifyConfirmAction(channel.miniEventValue, id, true),
            )
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownStartProgress(id, channel.miniEventValue, intent.miniEventValue),
            )
        }
    }

    /**
     * The dispatcher context gets the string code through ErrorEventData, and the mini event gets
     * the enum type. For example, an HttpException with status 401 gives "InvalidJWTToken" and
     * INVALID_JWT_TOKEN.
     */
    fun trackLoadingError(error: Throwable, bookingId: String?, channel: ChannelType) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(R.string.analytics_name_event_bws_deeplinkreown_loading_error),
            ErrorEventData(channel, bookingId, error),
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownDeeplinkLoadingErrorView(
                    channel.miniEventValue,
                    id,
                    ErrorMapper.toErrorType(error),
                ),
            )
        }
    }

    /**
     * The dispatcher event carries no channel or booking context here. Those values reach only the
     * mini event.
     */
    fun trackErrorConfirmPopupYes(bookingId: String?, channel: ChannelType) {
        logSimpleEvent(
            R.string.analytics_name_event_bws_deeplinkreown_loading_errorconfirmpopup_yes,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownDeeplinkLoadingErrorAction(channel.miniEventValue, id, true),
            )
        }
    }

    fun trackErrorConfirmPopupNo(bookingId: String?, channel: ChannelType) {
        logSimpleEvent(
            R.string.analytics_name_event_bws_deeplinkreown_loading_errorconfirmpopup_no,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownDeeplinkLoadingErrorAction(channel.miniEventValue, id, false),
            )
        }
    }

    /**
     * Has no mini-event counterpart, so it takes no booking or channel.
     */
    fun trackErrorConfirmPopupLoaded() {
        logSimpleEvent(
            R.string.analytics_name_event_bws_deeplinkreown_loading_errorconfirmpopup_loaded,
        )
    }

    /**
     * Order: the entry event, then the loaded event for the current login state, then the entry
     * mini event. Example: isLoggedIn false with id "b1" emits the entry event, the sign-in loaded
     * event and its confirm-view mini event, then the entry-progress mini event.
     */
    fun trackProgressEntry(
        isLoggedIn: Boolean,
        bookingId: String?,
        channel: ChannelType,
        intent: ReownIntent,
    ) {
        logIntentEvent(
            R.string.analytics_name_event_bws_anonymousbooking_reownrogress_entry,
            bookingId,
            channel,
            intent,
        )

        // Login state picks which prompt counts as shown, the verification prompt or the sign-in
        // prompt.
        if (isLoggedIn) {
            trackAddTripVerificationLoaded(bookingId, channel)
        } else {
            trackAddTripSignInLoaded(bookingId, channel)
        }

        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownEntryProgress(
                    id,
                    channel.miniEventValue,
                    intent.miniEventValue,
                ),
            )
        }
    }

    fun trackLoginSuccessful(bookingId: String?, channel: ChannelType, intent: ReownIntent) {
        logIntentEvent(
            R.string.analytics_name_event_bws_anonymousbooking_reownrogress_login_successful,
            bookingId,
            channel,
            intent,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownLoginSuccessProgress(
                    id,
                    channel.miniEventValue,
                    intent.miniEventValue,
                ),
            )
        }
    }

    /**
     * Takes channel before bookingId, unlike most methods here, so positional callers must keep
     * that order.
     */
    fun trackCancelNo(channel: ChannelType, bookingId: String?) {
        logSimpleEvent(R.string.analytics_name_event_bws_reown_cancel_no)
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownCancelAction(channel.miniEventValue, id, false),
            )
        }
    }

    /**
     * Cancel "yes" restarts the flow, so like the confirm "yes" methods it also logs a progress
     * start with the intent.
     */
    fun trackCancelYes(channel: ChannelType, bookingId: String?, intent: ReownIntent) {
        logSimpleEvent(R.string.analytics_name_event_bws_reown_cancel_yes)
        logIntentEvent(
            R.string.analytics_name_event_bws_anonymousbooking_reownrogress_start,
            bookingId,
            channel,
            intent,
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownCancelAction(channel.miniEventValue, id, true),
            )
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownStartProgress(id, channel.miniEventValue, intent.miniEventValue),
            )
        }
    }

    /**
     * StageEventData gives the dispatcher event stage and channel but no booking id. The mini
     * event gets the schema stage enum instead of the string.
     */
    fun trackCancelLoaded(stage: ReownCancelStage, channel: ChannelType, bookingId: String?) {
        logExtensionEvent(
            R.string.analytics_name_event_bws_reown_cancel_loaded,
            StageEventData(stage, channel),
        )
        bookingId?.let { id ->
            miniEventsLogger.logMiniEvent(
                ReownMiniEvents.reownCancelView(stage.stage, channel.miniEventValue, id),
            )
        }
    }

    /**
     * Each log helper turns the resource id into its string through the Context and sends it as
     * CoreAnalyticsEvent.EVENT. They differ only in which context provider they attach.
     */
    private fun logIntentEvent(
        eventName: Int,
        bookingId: String?,
        channel: ChannelType,
        intent: ReownIntent,
    ) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(eventName),
            IntentEventData(channel, bookingId, intent),
        )
    }

    private fun logExtensionEvent(eventName: Int, dataProvider: ExtensionDataProvider) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(eventName),
            dataProvider,
        )
    }

    private fun logBookingEvent(eventName: Int, bookingId: String?, channel: ChannelType) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(eventName),
            BookingEventData(channel, bookingId),
        )
    }

    /**
     * Sends the event name alone, with no ExtensionDataProvider.
     */
    private fun logSimpleEvent(eventName: Int) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, context.getString(eventName))
    }

    /**
     * Each provider writes its fields into the map supplied by the dispatcher. The keys are the
     * reported field names, so renaming a key changes what downstream data sees.
     */
    private class StageEventData(
        private val stage: ReownCancelStage,
        private val channel: ChannelType,
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["stage"] = stage.eventValue
            map["channel"] = channel.eventValue
        }
    }

    private class BookingEventData(
        private val channel: ChannelType,
        private val bookingId: String?,
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["channel"] = channel.eventValue
            // A null booking id is stored as a null value under this key; the key is not left out.
            map["skyscannerBookingId"] = bookingId
        }
    }

    private class IntentEventData(
        private val channel: ChannelType,
        private val bookingId: String?,
        private val intent: ReownIntent,
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["channel"] = channel.eventValue
            map["skyscannerBookingId"] = bookingId
            // This key is capitalised, unlike the others, so consumers must match "Intent"
            // exactly.
            map["Intent"] = intent.eventValue
        }
    }

    private class ErrorEventData(
        private val channel: ChannelType,
        private val bookingId: String?,
        private val error: Throwable,
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["channel"] = channel.eventValue
            map["skyscannerBookingId"] = bookingId
            // Uses the string form of the error code; for example, a 500 HttpException gives
            // "InternalError".
            map["errorType"] = ErrorMapper.toErrorCode(error)
        }
    }
}
