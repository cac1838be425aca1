/*
 * Builds a static lookup table that turns a BookingType2 constant's ordinal into an int case
 * number, REDIRECT to 1 and DBOOK to 2.
 */
package net.brasaro.carhire.analytics3;

import net.brasaro.carhire.domain.model.BookingType2;

// Ordinal lookup table used by switches over BookingType2
public final class BookingSourceSwitchMap {
    /**
     * Sized to the number of BookingType2 constants, so any constant left unassigned reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource = new int[BookingType2.values().length];

    static {
        $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource[BookingType2.REDIRECT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource[BookingType2.DBOOK.ordinal()] = 2;
    }
}
