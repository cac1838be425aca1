package net.brasaro.canigo.injection.shell.switchmap;

import net.brasaro.canigo.presentation.countrylist.FilterType;

/**
 * Maps {@link FilterType} constants to switch case labels.
 */
public final class SelectionSwitchMap {
    /**
     * Indexed by FilterType ordinal with labels 1 to 3. Any FilterType constant not listed stays
     * 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType = new int[FilterType.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[FilterType.OPEN_STATUS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[FilterType.SINGLE_SELECTION.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[FilterType.MULTIPLE_SELECTION.ordinal()] = 3;
    }
}
