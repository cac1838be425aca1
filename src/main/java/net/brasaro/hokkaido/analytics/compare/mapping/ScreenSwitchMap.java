package net.brasaro.hokkaido.analytics.compare.mapping;

import net.brasaro.hokkaido.analytics.core.state.PageType;

/**
 * Maps {@link PageType} ordinals to switch case indices.
 */
public final class ScreenSwitchMap {
  /**
   * Constants not assigned below keep 0, which matches no case, because the case indices start at
   * 1.
   */
  public static final int[] SCREEN_TYPE = new int[PageType.values().length];

  static {
    SCREEN_TYPE[PageType.COMPARE_SCREEN.ordinal()] = 1;
    SCREEN_TYPE[PageType.SHARE_SCREEN.ordinal()] = 2;
  }
}
