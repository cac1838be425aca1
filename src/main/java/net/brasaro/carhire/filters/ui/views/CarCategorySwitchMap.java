/*
 * Builds three identical static lookup tables that map each of the seven listed CarType constants'
 * ordinals to a case number from 1 to 7, letting several switches branch on plain ints.
 */
package net.brasaro.carhire.filters.ui.views;

import net.brasaro.carhire.domain.model.CarType;

// Ordinal lookup tables used by switches over CarType
public final class CarCategorySwitchMap {
    /**
     * Each table maps a CarType ordinal to a case number from 1 to 7, e.g. entry
     * [SUV.ordinal()] holds 4. Constants not assigned below keep the int default 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory = new int[CarType.values().length];
    /**
     * Declared without a value and assigned inside the static block, so it must be allocated there
     * before any entry is written; writing first would throw a NullPointerException during class
     * initialization.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$;
    /**
     * Same contents as the two tables above; a change to the case numbering has to be made in all
     * three, or switches reading different tables will disagree for the same CarType.
     */
    public static final int[] $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$;

    static {
        // The constants are read into locals once and reused for all three tables, so each table
        // indexes by exactly the same ordinals.
        CarType small = CarType.SMALL;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[small.ordinal()] = 1;
        CarType medium = CarType.MEDIUM;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[medium.ordinal()] = 2;
        CarType large = CarType.LARGE;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[large.ordinal()] = 3;
        CarType suv = CarType.SUV;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[suv.ordinal()] = 4;
        CarType peopleCarrier = CarType.PEOPLE_CARRIER;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[peopleCarrier.ordinal()] = 5;
        CarType luxury = CarType.LUXURY;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[luxury.ordinal()] = 6;
        CarType van = CarType.VAN;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory[van.ordinal()] = 7;
        // Allocated with the same length as the first table, one slot per CarType constant, before
        // its seven entries are filled.
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$ = new int[CarType.values().length];
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[small.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[medium.ordinal()] = 2;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[large.ordinal()] = 3;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[suv.ordinal()] = 4;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[peopleCarrier.ordinal()] = 5;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[luxury.ordinal()] = 6;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$[van.ordinal()] = 7;
        // Third allocation follows the same order: create the array, then fill it.
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$ = new int[CarType.values().length];
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[small.ordinal()] = 1;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[medium.ordinal()] = 2;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[large.ordinal()] = 3;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[suv.ordinal()] = 4;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[peopleCarrier.ordinal()] = 5;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[luxury.ordinal()] = 6;
        $SwitchMap$net$skyscanner$carhire$domain$model$CarCategory$$[van.ordinal()] = 7;
    }
}
