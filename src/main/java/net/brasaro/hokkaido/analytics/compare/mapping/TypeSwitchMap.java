package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.core.state.ResultMetadata;

/**
 * Maps {@link ResultMetadata.MetadataKind} ordinals to switch case indices.
 */
public final class TypeSwitchMap {
  /**
   * The array is indexed by ordinal, so ResultMetadata.MetadataKind values other than FLIGHT and MESSAGE read
   * 0 and match no case.
   */
  public static final int[] RESULT_ITEM_TYPE = new int[ResultMetadata.MetadataKind.values().length];

  static {
    RESULT_ITEM_TYPE[ResultMetadata.MetadataKind.FLIGHT.ordinal()] = 1;
    RESULT_ITEM_TYPE[ResultMetadata.MetadataKind.MESSAGE.ordinal()] = 2;
  }
}
