package net.brasaro.pricealerts;

// Ordinal lookup table used by switches over the search place type.
public final class PlaceTypeSwitchMap {
    /**
     * Cases run from 1 to 4 in listing order; unlisted place types read 0 and take the switch
     * default.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType = new int[net.brasaro.shell.navigation.param.hokkaido.DestinationType.values().length];

    static {
        // AIRPORT is case 1, then CITY, COUNTRY and ANYWHERE follow as 2, 3 and 4.
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[net.brasaro.shell.navigation.param.hokkaido.DestinationType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[net.brasaro.shell.navigation.param.hokkaido.DestinationType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[net.brasaro.shell.navigation.param.hokkaido.DestinationType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[net.brasaro.shell.navigation.param.hokkaido.DestinationType.ANYWHERE.ordinal()] = 4;
    }
}
