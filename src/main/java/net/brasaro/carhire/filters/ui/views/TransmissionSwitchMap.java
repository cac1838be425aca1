/*
 * Builds a static lookup table that maps Transmission ordinals to case numbers, MANUAL to 1 and
 * AUTOMATIC to 2, for switches over Transmission.
 */
package net.brasaro.carhire.filters.ui.views;

import net.brasaro.carhire.domain.model.Transmission;

// Ordinal lookup table used by switches over Transmission
public final class TransmissionSwitchMap {
    /**
     * One slot per Transmission constant; a constant added without an assignment below reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode = new int[Transmission.values().length];

    static {
        $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode[Transmission.MANUAL.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode[Transmission.AUTOMATIC.ordinal()] = 2;
    }
}
