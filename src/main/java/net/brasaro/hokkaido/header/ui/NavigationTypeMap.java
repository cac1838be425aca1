package net.brasaro.hokkaido.header.ui;

import net.brasaro.hokkaidoui.model.HeaderPillType;

/**
 * Ordinal lookup table for switches over {@link HeaderPillType}.
 */
public final class NavigationTypeMap {
  /**
   * Indexed by HeaderPillType ordinal. The listed sections map to 1–4, and any other constant keeps
   * the array default of 0.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection = new int[HeaderPillType.values().length];

  static {
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderPillType.ORIGIN.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderPillType.DATE.ordinal()] = 2;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderPillType.PASSENGER.ordinal()] = 3;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderPillType.CABIN_CLASS.ordinal()] = 4;
  }
}
