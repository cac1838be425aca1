/*
 * Numbers the CabinClass2 constants by ordinal for switches. ECONOMY is 1, PREMIUM_ECONOMY 2,
 * BUSINESS 3 and FIRST 4. The table is filled once, when the class is initialized.
 */
package net.brasaro.pricealerts;

// Ordinal lookup table used by switches over the search cabin class.
public final class CabinClassSwitchMap {
    /**
     * The array is sized from CabinClass2.values() at class initialization, so it always has a
     * slot per constant. A constant missing from the static block reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClassType = new int[net.brasaro.shell.navigation.param.hokkaido.CabinClass2.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClassType[net.brasaro.shell.navigation.param.hokkaido.CabinClass2.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClassType[net.brasaro.shell.navigation.param.hokkaido.CabinClass2.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClassType[net.brasaro.shell.navigation.param.hokkaido.CabinClass2.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClassType[net.brasaro.shell.navigation.param.hokkaido.CabinClass2.FIRST.ordinal()] = 4;
    }
}
