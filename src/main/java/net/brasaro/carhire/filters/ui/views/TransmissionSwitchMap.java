package net.brasaro.carhire.filters.ui.views;

import net.brasaro.carhire.domain.model.TransmissionMode;

// Ordinal lookup table used by switches over TransmissionMode
public final class TransmissionSwitchMap {
    /**
     * Maps MANUAL to 1 and AUTOMATIC to 2 by ordinal. Any other constant reads as 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode = new int[TransmissionMode.values().length];

    static {
        $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode[TransmissionMode.MANUAL.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$TransmissionMode[TransmissionMode.AUTOMATIC.ordinal()] = 2;
    }
}
