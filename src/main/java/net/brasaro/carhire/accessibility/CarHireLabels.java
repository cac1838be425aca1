/*
 * Lookup tables that turn the string codes for car category, door type, fuel policy and pickup
 * type into Android string resource ids, and pickup type codes into drawable ids. Each table is a
 * public static HashMap filled by an instance initializer in an anonymous subclass, so it is built
 * once when the class loads and stays mutable afterwards.
 */
package net.brasaro.carhire.accessibility;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.carhire.R;

public class CarHireLabels {


    /**
     * Lookups compare keys with equals, so case and spacing must match exactly; an unknown code
     * gives null, and unboxing that null into an int throws NullPointerException.
     */
    public static final Map<String, Integer> carCategoryLabels = new HashMap<String, Integer>() {{
            put("intermediate",     R.string.key_carhire_car_category_intermediate);
            put("economy",          R.string.key_carhire_car_category_economy);
            put("mini",             R.string.key_carhire_car_category_mini);
            put("fullsize",         R.string.key_carhire_car_category_fullsize);
            put("compact",          R.string.key_carhire_car_category_compact);
            put("premium",          R.string.key_carhire_car_category_premium);
    }};

    public static final Map<String, Integer> doorTypeLabels = new HashMap<String, Integer>() {{
            put("crossover",        R.string.key_carhire_car_doors_crossover);
            put("monospace",        R.string.key_carhire_car_doors_monospace);
            put("convertible",      R.string.key_carhire_car_doors_convertible);
            put("pickup",           R.string.key_carhire_car_doors_pickup);
            // Key and resource name need not agree: wagon_estate maps to the estate string and
            // passenger_van to the peoplecarrier string.
            put("wagon_estate",     R.string.key_carhire_car_doors_estate);
            put("passenger_van",    R.string.key_carhire_car_doors_peoplecarrier);
            put("suv",              R.string.key_carhire_car_doors_suv);
            put("2-3_door",         R.string.key_carhire_car_doors_2to3);
            put("4-5_door",         R.string.key_carhire_car_doors_4to5);
            put("sport_car",        R.string.key_carhire_car_doors_sport);
    }};

    public static final Map<String, Integer> fuelPolicyLabels = new HashMap<String, Integer>() {{
            put("free_full_tank",       R.string.key_carhire_offer_fuelpolicy_freefulltank);
            put("full_to_full",         R.string.key_carhire_offer_fuelpolicy_fulltofull);
            put("half_to_half",         R.string.key_carhire_offer_fuelpolicy_halftohalf);
            put("quarter_to_quarter",   R.string.key_carhire_offer_fuelpolicy_quartertoquarter);
            put("empty_to_empty",       R.string.key_carhire_offer_fuelpolicy_emptytoempty);
            put("same_to_same",         R.string.key_carhire_offer_fuelpolicy_sametosame);
            put("full_to_empty",        R.string.key_carhire_offer_fuelpolicy_fulltoempty);
            put("half_to_empty",        R.string.key_carhire_offer_fuelpolicy_halftoempty);
            put("quarter_to_empty",     R.string.key_carhire_offer_fuelpolicy_quartertoempty);
    }};

    /**
     * These keys contain spaces and are matched as whole phrases; the same three keys appear in
     * pickupTypeIcons, so a new pickup type has to be added to both maps.
     */
    public static final Map<String, Integer> pickupTypeLabels = new HashMap<String, Integer>() {{
            put("shuttle",          R.string.key_carhire_offer_pickuptype_freeshuttlebus);
            put("meet and greet",   R.string.key_carhire_offer_pickuptype_meetandgreet);
            put("desk in terminal", R.string.key_carhire_offer_pickuptype_airportterminal);
    }};

    /**
     * Two keys share the bus drawable, so the icon alone does not tell shuttle from meet and
     * greet; only desk in terminal uses the flight drawable.
     */
    public static final Map<String, Integer> pickupTypeIcons = new HashMap<String, Integer>() {{
            put("shuttle",          R.drawable.bpk_bus);
            put("meet and greet",   R.drawable.bpk_bus);
            put("desk in terminal", R.drawable.bpk_flight);
    }};


}
