/*
 * Holds a table indexed by CabinClass2 ordinal that assigns case numbers 1 to 4 to ECONOMY,
 * PREMIUM_ECONOMY, BUSINESS and FIRST in that order.
 */
package net.brasaro.hokkaido.compare.radar.support;

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2;

/**
 * Ordinal lookup table used when switching over {@link CabinClass}.
 */
public final class CabinClassMapping {
    /**
     * The size comes from CabinClass2.values(), so the table always matches the enum's length, and
     * any constant not listed reads as 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass = new int[CabinClass2.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.FIRST.ordinal()] = 4;
    }
}
