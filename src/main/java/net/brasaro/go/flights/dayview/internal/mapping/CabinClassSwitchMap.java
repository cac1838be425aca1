/*
 * Maps CabinClass ordinals to switch case numbers, filled once when the class initializes: ECONOMY
 * 1, PREMIUMECONOMY 2, BUSINESS 3, FIRST 4. The array length comes from values().length, so a
 * constant added to the enum still has a slot, but it reads 0, a value no case uses.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

/**
 * Ordinal lookup table for switches over {@link CabinClass}.
 */
public final class CabinClassSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.PREMIUMECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.FIRST.ordinal()] = 4;
    }
}
