/*
 * Feeds annotation actions into AnnotationScoreHelperImpl and reads back its running score and its
 * toString trail.
 */
package net.brasaro.go.platform.flights.screenshare

import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelperImpl
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.DrawAction
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.DrawColorAction
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.TextAction
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.TextColorAction
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.UndoAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The annotation score the screen-share link carries: the actions of the annotation panel summed,
 * and their trail in the order they were made.
 */
class AnnotationScoreTest {

    @Test
    fun noActionsScoreZeroAndHaveNoTrail() {
        val helper = AnnotationScoreHelperImpl()
        assertEquals(0, helper.score)
        // With no actions the trail is null, not an empty string.
        assertNull(helper.toString())
    }

    @Test
    fun strokesAndTextsWeighMoreThanColourPicksAndUndos() {
        val helper = AnnotationScoreHelperImpl()
        helper.add(DrawColorAction("#ff0000"))
        helper.add(DrawAction())
        helper.add(UndoAction())
        helper.add(TextColorAction("#00ff00"))
        helper.add(TextAction("cheap!"))
        // Colour picks and the undo add 1 each, while a stroke and a text add 5 each: 1 + 5 + 1 +
        // 1 + 5 = 13.
        assertEquals(1 + 5 + 1 + 1 + 5, helper.score)
        // Each action writes a short code, with its colour or text after a colon, and the codes
        // are joined by commas in the order they were added.
        assertEquals("dc:#ff0000,d,u,tc:#00ff00,t:cheap!", helper.toString())
    }
}
