package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.core.state.ResultTab;

/**
 * Maps {@link ResultTab} ordinals to switch case indices.
 */
public final class SortOrderSwitchMap {
  /**
   * The array has a slot for every ResultTab constant. Any constant other than these three reads 0
   * and matches no case.
   */
  public static final int[] SORT_ORDER = new int[ResultTab.values().length];

  static {
    SORT_ORDER[ResultTab.BEST.ordinal()] = 1;
    SORT_ORDER[ResultTab.CHEAPEST.ordinal()] = 2;
    SORT_ORDER[ResultTab.FASTEST.ordinal()] = 3;
  }
}
