/*
 * Holds a table indexed by CountryListViewType ordinal that gives OPEN_STATUS 1, SINGLE_SELECTION
 * 2 and MULTIPLE_SELECTION 3, filled once when the class initializes. Any constant not listed
 * keeps 0.
 */
package net.brasaro.canigo.injection.shell.factory;

import net.brasaro.canigo.countrylist.CountryListViewType;

/**
 * Maps {@link FilterType} constants to switch case labels.
 */
public final class SelectionSwitchMapHolder {
    public static final int[] $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType = new int[CountryListViewType.values().length];

    static {
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.OPEN_STATUS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.SINGLE_SELECTION.ordinal()] = 2;
        $SwitchMap$net$skyscanner$canigo$presentation$countrylist$FilterType[CountryListViewType.MULTIPLE_SELECTION.ordinal()] = 3;
    }
}
