package net.brasaro.flights.filters.view.sort;

public final class SortSwitchMap {
    // Maps each SortType (the older Sort, same constants) constant's ordinal to the case index used when switching over it.
    public static final int[] $SwitchMap$net$skyscanner$flights$filters$view$sort$Sort = new int[SortType.values().length];

    static {
        // Values start at 1, and any Sort constant not set here keeps the int array default of 0.
        $SwitchMap$net$skyscanner$flights$filters$view$sort$Sort[SortType.CHEAPEST.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$filters$view$sort$Sort[SortType.FASTEST.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$filters$view$sort$Sort[SortType.BEST.ordinal()] = 3;
    }
}
