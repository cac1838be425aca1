package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.model.SortOrder;

/**
 * Maps {@link SortOrder} ordinals to switch case indices.
 */
public final class SortOrderSwitchMap {
  /**
   * The array has a slot for every SortOrder constant. Any constant other than these three reads 0
   * and matches no case.
   */
  public static final int[] SORT_ORDER = new int[SortOrder.values().length];

  static {
    SORT_ORDER[SortOrder.BEST.ordinal()] = 1;
    SORT_ORDER[SortOrder.CHEAPEST.ordinal()] = 2;
    SORT_ORDER[SortOrder.FASTEST.ordinal()] = 3;
  }
}
