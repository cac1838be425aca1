/*
 * Maps each CarrierSafetyView.EntryPoint ordinal to a case number (BOOKING_DETAILS to 1, CONFIG to
 * 2) for switches over that enum; any constant not listed reads 0.
 */
package net.brasaro.flights.booking.safety.ui;

public final class CarrierSafetyViewSwitchMaps {
    public static final int[] $SwitchMap$net$skyscanner$flights$booking$safety$ui$CarrierSafetyView$EntryPoint = new int[CarrierSafetyView.EntryPoint.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$booking$safety$ui$CarrierSafetyView$EntryPoint[CarrierSafetyView.EntryPoint.BOOKING_DETAILS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$booking$safety$ui$CarrierSafetyView$EntryPoint[CarrierSafetyView.EntryPoint.CONFIG.ordinal()] = 2;
    }
}
