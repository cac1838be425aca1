/*
 * Holds a table that turns CabinClass2 ordinals into switch case numbers.
 */
package net.brasaro.hokkaido.header.ui;

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2;

/**
 * Ordinal lookup table for switches over {@link CabinClass}.
 */
public final class CabinClassMap {
  /**
   * The table is sized to CabinClass2.values(), so any constant can be used as an index. ECONOMY,
   * PREMIUM_ECONOMY, BUSINESS and FIRST map to 1 to 4, and any other constant reads 0, which
   * matches no case.
   */
  public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass = new int[CabinClass2.values().length];

  static {
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.ECONOMY.ordinal()] = 1;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.PREMIUM_ECONOMY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.BUSINESS.ordinal()] = 3;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass2.FIRST.ordinal()] = 4;
  }
}
