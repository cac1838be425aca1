/*
 * Turns string values from the SDK into the day view models: cabin class and place type by
 * case-insensitive name, place type by id length, partial dates into a SkyDate with a precision
 * type, and full timestamps into a Date. The convert and getType methods apply the same rules,
 * then map each result to the flights SDK enum constant of the same name, so both enum sets must
 * keep matching names. Unrecognised names fall back to UNKNOWN or ANYWHERE instead of failing.
 */
package net.brasaro.go.platform.converter;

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

public class SdkPrimitiveModelConverter {

    /**
     * Shared by all instances. It has no time zone set, so timestamps are read in the device's
     * default zone, unlike toSkyDate, which works in UTC.
     */
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    public CabinClass toCabinClass(String sdkValue) {
        // A name such as "economy" matches whatever its case; any other spelling, for example one
        // with an underscore, gives UNKNOWN.
        if (sdkValue == null || sdkValue.isEmpty()) {
            return CabinClass.UNKNOWN;
        } else if (sdkValue.equalsIgnoreCase("ECONOMY")) {
            return CabinClass.ECONOMY;
        } else if (sdkValue.equalsIgnoreCase("PREMIUMECONOMY")) {
            return CabinClass.PREMIUMECONOMY;
        } else if (sdkValue.equalsIgnoreCase("BUSINESS")) {
            return CabinClass.BUSINESS;
        } else if (sdkValue.equalsIgnoreCase("FIRST")) {
            return CabinClass.FIRST;
        }

        return CabinClass.UNKNOWN;
    }

    public SkyDate toSkyDate(String sdkValue) throws ParseException {
        if (sdkValue == null) {
            return null;
        }

        // A year, a year-month or a year-month-day value gives 1, 2 or 3 parts. Each of the first
        // three parts that is present must be an integer, or parseInt throws
        // NumberFormatException; that includes an empty string and a day part followed by a time.
        String[] parts = sdkValue.split("-");
        int year = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
        int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;

        // Fields are set in UTC, so the result is midnight UTC at the start of the period.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));

        switch (parts.length) {
            case 1:
                // A year alone gives January 1 of that year, typed YEAR.
                calendar.set(year, 0, 1, 0, 0, 0);
                // set with six fields leaves the milliseconds from when the calendar was created,
                // so they are cleared separately.
                calendar.set(Calendar.MILLISECOND, 0);
                return new SkyDate(calendar.getTime(), SkyDateType.YEAR);

            case 2:
                // Calendar months count from 0, so a month of 7 in the text becomes index 6, the
                // first day of that month.
                calendar.set(year, month - 1, 1, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return new SkyDate(calendar.getTime(), SkyDateType.MONTH);

            case 3:
                calendar.set(year, month - 1, day, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return new SkyDate(calendar.getTime(), SkyDateType.DAY);

            default:
                // With four or more parts, only the first three were parsed, and the date is the
                // current moment, typed ANYTIME.
                return new SkyDate(calendar.getTime(), SkyDateType.ANYTIME);
        }
    }

    public Date toDate(String sdkValue) {
        try {
            // A string that doesn't fit the pattern gives null instead of an exception.
            return isoDateFormat.parse(sdkValue);
        } catch (ParseException e) {
            return null;
        }
    }

    public PlaceType toPlaceTypeByName(String placeTypeName) {
        // Matching ignores case; null and unknown names both give ANYWHERE.
        if (placeTypeName == null) {
            return PlaceType.ANYWHERE;
        } else if (placeTypeName.equalsIgnoreCase("country")) {
            return PlaceType.COUNTRY;
        } else if (placeTypeName.equalsIgnoreCase("airport")) {
            return PlaceType.AIRPORT;
        } else if (placeTypeName.equalsIgnoreCase("city")) {
            return PlaceType.CITY;
        }
        return PlaceType.ANYWHERE;
    }

    // Derives the place type from the length of the entity id.
    public PlaceType toPlaceTypeByLength(String entityId) {
        // Two characters give COUNTRY, three AIRPORT and four CITY; null, empty or any other
        // length gives ANYWHERE.
        if (entityId == null) {
            return PlaceType.ANYWHERE;
        } else if (entityId.length() == 2) {
            return PlaceType.COUNTRY;
        } else if (entityId.length() == 3) {
            return PlaceType.AIRPORT;
        } else if (entityId.length() == 4) {
            return PlaceType.CITY;
        }

        return PlaceType.ANYWHERE;
    }

    // The older price alert converter reads the alert's dates, cabin and places as the flights SDK's
    // models; these give the rules above in those types.
    public net.brasaro.go.sdk.flightssdk.model.SkyDate convertStringToSkyDate(String sdkValue) throws ParseException {
        // An alert without a return date carries none, which stays null.
        if (sdkValue == null || sdkValue.isEmpty()) {
            return null;
        }
        SkyDate skyDate = toSkyDate(sdkValue);
        // The SDK type is picked by constant name, and valueOf throws IllegalArgumentException if
        // the SDK enum lacks that name. A NumberFormatException from toSkyDate passes straight
        // through.
        return new net.brasaro.go.sdk.flightssdk.model.SkyDate(skyDate.getDate(),
                net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType.valueOf(skyDate.getType().name()));
    }

    public Date convertTimeStampDate(String sdkValue) {
        // Same rules as toDate, including null for an unparseable value.
        return toDate(sdkValue);
    }

    public net.brasaro.go.sdk.flightssdk.model.enums.CabinClass convertCabinClass(String sdkValue) {
        // Null or unknown input arrives here as UNKNOWN, so the SDK enum must also have an UNKNOWN
        // constant.
        return net.brasaro.go.sdk.flightssdk.model.enums.CabinClass.valueOf(toCabinClass(sdkValue).name());
    }

    public net.brasaro.go.sdk.flightssdk.model.enums.PlaceType getTypeOfPlace(String placeTypeName) {
        // Null or unknown names arrive as ANYWHERE, which the SDK enum must also define.
        return net.brasaro.go.sdk.flightssdk.model.enums.PlaceType.valueOf(toPlaceTypeByName(placeTypeName).name());
    }

    public net.brasaro.go.sdk.flightssdk.model.enums.PlaceType getTypeOfPlaceBasedOnId(String entityId) {
        // Same rules as toPlaceTypeByLength, expressed in the SDK's PlaceType.
        return net.brasaro.go.sdk.flightssdk.model.enums.PlaceType.valueOf(toPlaceTypeByLength(entityId).name());
    }
}
