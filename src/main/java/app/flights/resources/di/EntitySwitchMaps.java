/*
 * Two ordinal tables for switches. One covers Agent2.UpdateStatus, mapping PENDING to 1 and
 * CURRENT to 2. The other covers Agent2.BookingProposition2, mapping BWS to 1, DBOOK to 2 and
 * PBOOK to 3.
 */
package app.flights.resources.di;

import net.brasaro.flights.config.entity.Agent2;

// Ordinal lookup tables for switches over OptionStatus and BookingType.
public final class EntitySwitchMaps {
    /**
     * Any UpdateStatus constant not set below keeps the array default of 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus = new int[Agent2.UpdateStatus.values().length];
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType;

    static {
        $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus[Agent2.UpdateStatus.PENDING.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus[Agent2.UpdateStatus.CURRENT.ordinal()] = 2;
        // The numbering here runs opposite to NavigationSwitchMaps, where PBOOK is 1, so the two
        // booking tables are not interchangeable.
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType = new int[Agent2.BookingProposition2.values().length];
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[Agent2.BookingProposition2.BWS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[Agent2.BookingProposition2.DBOOK.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[Agent2.BookingProposition2.PBOOK.ordinal()] = 3;
    }
}
