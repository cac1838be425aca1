/*
 * Ordinal lookup table for ScreenName, filled once when the class initialises: SEARCH 1,
 * SEARCH_RESULTS_PAGE 2, SEARCH_RESULTS_OPTIONS 3, BOOKING_PANEL_OPTIONS 4.
 */
package net.brasaro.go.analytics.search;

import net.brasaro.flights.dayviewlegacy.contract.analytics.ScreenName;

// Ordinal-indexed lookup table used by switches over ScreenName.
public final class SearchScreenSwitchMap {
    /**
     * One slot per ScreenName constant; a constant not listed below reads 0, which matches none of
     * the numbered cases.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ScreenName = new int[ScreenName.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ScreenName[ScreenName.SEARCH.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ScreenName[ScreenName.SEARCH_RESULTS_PAGE.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ScreenName[ScreenName.SEARCH_RESULTS_OPTIONS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ScreenName[ScreenName.BOOKING_PANEL_OPTIONS.ordinal()] = 4;
    }
}
