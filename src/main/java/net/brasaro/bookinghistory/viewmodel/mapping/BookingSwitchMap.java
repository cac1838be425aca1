/*
 * Turns three booking DTO enums into small case numbers, so mapping code can branch on them with
 * int switches. There is one table per enum, indexed by ordinal.
 */
package net.brasaro.bookinghistory.viewmodel.mapping;

import net.brasaro.bookinghistory.data.dto.BookingHistoryItemButtonTypeDto;
import net.brasaro.bookinghistory.data.dto.BookingStatusStyleDto;
import net.brasaro.bookinghistory.data.dto.BookingTypeDto;

public final class BookingSwitchMap {
    /**
     * Sized and filled at class load. DEFAULT, SUCCESS and ERROR get 1, 2 and 3, and any entry
     * left unset stays 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingStatusStyleDto = new int[BookingStatusStyleDto.values().length];
    /**
     * Declared without a value so the static block can assign it. It stays null until that block
     * runs, which happens at class load, before any outside read.
     */
    public static final int[] $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingHistoryItemButtonTypeDto;
    public static final int[] $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingTypeDto;

    static {
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingStatusStyleDto[BookingStatusStyleDto.DEFAULT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingStatusStyleDto[BookingStatusStyleDto.SUCCESS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingStatusStyleDto[BookingStatusStyleDto.ERROR.ordinal()] = 3;
        // Each table must be created before the lines that fill it, so the statements in the
        // static block cannot be reordered across table boundaries.
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingHistoryItemButtonTypeDto = new int[BookingHistoryItemButtonTypeDto.values().length];
        // BOOKING_DETAILS, GET_HELP and UNKNOWN get 1, 2 and 3.
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingHistoryItemButtonTypeDto[BookingHistoryItemButtonTypeDto.BOOKING_DETAILS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingHistoryItemButtonTypeDto[BookingHistoryItemButtonTypeDto.GET_HELP.ordinal()] = 2;
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingHistoryItemButtonTypeDto[BookingHistoryItemButtonTypeDto.UNKNOWN.ordinal()] = 3;
        // This table is filled for only two constants: DBOOK gets 1 and BWS gets 2. Any other
        // constant in that enum keeps 0 and so matches none of these cases.
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingTypeDto = new int[BookingTypeDto.values().length];
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingTypeDto[BookingTypeDto.DBOOK.ordinal()] = 1;
        $SwitchMap$net$skyscanner$bookinghistory$data$dto$BookingTypeDto[BookingTypeDto.BWS.ordinal()] = 2;
    }
}
