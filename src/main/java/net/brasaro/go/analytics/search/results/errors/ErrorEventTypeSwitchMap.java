/*
 * Ordinal lookup table for ErrorEventType, filled once at class initialisation with case numbers 1
 * to 8 in the order listed.
 */
package net.brasaro.go.analytics.search.results.errors;

import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType;

// Ordinal-indexed lookup table used by switches over ErrorEventType.
public final class ErrorEventTypeSwitchMap {
    /**
     * One slot per constant, so every ordinal indexes safely; constants not set below read 0 and
     * match none of the numbered cases.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType = new int[ErrorEventType.values().length];

    static {
        // The unset value gets its own case number, 1, which is distinct from the 0 left for
        // constants with no entry.
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.UNSET_ERROR_EVENT_TYPE.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_NO_NETWORK.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_RETURNED.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS.ordinal()] = 4;
        // Server error maps to 5; parse, request and timeout failures then take 6, 7 and 8.
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_SERVER_ERROR.ordinal()] = 5;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_CANNOT_PARSE_RESPONSE.ordinal()] = 6;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_CANNOT_MAKE_REQUEST.ordinal()] = 7;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$analytics$ErrorEventType[ErrorEventType.ERROR_EVENT_TYPE_TIMEOUT.ordinal()] = 8;
    }
}
