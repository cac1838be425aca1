package net.brasaro.hokkaido.header.ui;

import net.brasaro.hokkaidoui.model.HeaderSection;

/**
 * Ordinal lookup table for switches over {@link HeaderSection}.
 */
public final class NavigationTypeMap {
  /**
   * Indexed by HeaderSection ordinal. The listed sections map to 1–4, and any other constant keeps
   * the array default of 0.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection = new int[HeaderSection.values().length];

  static {
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderSection.ORIGIN.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderSection.DATE.ordinal()] = 2;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderSection.PASSENGER.ordinal()] = 3;
    $SwitchMap$net$skyscanner$hokkaidoui$model$HeaderSection[HeaderSection.CABIN_CLASS.ordinal()] = 4;
  }
}
