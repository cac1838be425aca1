/*
 * Drives DirectDaysWidgetStateHandler by recording a selection first and then passing a new widget
 * through overrideModel, which returns the widget to display. The stored selection belongs to leg
 * index 1, but the incoming widget has only one leg. The handler must not add a second leg or
 * reach for one.
 */
package net.brasaro.go.dayview.advs.statehandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysDayModel;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysLeg;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;

/**
 * A day picked on the second leg of a return search, then a one-way widget from the server.
 */
public class DirectDaysWidgetStateHandlerTest {

    @Test
    public void aOneLegWidgetAfterASecondLegChoiceKeepsItsOneLeg() {
        DirectDaysWidgetStateHandler handler = new DirectDaysWidgetStateHandler();
        handler.setSelectedModel(new DirectDaysDayModel(1, new Date(0), "Mon 2", true, true), 1);
        DirectDaysDayModel day = new DirectDaysDayModel(0, new Date(0), "Mon 1", false, true);
        DirectDaysWidget oneWay = new DirectDaysWidget(0, "direct_days", "dd-1", new HashMap<>(), "Direct days",
                Collections.singletonList(new DirectDaysLeg("Outbound", Collections.singletonList(day))), "See");

        DirectDaysWidget result = (DirectDaysWidget) handler.overrideModel(oneWay);

        // Exactly one leg comes back, because the leg-1 selection neither adds a leg nor replaces
        // the outbound leg's header or days.
        assertEquals(1, result.getLegs().size());
        assertEquals("Outbound", result.getLegs().get(0).getHeaderText());
        assertTrue(result.getLegs().get(0).getDays().contains(day));
    }
}
