package net.brasaro.hokkaido.eco.header;

import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType;

/**
 * Ordinal lookup table for switches over {@link TrackingEventType}.
 */
public final class EventTypeMap {
  /**
   * Indexed by TrackingEventType ordinal. EXHIBITION, CLICK and IMPRESSION map to 1–3, and every
   * other constant reads as 0, which matches no case.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType = new int[TrackingEventType.values().length];

  static {
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[TrackingEventType.EXHIBITION.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[TrackingEventType.CLICK.ordinal()] = 2;
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[TrackingEventType.IMPRESSION.ordinal()] = 3;
  }
}
