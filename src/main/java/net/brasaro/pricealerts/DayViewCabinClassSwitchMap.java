/*
 * Numbers the day-view CabinClass constants by ordinal: ECONOMY 1, PREMIUMECONOMY 2, BUSINESS 3,
 * FIRST 4. This enum spells its premium constant without an underscore, unlike CabinClass2 in
 * CabinClassSwitchMap. Unlisted constants read 0.
 */
package net.brasaro.pricealerts;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

// Ordinal lookup table used by switches over CabinClass.
public final class DayViewCabinClassSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.PREMIUMECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.FIRST.ordinal()] = 4;
    }
}
