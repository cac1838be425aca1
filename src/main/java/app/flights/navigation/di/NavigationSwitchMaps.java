/*
 * Holds two int tables indexed by Agent2.BookingProposition2 ordinal, which turn a constant into a
 * case number: PBOOK gives 1, DBOOK 2 and BWS 3. Any other constant reads 0, the default value of
 * a new int array.
 */
package app.flights.navigation.di;

import net.brasaro.flights.config.entity.Agent2;

// Ordinal lookup tables for switches over BookingType; both tables hold the same mapping.
public final class NavigationSwitchMaps {
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType = new int[Agent2.BookingProposition2.values().length];
    /**
     * Has no initializer, so this final field is assigned exactly once, inside the static block.
     * It is filled from the same three constants as the first table and holds equal values.
     */
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType$;

    static {
        Agent2.BookingProposition2 pbook = Agent2.BookingProposition2.PBOOK;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[pbook.ordinal()] = 1;
        Agent2.BookingProposition2 dbook = Agent2.BookingProposition2.DBOOK;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[dbook.ordinal()] = 2;
        Agent2.BookingProposition2 bws = Agent2.BookingProposition2.BWS;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType[bws.ordinal()] = 3;
        // Sized from values().length when the class loads, so a constant added to the enum gets a
        // slot that stays 0.
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType$ = new int[Agent2.BookingProposition2.values().length];
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType$[pbook.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType$[dbook.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$config$entity$booking$BookingType$[bws.ordinal()] = 3;
    }
}
