/*
 * Holds a table indexed by Context.Status ordinal that maps INCOMPLETE to case 1 and COMPLETE to
 * case 2; any constant not listed stays 0.
 */
package net.brasaro.hokkaido.compare.radar.support;

import net.brasaro.hokkaido.contract.features.flights.compare.models.Context;

/**
 * Ordinal lookup table used when switching over {@link Context.Status}.
 */
public final class StatusMapping {
    /**
     * The length comes from Context.Status.values(), so every status ordinal falls within the
     * table's bounds.
     */
    public static final int[] $SwitchMap$net$skyscanner$hokkaido$contract$features$flights$compare$models$Context$Status = new int[Context.Status.values().length];

    static {
        $SwitchMap$net$skyscanner$hokkaido$contract$features$flights$compare$models$Context$Status[Context.Status.INCOMPLETE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$hokkaido$contract$features$flights$compare$models$Context$Status[Context.Status.COMPLETE.ordinal()] = 2;
    }
}
