package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.model.ScreenType;

/**
 * Maps {@link ScreenType} ordinals to switch case indices.
 */
public final class ScreenSwitchMap {
  /**
   * Constants not assigned below keep 0, which matches no case, because the case indices start at
   * 1.
   */
  public static final int[] SCREEN_TYPE = new int[ScreenType.values().length];

  static {
    SCREEN_TYPE[ScreenType.COMPARE_SCREEN.ordinal()] = 1;
    SCREEN_TYPE[ScreenType.SHARE_SCREEN.ordinal()] = 2;
  }
}
