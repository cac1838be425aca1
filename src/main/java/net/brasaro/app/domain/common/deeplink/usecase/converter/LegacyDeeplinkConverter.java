/*
 * Converts old-style deeplinks, recognised by their host, into the current custom-scheme form. The
 * search hosts s and search go through SearchParameters, which reads legacy query keys and
 * normalises dates to compact yyyyMMdd or yyyyMM strings. It then chooses day view, top deals or
 * inspiration by checking those strings' lengths. The w, watched and h hosts are re-hosted to the
 * price alert and home pages with their query copied. The four formatter fields are the
 * converter's only state and are passed into the static parse. A missing or unrecognised host
 * returns the input unchanged.
 */
package net.brasaro.app.domain.common.deeplink.usecase.converter;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.go.core.util.CoreUtil;

public class LegacyDeeplinkConverter implements DeeplinkConverter {

    // Formatters for date strings.
    private final SimpleDateFormat utcDayFormatter = CoreUtil.createUtcDateFormatter("yyyyMMdd");
    /**
     * Accepts both the dashed and the compact day forms. Whichever one matched, the result is
     * re-formatted through utcDayFormatter, so parsed days are always eight characters long.
     */
    private final DateFormatter legacyUtcDayFormatter = new AggregatedDateFormatter.Builder()
            .addUtcFormatter("yyyy-MM-dd")
            .addUtcFormatter("yyyyMMdd")
            .build();
    private final SimpleDateFormat utcMonthFormatter = CoreUtil.createUtcDateFormatter("yyyyMM");
    /**
     * The month counterpart of the day formatter above. Parsed months come out through
     * utcMonthFormatter as six characters, which is what isMonth tests.
     */
    private final DateFormatter legacyUtcMonthFormatter = new AggregatedDateFormatter.Builder()
            .addUtcFormatter("yyyy-MM")
            .addUtcFormatter("yyyyMM")
            .build();

    @Override
    public String transform(String deeplink) {
        Uri uri = Uri.parse(deeplink);
        String convertedDeeplink = deeplink;
        // This return is also required because a switch on a null String throws
        // NullPointerException.
        if (uri.getHost() == null) {
            return convertedDeeplink;
        }
        switch (uri.getHost()) {
            case "search":
            case "s":
                convertedDeeplink = convertSearch(uri).toString();
                break;
            case "w":
            case "watched":
                convertedDeeplink = convertPage(uri, "pricealert").toString();
                break;
            case "h":
                convertedDeeplink = convertPage(uri, "home").toString();
                break;
        }
        return convertedDeeplink;
    }

    /**
     * The checks run in this order because any valid day view also passes isValidTopDeals, so the
     * day view must be tested first. Anything that is neither goes to inspiration.
     */
    private Uri convertSearch(Uri uri) {
        SearchParameters searchParameters = SearchParameters.parse(
                uri,
                utcDayFormatter,
                utcMonthFormatter,
                legacyUtcDayFormatter,
                legacyUtcMonthFormatter);

        Uri.Builder builder = new Uri.Builder().scheme("skyscanner");
        Map<String, String> parameters = null;

        if (searchParameters.isValidDayView()) {
            builder = builder.authority("flightsdayview");
            parameters = searchParameters.getDayViewParameters();
        } else if (searchParameters.isValidTopDeals()) {
            builder = builder.authority("topdeals");
            parameters = searchParameters.getTopDealsParameters();
        } else {
            builder = builder.authority("inspiration");
            parameters = searchParameters.getInspirationParameters();
        }

        // appendQueryParameter encodes each name and value. Their order follows the HashMap and is
        // unspecified.
        for (Map.Entry<String, String> param : parameters.entrySet()) {
            builder = builder.appendQueryParameter(param.getKey(), param.getValue());
        }

        return builder.build();
    }

    /**
     * Holds one legacy search after parsing. Dates are stored as compact yyyyMMdd or yyyyMM
     * strings, or null when absent or unparseable.
     */
    public static class SearchParameters {
        private String origin;
        private String destination;
        private String outboundDate;
        private String inboundDate;
        /**
         * True unless the rtn or r parameter says otherwise.
         */
        private boolean isReturn;
        private String cabinClass;
        private String adults;
        private String children;
        private String infants;
        /**
         * Unrecognised parameters, keyed by their lowercased name, to be passed through to the
         * output.
         */
        private Map<String, String> extras;

        SearchParameters(String origin,
                         String destination,
                         String outboundDate,
                         String inboundDate,
                         boolean isReturn,
                         String cabinClass,
                         String adults,
                         String children,
                         String infants,
                         Map<String, String> extras) {

            this.origin = origin;
            this.destination = destination;
            this.outboundDate = outboundDate;
            this.inboundDate = inboundDate;
            this.isReturn = isReturn;
            this.cabinClass = cabinClass;
            this.adults = adults;
            this.children = children;
            this.infants = infants;
            this.extras = extras;
        }

        boolean isValidTopDeals() {
            // Top deals need a destination of three or four characters; the origin may be missing
            // or also three or four characters. An empty origin cannot occur, because getQueryMap
            // drops empty values.
            return (isEmptyPlace(origin) || isCityOrAirport(origin)) && isCityOrAirport(destination);
        }

        boolean isValidDayView() {
            // A one-way search needs only the outbound date; a return search also needs an
            // eight-character inbound date.
            return isCityOrAirport(origin) &&
                    isCityOrAirport(destination) &&
                    isSpecificDate(outboundDate) &&
                    (!isReturn || isSpecificDate(inboundDate));
        }

        private static boolean isEmptyPlace(String place) {
            return place == null;
        }

        /**
         * Tests length only, so any three or four characters qualify, digits included.
         */
        private static boolean isCityOrAirport(String place) {
            if (place != null) {
                return place.length() == 3 || place.length() == 4;
            }

            return false;
        }

        private static boolean isMonth(String date) {
            // Relies on convertLegacyDate producing exactly six characters for a month.
            if (date != null) {
                return date.length() == 6;
            }

            return false;
        }

        private static boolean isSpecificDate(String date) {
            // Relies on convertLegacyDate producing exactly eight characters for a day.
            if (date != null) {
                return date.length() == 8;
            }

            return false;
        }

        /**
         * Tries a day first and then a month, and returns a compact string or null. Null leaves
         * that date unset, which fails both isSpecificDate and isMonth. parse only passes
         * non-empty query values here.
         */
        private static String convertLegacyDate(String dateString, SimpleDateFormat utcDayFormatter, SimpleDateFormat utcMonthFormatter, DateFormatter legacyUtcDayFormatter, DateFormatter legacyUtcMonthFormatter) {
            // Date strings of 4 or 6 characters are taken to have a two-digit year; prepend the century "20".
            if (dateString.length() == 4 || dateString.length() == 6) {
                // For example, "140520" becomes "20140520" before parsing. Locale.ENGLISH keeps
                // the prefix digits in ASCII.
                dateString = String.format(Locale.ENGLISH, "%d%s", 20, dateString);
            }

            Date tryParseDay = legacyUtcDayFormatter.parse(dateString);
            if (tryParseDay == null) {
                Date tryParseMonth = legacyUtcMonthFormatter.parse(dateString);
                if (tryParseMonth == null) {
                    return null;
                }
                return utcMonthFormatter.format(tryParseMonth);
            } else {
                return utcDayFormatter.format(tryParseDay);
            }
        }

        /**
         * Parameter names are matched in lowercase, so OPlace and oplace are treated alike; each
         * field has a long and a short alias. If both aliases of one field appear, whichever the
         * HashMap yields last wins.
         */
        public static SearchParameters parse(Uri uri, SimpleDateFormat utcDayFormatter, SimpleDateFormat utcMonthFormatter, DateFormatter legacyDayFormatter, DateFormatter legacyMonthFormatter) {
            String origin = null;
            String destination = null;
            String outboundDate = null;
            String inboundDate = null;
            String adults = null;
            String children = null;
            String infants = null;
            String cabinClass = null;
            boolean isOneWay = false;

            Map<String, String> extras = new HashMap<>();

            Map<String, String> parameters = DeeplinkUtils.getQueryMap(uri);
            // With no usable parameters, every field stays null, the search is a return search,
            // and extras is empty.
            if (parameters.size() > 0) {
                for (Map.Entry<String, String> parameter: parameters.entrySet()) {
                    String parameterName = parameter.getKey().toLowerCase(Locale.ENGLISH);
                    String parameterValue = parameter.getValue();
                    // The value is never null here, because getQueryMap keeps only non-empty
                    // values.
                    String parameterValueLc = parameter.getValue().toLowerCase(Locale.ENGLISH);
                    switch (parameterName) {
                        case "o":
                        case "oplace":
                            origin = parameterValue;
                            break;
                        case "i":
                        case "iplace":
                            destination = parameterValue;
                            break;
                        case "odate":
                        case "od":
                            outboundDate = convertLegacyDate(parameterValue, utcDayFormatter, utcMonthFormatter, legacyDayFormatter, legacyMonthFormatter);
                            break;
                        case "idate":
                        case "id":
                            inboundDate = convertLegacyDate(parameterValue, utcDayFormatter, utcMonthFormatter, legacyDayFormatter, legacyMonthFormatter);
                            break;
                        case "adult":
                        case "a":
                            adults = parameterValue;
                            break;
                        case "child":
                            children = parameterValue;
                            break;
                        case "infant":
                        case "n":
                            infants = parameterValue;
                            break;
                        case "rtn":
                        case "r":
                            // Only "no" or "false", in any case, mark the search as one-way; any
                            // other value, such as "0", keeps it a return search.
                            if ("no".equals(parameterValueLc) || "false".equals(parameterValueLc)) {
                                isOneWay = true;
                            }
                            break;
                        case "cabinclass":
                        case "cc":
                            // Maps the legacy cabin names to the current ones: "first" becomes
                            // "firstclass", and any unrecognised value falls back to "economy".
                            switch (parameterValueLc) {
                                case "first":
                                    cabinClass = "firstclass";
                                    break;
                                case "business":
                                    cabinClass = "business";
                                    break;
                                case "premiumeconomy":
                                    cabinClass = "premiumeconomy";
                                    break;
                                default:
                                    cabinClass = "economy";
                                    break;
                            }
                            break;
                        default:
                            // Keep any other parameter.
                            extras.put(parameterName, parameterValue);
                            break;
                    }
                }
            }

            // The parser tracks one-way, while the object stores the opposite flag.
            return new SearchParameters(
                    origin,
                    destination,
                    outboundDate,
                    inboundDate,
                    !isOneWay,
                    cabinClass,
                    adults,
                    children,
                    infants,
                    extras);
        }

        /**
         * Adds only the fields that were set. An inbound date is included even for a one-way
         * search, and variant=oneway marks such searches.
         */
        Map<String, String> getDayViewParameters() {
            Map<String, String> parameters = new HashMap<>();

            if (origin != null) {
                parameters.put("origin", origin);
            }

            if (destination != null) {
                parameters.put("destination", destination);
            }

            if (!isReturn) {
                parameters.put("variant", "oneway");
            }

            if (inboundDate != null) {
                parameters.put("inbounddate", inboundDate);
            }

            if (outboundDate != null) {
                parameters.put("outbounddate", outboundDate);
            }

            if (adults != null) {
                parameters.put("adults", adults);
            }

            if (children != null) {
                parameters.put("children", children);
            }

            if (infants != null) {
                parameters.put("infants", infants);
            }

            if (cabinClass != null) {
                parameters.put("cabinclass", cabinClass);
            }

            // Extras go in last, so a passed-through parameter with the same name, such as a
            // legacy "origin" key, replaces the value set above.
            parameters.putAll(extras);
            return parameters;
        }

        Map<String, String> getTopDealsParameters() {
            // Builds the same map for top deals and inspiration.
            Map<String, String> parameters = new HashMap<>();

            if (origin != null) {
                parameters.put("origin", origin);
            }

            if (destination != null) {
                parameters.put("destination", destination);
            }

            String variant = null;
            // An eight-character outbound date selects the specificdate variant. Otherwise a
            // six-character month such as 201405 selects the month variant and is sent as
            // travelmonth, and any other value adds no variant.
            if (isSpecificDate(outboundDate)) {
                variant = "specificdate";
                parameters.put("outbounddate", outboundDate);
                if (inboundDate != null) {
                    parameters.put("inbounddate", inboundDate);
                }
            } else {
                // return=false is added only outside the specific-date case. A one-way search with
                // an exact date relies on the inbound date being absent instead.
                if (!isReturn) {
                    parameters.put("return", "false");
                }
                if (isMonth(outboundDate)) {
                    variant = "month";
                    parameters.put("travelmonth", outboundDate);
                }
            }

            if (variant != null) {
                parameters.put("variant", variant);
            }

            // As for day view, extras override any same-named parameter built above.
            parameters.putAll(extras);
            return parameters;
        }

        Map<String, String> getInspirationParameters() {
            // Inspiration and top deals share their parameters; only the authority chosen in
            // convertSearch differs.
            return getTopDealsParameters();
        }
    }

    /**
     * getQueryParameterNames yields each name once, so a repeated parameter keeps only its first
     * value. Unlike getQueryMap, names with empty values are copied too.
     */
    private Uri convertPage(Uri uri, String pageDeeplinkHost) {
        Uri.Builder builder = new Uri.Builder().scheme("skyscanner").authority(pageDeeplinkHost);
        for (String parameterName : uri.getQueryParameterNames()) {
            String parameterValue = uri.getQueryParameter(parameterName);
            builder = builder.appendQueryParameter(parameterName, parameterValue);
        }

        return builder.build();
    }

}
