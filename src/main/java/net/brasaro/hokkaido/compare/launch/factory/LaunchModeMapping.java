/*
 * Holds a table indexed by LaunchMode ordinal that maps WITH_SEARCH_BOX, AUTO_SEARCH and FILTER to
 * case numbers 1, 2 and 3; any constant not listed keeps the default 0.
 */
package net.brasaro.hokkaido.compare.launch.factory;

import net.brasaro.shell.navigation.param.hokkaido.LaunchMode;

/**
 * Ordinal lookup table used when switching over {@link LaunchMode}.
 */
public final class LaunchModeMapping {
    /**
     * The array length equals the number of LaunchMode constants, so every ordinal is a valid
     * index.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$LaunchMode = new int[LaunchMode.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$LaunchMode[LaunchMode.WITH_SEARCH_BOX.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$LaunchMode[LaunchMode.AUTO_SEARCH.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$LaunchMode[LaunchMode.FILTER.ordinal()] = 3;
    }
}
