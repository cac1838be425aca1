/*
 * Builds two int arrays indexed by CabinClassEnum ordinal. Each gives ECONOMY 1, ECONOMY_PREMIUM
 * 2, BUSINESS 3 and FIRST 4, and any other constant reads as 0. Both arrays are filled in the
 * static initializer and hold the same values.
 */
package net.brasaro.trips;

/**
 * Ordinal lookup tables used when switching over {@link CabinClassEnum}.
 */
public final class CabinClassSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$trips$CabinClassEnum = new int[CabinClassEnum.values().length];
    /**
     * Declared without an initializer; the static block creates it only after the first array is
     * filled, and it reuses the same four enum references.
     */
    public static final int[] $SwitchMap$net$skyscanner$trips$CabinClassEnum$;

    static {
        CabinClassEnum economy = CabinClassEnum.ECONOMY;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum[economy.ordinal()] = 1;
        CabinClassEnum premiumEconomy = CabinClassEnum.ECONOMY_PREMIUM;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum[premiumEconomy.ordinal()] = 2;
        CabinClassEnum business = CabinClassEnum.BUSINESS;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum[business.ordinal()] = 3;
        CabinClassEnum first = CabinClassEnum.FIRST;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum[first.ordinal()] = 4;
        // Sized from values() like the first array, so the ordinal of any constant is a valid
        // index.
        $SwitchMap$net$skyscanner$trips$CabinClassEnum$ = new int[CabinClassEnum.values().length];
        $SwitchMap$net$skyscanner$trips$CabinClassEnum$[economy.ordinal()] = 1;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum$[premiumEconomy.ordinal()] = 2;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum$[business.ordinal()] = 3;
        $SwitchMap$net$skyscanner$trips$CabinClassEnum$[first.ordinal()] = 4;
    }
}
