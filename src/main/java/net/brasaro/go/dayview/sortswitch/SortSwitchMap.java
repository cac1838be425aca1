package net.brasaro.go.dayview.sortswitch;

import net.brasaro.go.dayview.pojo.sort.SortType;

/**
 * Maps each SortType ordinal (the older SortConfig.SortType, same constants) to a fixed case number from 1 to 7. Any constant not
 * listed below keeps the default 0, so it matches no case.
 */
public final class SortSwitchMap {
  public static final int[] $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType = new int[SortType.values().length];

  static {
    // Case numbers follow the order written here, not the enum's ordinals. A new SortType needs
    // its own line or it falls into the 0 slot.
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.PRICE.ordinal()] = 1;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.DURATION.ordinal()] = 2;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.OUTBOUND_DEPARTURE.ordinal()] = 3;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.OUTBOUND_ARRIVAL.ordinal()] = 4;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.INBOUND_DEPARTURE.ordinal()] = 5;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.INBOUND_ARRIVAL.ordinal()] = 6;
    $SwitchMap$net$skyscanner$go$dayview$pojo$SortConfig$SortType[SortType.BEST.ordinal()] = 7;
  }
}
