/*
 * Maps the raw filter values of the older car hire screens to Android resource ids, so a filter
 * row's key can be turned into its label or icon. The first five tables are the very map objects
 * CarHireLabels holds, not copies. The other three are plain HashMaps that the static initializer
 * fills once, when the class is first loaded.
 */
package net.brasaro.go.attachment.carhire.platform.core.util;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.carhire.accessibility.CarHireLabels;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;

/**
 * The older car hire screens' labels: string (and pick-up icon) resources by the raw value of a
 * car class, door type, fuel policy, pick-up type, transmission, provider star rating or extra.
 * The first five are the current screens' maps (CarHireLabels); an unknown key gives null.
 */
public final class TranslationDictionary {

    /**
     * Same object as CarHireLabels.carCategoryLabels, so a change made through either name shows
     * in both, and the keys are whatever that class puts in.
     */
    public static final Map<String, Integer> sCarCategory = CarHireLabels.carCategoryLabels;
    public static final Map<String, Integer> sCarType = CarHireLabels.doorTypeLabels;
    public static final Map<String, Integer> sFuelPolicy = CarHireLabels.fuelPolicyLabels;
    public static final Map<String, Integer> sPickUpType = CarHireLabels.pickupTypeLabels;
    /**
     * Holds drawable ids, not string ids, for the pick-up types.
     */
    public static final Map<String, Integer> sPickUpTypeImage = CarHireLabels.pickupTypeIcons;

    /**
     * Written only in the static block below. The class loader runs that block once, before other
     * code can reach these fields, so any later read sees the full contents.
     */
    public static final Map<String, Integer> sTransmissions = new HashMap<>();
    /**
     * Keyed by boxed star counts 0 to 5, the same Integer values FilterOrders.sProviderRating
     * lists, so each listed rating finds its label.
     */
    public static final Map<Integer, Integer> sProviderRating = new HashMap<>();
    public static final Map<AdditionalFeatures, Integer> sAdditionalFeatures = new HashMap<>();

    static {
        sTransmissions.put("manual", R.string.key_carhire_filters_transmission_manual);
        sTransmissions.put("automatic", R.string.key_carhire_filters_transmission_automatic);
        // Index i holds the label for i stars, so this array must stay in order from 0 to 5.
        int[] stars = {R.string.carhire_filter_rating_0, R.string.carhire_filter_rating_1, R.string.carhire_filter_rating_2,
                R.string.carhire_filter_rating_3, R.string.carhire_filter_rating_4, R.string.carhire_filter_rating_5};
        // For example, star 3 puts key 3 with carhire_filter_rating_3; the loop makes six entries,
        // keys 0 through 5, and autoboxing turns each int key into an Integer.
        for (int star = 0; star < stars.length; star++) {
            sProviderRating.put(star, stars[star]);
        }
        // One entry for each of the ten AdditionalFeatures constants. FilterOrders lists every
        // constant through values(), so a new constant with no line here gets no label.
        sAdditionalFeatures.put(AdditionalFeatures.ADDITIONAL_DRIVERS, R.string.key_carhire_offer_addition_additionaldrivers);
        sAdditionalFeatures.put(AdditionalFeatures.EXCESS_INSURANCE, R.string.key_carhire_offer_addition_excessinsurance);
        sAdditionalFeatures.put(AdditionalFeatures.FREE_BREAKDOWN_ASSIST, R.string.key_carhire_offer_addition_freebreakdownassitance);
        sAdditionalFeatures.put(AdditionalFeatures.FREE_CANCELLATION, R.string.key_carhire_offer_addition_freecancellation);
        sAdditionalFeatures.put(AdditionalFeatures.FREE_COLLISION_DAMAGE_WAIVER, R.string.key_carhire_offer_addition_freecollisionwaiver);
        sAdditionalFeatures.put(AdditionalFeatures.THEFT_PROTECTION, R.string.key_carhire_offer_addition_insurance_theftprotection);
        sAdditionalFeatures.put(AdditionalFeatures.THIRD_PARTY_COVER, R.string.key_carhire_offer_addition_thirdpartycover);
        sAdditionalFeatures.put(AdditionalFeatures.UNLIMITED_MILEAGE, R.string.key_carhire_offer_addition_unlimitedmileage);
        sAdditionalFeatures.put(AdditionalFeatures.ONE_WAY_SURCHARGE, R.string.key_carhire_offer_addition_onewaysurcharge);
        sAdditionalFeatures.put(AdditionalFeatures.YOUNG_DRIVER_SURCHARGE, R.string.key_carhire_offer_addition_youngdriversurcharge);
    }

    /**
     * Never instantiated; the class only carries static tables.
     */
    private TranslationDictionary() {
    }
}
