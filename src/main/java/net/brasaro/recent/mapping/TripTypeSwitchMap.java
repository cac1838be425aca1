/*
 * Holds a static TripType table filled once when the class loads: ONE_WAY gives 1, RETURN 2 and
 * MULTI_CITY 3. Any TripType constant beyond these keeps 0, the default.
 */
package net.brasaro.recent.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.TripType;

/**
 * Ordinal lookup table for switches over {@link TripType}.
 */
public final class TripTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType = new int[TripType.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[TripType.ONE_WAY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[TripType.RETURN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[TripType.MULTI_CITY.ordinal()] = 3;
    }
}
