package net.brasaro.hokkaido.eco.header;

import net.brasaro.hokkaido.contract.commons.analytics.events.model.InteractionType;

/**
 * Ordinal lookup table for switches over {@link InteractionType}.
 */
public final class EventTypeMap {
  /**
   * Indexed by InteractionType ordinal. EXHIBITION, CLICK and IMPRESSION map to 1–3, and every
   * other constant reads as 0, which matches no case.
   */
  public static final int[] $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType = new int[InteractionType.values().length];

  static {
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[InteractionType.EXHIBITION.ordinal()] = 1;
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[InteractionType.CLICK.ordinal()] = 2;
    $SwitchMap$net$skyscanner$hokkaido$contract$commons$analytics$events$model$InteractionType[InteractionType.IMPRESSION.ordinal()] = 3;
  }
}
