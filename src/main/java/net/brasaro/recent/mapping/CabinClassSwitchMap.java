/*
 * Holds a static table that maps CabinClass ordinals to case numbers, filled once when the class
 * loads.
 */
package net.brasaro.recent.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

/**
 * Ordinal lookup table for switches over {@link CabinClass}.
 */
public final class CabinClassSwitchMap {
    /**
     * PREMIUMECONOMY gives 1, BUSINESS 2 and FIRST 3; any other CabinClass constant keeps 0 and so
     * takes a switch's default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.PREMIUMECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.BUSINESS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.FIRST.ordinal()] = 3;
    }
}
