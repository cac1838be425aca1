package net.brasaro.app.application

import net.brasaro.minievents.contract.MiniEventsProvider
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.HomeExplore
import net.brasaro.shell.bootstrap.ShellContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Analytics mini events: the mini event logger the app's wiring builds records the events the
 * screens send (home's explore widget its view), each stamped with its own id and sequence
 * number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class MiniEventsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `home's explore widget view is recorded as a stamped mini event`() {
        val main = app.launchMainScreen()

        val events = (ShellContract.from(main).componentBase as MiniEventsProvider).eventBus.events
            .toList().filterIsInstance<ProtobufMiniEvent>()
        assertEquals(1, events.count { it.message is HomeExplore.ExploreWidgetView })
        val headers = events.map { it.header }
        assertEquals(headers.size, headers.map { it.guid }.filter { it.isNotBlank() }.toSet().size)
        val sequence = headers.map { it.sequenceNumber }
        assertTrue(sequence.toString(), sequence.all { it > 0 } && sequence.toSet().size == sequence.size)
    }
}
