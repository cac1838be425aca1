package app.flights.resources.di;

import net.brasaro.flights.config.entity.booking.BookingType;
import net.brasaro.flights.config.entity.booking.OptionStatus;

// Ordinal lookup tables for switches over OptionStatus and BookingType.
public final class EntitySwitchMaps {
    /**
     * OptionStatus maps PENDING 1 and CURRENT 2. Every other status stays 0 and reaches the
     * default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus = new int[OptionStatus.values().length];
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType;

    static {
        $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus[OptionStatus.PENDING.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$OptionStatus[OptionStatus.CURRENT.ordinal()] = 2;
        // BWS is 1 and PBOOK 3 here, the reverse of NavigationSwitchMaps, so the two sets of
        // tables cannot be swapped for each other.
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType = new int[BookingType.values().length];
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[BookingType.BWS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[BookingType.DBOOK.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[BookingType.PBOOK.ordinal()] = 3;
    }
}
