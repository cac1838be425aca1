/*
 * Maps each CabinClass ordinal to a switch case number, set once at class initialization: ECONOMY
 * 1, PREMIUMECONOMY 2, BUSINESS 3, FIRST 4. The array length comes from values().length, so any
 * constant not listed reads 0.
 */
package net.brasaro.go.flights.cabin.enummap;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

/**
 * Ordinal lookup table for switches over {@link CabinClass}.
 */
public final class CabinClassMap {
    public static final int[] $SwitchMap$shared$flights$search$model$cabin$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$shared$flights$search$model$cabin$CabinClass[CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$shared$flights$search$model$cabin$CabinClass[CabinClass.PREMIUMECONOMY.ordinal()] = 2;
        $SwitchMap$shared$flights$search$model$cabin$CabinClass[CabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$shared$flights$search$model$cabin$CabinClass[CabinClass.FIRST.ordinal()] = 4;
    }
}
