/*
 * Holds lookup tables that turn enum ordinals into small case numbers for switch statements on
 * TripType and CabinClass. Each table has one slot per enum constant; the static block writes 1 to
 * 4 for the constants it lists, and any constant not listed keeps 0, which matches no case.
 */
package net.brasaro.go.dayview.di;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;

public final class DayViewSwitchMaps {
  public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType = new int[TripType.values().length];
  /**
   * A second TripType table, created inside the static block and filled with the same three values
   * as the first.
   */
  public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType$;
  public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass;

  static {
    TripType oneWay = TripType.ONE_WAY;
    // ONE_WAY maps to 1, RETURN to 2, MULTI_CITY to 3; a switch on RETURN reads index
    // RETURN.ordinal() and gets case 2.
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[oneWay.ordinal()] = 1;
    TripType roundTrip = TripType.RETURN;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[roundTrip.ordinal()] = 2;
    TripType multiCity = TripType.MULTI_CITY;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType[multiCity.ordinal()] = 3;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType$ = new int[TripType.values().length];
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType$[oneWay.ordinal()] = 1;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType$[roundTrip.ordinal()] = 2;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType$[multiCity.ordinal()] = 3;
    // Case numbers come from the order of these lines, not from the ordinals: BUSINESS 1, ECONOMY
    // 2, FIRST 3, PREMIUMECONOMY 4.
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass = new int[CabinClass.values().length];
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.BUSINESS.ordinal()] = 1;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.ECONOMY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.FIRST.ordinal()] = 3;
    $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$CabinClass[CabinClass.PREMIUMECONOMY.ordinal()] = 4;
  }
}
