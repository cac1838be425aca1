/*
 * Holds two tables that turn Picker and ControlsContext ordinals into switch case numbers. Both
 * tables are filled once, when the class initializes.
 */
package net.brasaro.hokkaido.picker.viewmodel;

import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext;
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker;

/**
 * Ordinal lookup tables for switches over {@link Picker} and {@link ControlsContext}.
 */
public final class PickerSwitchMap {
  /**
   * DESTINATION, ORIGIN, CALENDAR, TRAVELLERS and CABIN_CLASS map to 1 to 5. Any other Picker
   * constant reads 0, which matches no case.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker = new int[Picker.values().length];
  /**
   * This field is final but has no initializer, so the compiler requires the static block below to
   * assign it exactly once.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$ControlsContext;

  static {
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker[Picker.DESTINATION.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker[Picker.ORIGIN.ordinal()] = 2;
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker[Picker.CALENDAR.ordinal()] = 3;
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker[Picker.TRAVELLERS.ordinal()] = 4;
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$Picker[Picker.CABIN_CLASS.ordinal()] = 5;
    // Sized to ControlsContext.values(). COMPARE maps to 1 and COMBINED_RESULTS to 2, and every
    // other context stays 0.
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$ControlsContext = new int[ControlsContext.values().length];
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$ControlsContext[ControlsContext.COMPARE.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaido$contract$features$searchcontrols$ControlsContext[ControlsContext.COMBINED_RESULTS.ordinal()] = 2;
  }
}
