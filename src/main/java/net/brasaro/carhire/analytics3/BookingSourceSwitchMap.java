package net.brasaro.carhire.analytics3;

import net.brasaro.carhire.domain.model.CarHireBookingSource;

// Ordinal lookup table used by switches over CarHireBookingSource
public final class BookingSourceSwitchMap {
    /**
     * Maps REDIRECT to 1 and DBOOK to 2 by ordinal. Any other constant reads as 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource = new int[CarHireBookingSource.values().length];

    static {
        $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource[CarHireBookingSource.REDIRECT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarHireBookingSource[CarHireBookingSource.DBOOK.ordinal()] = 2;
    }
}
