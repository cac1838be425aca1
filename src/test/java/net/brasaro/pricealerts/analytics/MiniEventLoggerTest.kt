/*
 * Logs a failed price alert action through MiniEventLogger and catches the message it sends. It
 * checks that the action reaches the event's action type and that an exception without a message
 * is still reported, its message arriving as an empty string.
 */
package net.brasaro.pricealerts.analytics

import android.app.Application
import com.google.protobuf.Message
import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.schemas.TravelAlerts
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The price alert events sent as mini events: a failed alert action is reported with its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniEventLoggerTest {

    private val logged = mutableListOf<Message>()

    /**
     * Each message sent is recorded, then answered with an event named after the message's full
     * protobuf type name.
     */
    private val logger = MiniEventLogger(object : MiniEventsLogger {
        override fun logMiniEvent(message: Message): GrapplerEvent {
            logged.add(message)
            return object : GrapplerEvent("guid", "category", message.descriptorForType.fullName) {}
        }
    })

    @Test
    fun `a failure whose error has no message is still reported`() {
        logger.onAlertActionFailed(
            PriceAlertTracker.PriceAlertSource.HOME, PriceAlertTracker.PriceAlertAction.REMOVE, IllegalStateException()
        )

        // single() fails unless exactly one message was logged, and the cast fails if it is not a
        // PriceAlertActionError.
        val event = logged.single() as TravelAlerts.PriceAlertActionError
        assertEquals(TravelAlerts.PriceAlertActionType.REMOVE, event.actionType)
        // IllegalStateException() has a null message; the event must carry an empty string
        // instead.
        assertEquals("", event.exception.message)
    }
}
