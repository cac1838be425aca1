/*
 * Maps each AdEventType constant to a small case number in two int arrays indexed by ordinal, so a
 * switch can pick its branch by array lookup. The static block fills both arrays with the same
 * numbering: VIEW 1, ENGAGE 2, CLICK 3, IMPRESSION 4.
 */
package net.brasaro.go.ads.analytics;

import net.brasaro.ads.contract.tracking.AdEventType;

// Ordinal-indexed lookup tables used by switches over AdEventType.
public final class AdEventSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index; any constant not set below keeps
     * the default 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType = new int[AdEventType.values().length];
    public static final int[] $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$;

    static {
        AdEventType view = AdEventType.VIEW;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType[view.ordinal()] = 1;
        AdEventType engage = AdEventType.ENGAGE;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType[engage.ordinal()] = 2;
        AdEventType click = AdEventType.CLICK;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType[click.ordinal()] = 3;
        AdEventType impression = AdEventType.IMPRESSION;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType[impression.ordinal()] = 4;
        // The second table is assigned here, after the first is filled, and gets the same four
        // entries from the locals read above.
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$ = new int[AdEventType.values().length];
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$[view.ordinal()] = 1;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$[engage.ordinal()] = 2;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$[click.ordinal()] = 3;
        $SwitchMap$net$skyscanner$ads$contract$analytics$AdEventType$[impression.ordinal()] = 4;
    }
}
