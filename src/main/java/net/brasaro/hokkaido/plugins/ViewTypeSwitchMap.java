/*
 * Lookup table that turns a ViewType into a small case number: Flights gives 1, Hotels 2 and Extra
 * 3.
 */
package net.brasaro.hokkaido.plugins;

import net.brasaro.hokkaido.features.commons.view.ViewType;

/**
 * Maps each {@link ViewType} ordinal to its switch case index.
 */
public final class ViewTypeSwitchMap {
    /**
     * Sized to the number of enum constants and indexed by ordinal; any constant not set below
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$hokkaido$features$commons$view$ViewType = new int[ViewType.values().length];

    static {
        $SwitchMap$net$skyscanner$hokkaido$features$commons$view$ViewType[ViewType.Flights.ordinal()] = 1;
        $SwitchMap$net$skyscanner$hokkaido$features$commons$view$ViewType[ViewType.Hotels.ordinal()] = 2;
        $SwitchMap$net$skyscanner$hokkaido$features$commons$view$ViewType[ViewType.Extra.ordinal()] = 3;
    }
}
