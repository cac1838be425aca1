package net.brasaro.go.attachment.carhire.platform.core.util;

import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;

/**
 * Display order of the older car hire filter groups' items: smallest car first, fewest doors
 * first, fullest tank first, best rating first; a value not listed sorts before the listed ones.
 */
public final class FilterOrders {

    public static final String[] sCarCategory = {"mini", "economy", "compact", "intermediate", "fullsize", "premium"};
    public static final String[] sCarType = {"2-3_door", "4-5_door", "wagon_estate", "crossover", "suv", "monospace",
            "passenger_van", "pickup", "convertible", "sport_car"};
    public static final String[] sFuelPolicy = {"free_full_tank", "full_to_full", "half_to_half", "quarter_to_quarter",
            "same_to_same", "empty_to_empty", "full_to_empty", "half_to_empty", "quarter_to_empty"};
    public static final String[] sPickUpType = {"desk in terminal", "meet and greet", "shuttle"};
    public static final Integer[] sProviderRating = {5, 4, 3, 2, 1, 0};
    public static final String[] sTransmissions = {"manual", "automatic"};
    public static final AdditionalFeatures[] sAdditionalFeatures = AdditionalFeatures.values();

    private FilterOrders() {
    }
}
