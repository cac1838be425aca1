package net.brasaro.carhire.dayview.presenter;

import net.brasaro.carhire.listitems.InlineFilterType;

/**
 * Case indices used when switching over {@link InlineFilterType}, in two different orders.
 */
public final class CarFeatureSwitchMap {
    /**
     * Indexed by InlineFilterType ordinal. A feature not set below keeps 0, which matches no case. A new
     * constant gets an entry in both arrays.
     */
    public static final int[] PRIMARY_CASES = new int[InlineFilterType.values().length];
    public static final int[] SECONDARY_CASES;

    static {
        InlineFilterType automaticTransmission = InlineFilterType.AUTOMATIC_TRANSMISSION;
        PRIMARY_CASES[automaticTransmission.ordinal()] = 1;
        InlineFilterType inTerminal = InlineFilterType.IN_TERMINAL;
        PRIMARY_CASES[inTerminal.ordinal()] = 2;
        InlineFilterType fairFuel = InlineFilterType.FAIR_FUEL;
        PRIMARY_CASES[fairFuel.ordinal()] = 3;
        InlineFilterType unlimitedMileage = InlineFilterType.UNLIMITED_MILEAGE;
        PRIMARY_CASES[unlimitedMileage.ordinal()] = 4;
        // Same four features in another order. A switch must read the array whose numbering it was
        // written against.
        SECONDARY_CASES = new int[InlineFilterType.values().length];
        SECONDARY_CASES[inTerminal.ordinal()] = 1;
        SECONDARY_CASES[fairFuel.ordinal()] = 2;
        SECONDARY_CASES[unlimitedMileage.ordinal()] = 3;
        SECONDARY_CASES[automaticTransmission.ordinal()] = 4;
    }
}
