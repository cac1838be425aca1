/*
 * Converts search strings into cabin classes, precision-tagged dates, plain dates and place types.
 * Matching by name ignores case, and unrecognised input falls back to UNKNOWN or ANYWHERE, or to
 * null for plain dates.
 */
package net.brasaro.go.parsing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;

public class SearchParamParser {

    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    /**
     * Null, empty and unmatched strings all give UNKNOWN.
     */
    public CabinClass parseCabinClass(String cabinClassString) {
        if (cabinClassString != null && !cabinClassString.isEmpty()) {
            if (cabinClassString.equalsIgnoreCase("ECONOMY")) {
                return CabinClass.ECONOMY;
            }
            if (cabinClassString.equalsIgnoreCase("PREMIUMECONOMY")) {
                return CabinClass.PREMIUMECONOMY;
            }
            if (cabinClassString.equalsIgnoreCase("BUSINESS")) {
                return CabinClass.BUSINESS;
            }
            if (cabinClassString.equalsIgnoreCase("FIRST")) {
                return CabinClass.FIRST;
            }
        }
        return CabinClass.UNKNOWN;
    }

    /**
     * Splits on hyphens, and the number of parts sets the precision: one part gives the first day
     * of the year, two the first day of the month, three that exact day, all at midnight UTC. More
     * than three parts skip the setters, so the result is the current instant tagged ANYTIME. An
     * empty or non-numeric part throws NumberFormatException before the switch.
     */
    public SkyDate parseSkyDate(String skyDate) throws ParseException {
        if (skyDate == null) {
            return null;
        }

        String[] dateParts = skyDate.split("-");
        int year = dateParts.length > 0 ? Integer.parseInt(dateParts[0]) : 0;
        int month = dateParts.length > 1 ? Integer.parseInt(dateParts[1]) : 0;
        int day = dateParts.length > 2 ? Integer.parseInt(dateParts[2]) : 0;

        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        Date date;
        // The number of parts decides the precision: year, month or day
        switch (dateParts.length) {
            case 1:
                calendar.set(year, 0, 1, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date = calendar.getTime();
                return new SkyDate(date, SkyDateType.YEAR);
            case 2:
                // Calendar months are zero-based, hence month - 1.
                calendar.set(year, (month - 1), 1, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date = calendar.getTime();
                return new SkyDate(date, SkyDateType.MONTH);
            case 3:
                calendar.set(year, (month - 1), day, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date = calendar.getTime();
                return new SkyDate(date, SkyDateType.DAY);
            default:
                date = calendar.getTime();
                return new SkyDate(date, SkyDateType.ANYTIME);

        }
    }

    /**
     * Reads second-precision timestamps without a zone in the formatter's default time zone; text
     * that cannot be parsed gives null instead of throwing.
     */
    public Date parseDate(String dateString) {
        try {
            return isoDateFormat.parse(dateString);

        } catch (ParseException e) {
            return null;
        }
    }

    public PlaceType parsePlaceType(String type) {
        return type == null ? PlaceType.ANYWHERE :
                type.equalsIgnoreCase("country") ? PlaceType.COUNTRY :
                        type.equalsIgnoreCase("airport") ? PlaceType.AIRPORT :
                                type.equalsIgnoreCase("city") ? PlaceType.CITY :
                                        PlaceType.ANYWHERE;
    }

    /**
     * Goes by length alone, so any two-character string is a country, three an airport and four a
     * city, whatever the content.
     */
    public PlaceType parsePlaceTypeByLength(String type) {
        return type == null ? PlaceType.ANYWHERE :
                type.length() == 2 ? PlaceType.COUNTRY :
                        type.length() == 3 ? PlaceType.AIRPORT :
                                type.length() == 4 ? PlaceType.CITY :
                                        PlaceType.ANYWHERE;
    }
}
