/*
 * Ordinal lookup table for ErrorState, filled once at class initialisation: UNSET_ERROR_STATE 1,
 * no-results screen 2, no-filtered-results screen 3, unexpected screen 4.
 */
package net.brasaro.go.analytics.search.results.errors;

import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState;

// Ordinal-indexed lookup table used by switches over ErrorState.
public final class ErrorStateSwitchMap {
    /**
     * Sized to every ErrorState constant; entries not set below stay 0, which matches none of the
     * numbered cases.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorState = new int[ErrorState.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorState[ErrorState.UNSET_ERROR_STATE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorState[ErrorState.ERROR_STATE_NO_RESULTS_RETURNED_SCREEN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorState[ErrorState.ERROR_STATE_NO_FILTERED_RESULTS_SCREEN.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorState[ErrorState.ERROR_STATE_UNEXPECTED_SCREEN.ordinal()] = 4;
    }
}
