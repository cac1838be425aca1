/*
 * Static lookup from CabinClassEnum ordinal to a small case number, filled once by the static
 * block when the class loads.
 */
package net.brasaro.trips.domain.cabin;

import net.brasaro.trips.CabinClassEnum;

/**
 * Switch table mapping each {@link CabinClassEnum} ordinal to its case index.
 */
public final class CabinClassSwitchMap {

    /**
     * Sized from values().length, so every ordinal has a slot; ECONOMY reads 1 and UNKNOWN reads
     * 5, and a constant added to the enum later reads 0 until the static block assigns it.
     */
    public static final int[] caseIndexByOrdinal = new int[CabinClassEnum.values().length];

    static {
        caseIndexByOrdinal[CabinClassEnum.ECONOMY.ordinal()] = 1;
        caseIndexByOrdinal[CabinClassEnum.BUSINESS.ordinal()] = 2;
        caseIndexByOrdinal[CabinClassEnum.FIRST.ordinal()] = 3;
        caseIndexByOrdinal[CabinClassEnum.ECONOMY_PREMIUM.ordinal()] = 4;
        caseIndexByOrdinal[CabinClassEnum.UNKNOWN.ordinal()] = 5;
    }

}
