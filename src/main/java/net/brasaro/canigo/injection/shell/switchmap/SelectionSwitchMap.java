/*
 * Fills, at class initialization, an array sized by CountryListViewType.values(). Looking up a
 * constant's ordinal yields 1 for OPEN_STATUS, 2 for SINGLE_SELECTION, 3 for MULTIPLE_SELECTION,
 * and 0 for any constant not assigned.
 */
package net.brasaro.canigo.injection.shell.switchmap;

import net.brasaro.canigo.countrylist.CountryListViewType;

/**
 * Maps {@link FilterType} constants to switch case labels.
 */
public final class SelectionSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType = new int[CountryListViewType.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.OPEN_STATUS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.SINGLE_SELECTION.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.MULTIPLE_SELECTION.ordinal()] = 3;
    }
}
