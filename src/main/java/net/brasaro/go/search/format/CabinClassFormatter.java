/*
 * Turns a cabin class into an English label, and an optional integer into text, with fixed results
 * for missing values.
 */
package net.brasaro.go.search.format;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

public class CabinClassFormatter {

    public static String formatCabinClass(CabinClass cabinClass) {
        String cabinClassString = null;
        // A null cabin class returns null, as does any constant without a case below.
        if (cabinClass != null) {
            switch (cabinClass) {
                case UNKNOWN:
                    cabinClassString = "Unknown";
                    break;
                case ECONOMY:
                    cabinClassString = "Economy";
                    break;
                case PREMIUMECONOMY:
                    cabinClassString = "Premium Economy";
                    break;
                case BUSINESS:
                    cabinClassString = "Business";
                    break;
                case FIRST:
                    cabinClassString = "First";
                    break;
            }
        }
        return cabinClassString;
    }

    public static String formatOptionalInt(Integer integerValue) {
        // null becomes "Any", and any other value is its decimal text, so 2 gives "2".
        return integerValue == null ? "Any" : integerValue.toString();
    }

}
