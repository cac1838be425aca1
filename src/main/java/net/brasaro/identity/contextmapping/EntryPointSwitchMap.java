/*
 * Maps the ordinal of each listed LoginEntryPoint constant to a fixed case number from 1 to 11, so
 * that a switch can branch on a plain int index instead of on the enum. The static initializer
 * fills the table once, when the class is loaded, and any constant it does not list keeps the
 * default 0.
 */
package net.brasaro.identity.contextmapping;

import net.brasaro.identity.nid.entity.LoginEntryPoint;

/** Ordinal lookup table used by switch statements over {@link LoginEntryPoint}. */
public final class EntryPointSwitchMap {

    /**
     * The array is sized from LoginEntryPoint.values().length, so every constant's ordinal is a
     * valid index, including constants that get no case number below.
     */
    public static final int[] $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint = new int[LoginEntryPoint.values().length];

    static {
        // Example: if FTUX_PRIVACY_POLICY had ordinal 0, slot 0 would hold 1, and a switch reading
        // that slot would take its first case.
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.FTUX_PRIVACY_POLICY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.TRIPS_HOME.ordinal()] = 2;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.TRIPS_ANONYMOUS_REOWN.ordinal()] = 3;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.PROFILE.ordinal()] = 4;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.UGC_REVIEW.ordinal()] = 5;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.PRICE_ALERTS_HOTELS.ordinal()] = 6;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.PRICE_ALERTS_FLIGHTS.ordinal()] = 7;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.HOTELS_COUPON_HOME.ordinal()] = 8;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.LOGIN_WALL.ordinal()] = 9;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.AUTH_HANDOFF_BRIDGE.ordinal()] = 10;
        $SwitchMap$net$skyscanner$identity$nid$entity$LoginEntryPoint[LoginEntryPoint.GOOGLE_YOLO_HOME.ordinal()] = 11;
    }
}
