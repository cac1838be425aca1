package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.model.ResultItem;

/**
 * Maps {@link ResultItem.Type} ordinals to switch case indices.
 */
public final class TypeSwitchMap {
  /**
   * The array is indexed by ordinal, so ResultItem.Type values other than FLIGHT and MESSAGE read
   * 0 and match no case.
   */
  public static final int[] RESULT_ITEM_TYPE = new int[ResultItem.Type.values().length];

  static {
    RESULT_ITEM_TYPE[ResultItem.Type.FLIGHT.ordinal()] = 1;
    RESULT_ITEM_TYPE[ResultItem.Type.MESSAGE.ordinal()] = 2;
  }
}
