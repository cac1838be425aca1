/*
 * Holds four ordinal-indexed lookup tables, three for HeaderType and one for ErrorKind, each
 * giving the case number for a constant. The three HeaderType tables number the same constants in
 * different orders, so each belongs to a different switch and they cannot be swapped.
 */
package net.brasaro.tripplanning.calendarscroll;

import net.brasaro.tripplanning.entity.navigation.HeaderType;
import net.brasaro.tripplanning.placesearch.state.ErrorKind;

/**
 * Switch indices for the HeaderType and ErrorKind constants.
 */
public final class NavigationModeSwitchMap {

    public static final int[] headerTypeSwitchMap;
    public static final int[] headerTypeSwitchMap2;
    public static final int[] headerTypeSwitchMap3;
    public static final int[] errorKindSwitchMap;

    static {
        headerTypeSwitchMap = new int[HeaderType.values().length];
        headerTypeSwitchMap[HeaderType.FLOW.ordinal()] = 1;
        headerTypeSwitchMap[HeaderType.EDIT_MODE.ordinal()] = 2;
        headerTypeSwitchMap[HeaderType.LEGACY.ordinal()] = 3;
        // Covers the same constants as headerTypeSwitchMap, but here LEGACY is 2 and EDIT_MODE is
        // 3.
        headerTypeSwitchMap2 = new int[HeaderType.values().length];
        headerTypeSwitchMap2[HeaderType.FLOW.ordinal()] = 1;
        headerTypeSwitchMap2[HeaderType.LEGACY.ordinal()] = 2;
        headerTypeSwitchMap2[HeaderType.EDIT_MODE.ordinal()] = 3;
        // FLOW is not assigned here, so it reads 0 like any constant left out.
        headerTypeSwitchMap3 = new int[HeaderType.values().length];
        headerTypeSwitchMap3[HeaderType.EDIT_MODE.ordinal()] = 1;
        headerTypeSwitchMap3[HeaderType.LEGACY.ordinal()] = 2;
        // Only SERVER and NETWORK get cases, so every other ErrorKind reads 0.
        errorKindSwitchMap = new int[ErrorKind.values().length];
        errorKindSwitchMap[ErrorKind.SERVER.ordinal()] = 1;
        errorKindSwitchMap[ErrorKind.NETWORK.ordinal()] = 2;
    }

}
