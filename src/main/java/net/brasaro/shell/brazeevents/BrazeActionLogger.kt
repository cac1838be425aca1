package net.brasaro.shell.brazeevents

import net.brasaro.schemas.BrazeInappMessage
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class BrazeActionLogger
/**
 * C'tor.
 *
 * @param miniEventsLogger Logger.
 */(private val miniEventsLogger: MiniEventsLogger) {

    /**
     * Prepares the Event and logs it.
     *
     * @param actionType Action that occurred on the message.
     */
    fun logAction(actionType: BrazeInappMessage.ActionType) {
        // The action type is the only field set, so each logged event records just what happened
        // to the message.
        val action = BrazeInappMessage.Action.newBuilder()
            .setActionType(actionType)
            .build()
        miniEventsLogger.logMiniEvent(action)
    }

    /**
     * Logs an action event without an action type.
     */
    fun logDefaultAction() {
        // Nothing is set on the builder, so the action type keeps its default value.
        val action =
            BrazeInappMessage.Action.newBuilder()
                .build()
        miniEventsLogger.logMiniEvent(action)
    }
}
