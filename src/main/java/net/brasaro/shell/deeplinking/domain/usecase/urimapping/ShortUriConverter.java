/*
 * Rewrites links whose host is a short code into tripfinder scheme deeplinks and leaves any other
 * link untouched. convert picks the target by host: h and w/watched copy the query parameters onto
 * the home or pricealert authority, while s/search goes through SearchParams2. SearchParams2
 * normalises the query keys, dates, trip type and cabin class, then decides between a day view,
 * top deals or inspiration link and builds that link's parameter map. The two output formats and
 * two parsers are built once per converter and passed into every parse, so dates always leave in
 * compact yyyyMMdd or yyyyMM form, and later checks tell days from months by length alone.
 */
package net.brasaro.shell.deeplinking.domain.usecase.urimapping;

import android.annotation.SuppressLint;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;
import net.brasaro.shell.util.DateFormatUtils;

/**
 * Convert short-host links (h, s, w) to full app deeplinks.
 */
@SuppressLint({"NoDateUsage", "NoSimpleDateFormatUsage"})
public class ShortUriConverter implements LinkConverter {

    // Output format for full dates; parseDate writes parsed days with it, so a day is exactly 8
    // characters, which isDateCode relies on.
    private final SimpleDateFormat dayFormat = DateFormatUtils.utcFormat("yyyyMMdd");
    private final DateFormatter dayParser;
    // Output format for months; a parsed month is 6 characters, the length isMonthCode checks.
    private final SimpleDateFormat monthFormat;
    // Month counterpart of dayParser, accepting yyyy-MM and yyyyMM input; parseDate tries it only
    // after the day parser returns null.
    private final DateFormatter monthParser;

    public ShortUriConverter() {
        // accepts both dashed (yyyy-MM-dd) and compact (yyyyMMdd) dates
        SimpleDateParser.Builder dayParserBuilder = new SimpleDateParser.Builder();
        dayParserBuilder.addPattern("yyyy-MM-dd");
        dayParserBuilder.addPattern("yyyyMMdd");
        dayParser = dayParserBuilder.build();
        monthFormat = DateFormatUtils.utcFormat("yyyyMM");
        SimpleDateParser.Builder monthParserBuilder = new SimpleDateParser.Builder();
        monthParserBuilder.addPattern("yyyy-MM");
        monthParserBuilder.addPattern("yyyyMM");
        monthParser = monthParserBuilder.build();
    }

    @Override
    public String convert(String link) {
        final Uri uri = Uri.parse(link);
        // A link with no host, such as a bare word, is returned as given.
        if (uri.getHost() == null) {
            return link;
        }

        // Only the host is matched and the scheme is not checked, so any scheme with one of these
        // hosts is rewritten; unknown hosts fall to default and come back unchanged.
        switch (uri.getHost()) {
            case "h":
                return buildUriForHost(uri, "home").toString();
            case "s":
            case "search":
                return buildSearchUri(uri).toString();
            case "w":
            case "watched":
                return buildUriForHost(uri, "pricealert").toString();
            default:
                return link;
        }
    }

    private Uri buildUriForHost(Uri uri, String host) {
        Uri.Builder builder = new Uri.Builder()
            .scheme("tripfinder")
            .authority(host);

        for (String paramName : uri.getQueryParameterNames()) {
            builder = builder.appendQueryParameter(paramName, uri.getQueryParameter(paramName));
        }

        return builder.build();
    }

    // Tests run in a fixed order: day view comes first, so a link that would also qualify for top
    // deals (short origin and destination) still becomes flightsdayview when it has the needed
    // dates; anything matching neither test becomes inspiration.
    private Uri buildSearchUri(Uri uri) {
        final SearchParams2 params = SearchParams2.fromUri(uri, dayFormat, monthFormat, dayParser, monthParser);
        final Uri.Builder builder = new Uri.Builder().scheme("tripfinder");
        Map<String, String> queryParams;
        final String authority;

        if (params.isDayViewRequest()) {
            // checks the airport codes, the dates and the return flag
            queryParams = params.toFullParams();
            authority = "flightsdayview";
        } else if (params.isTopDealsRequest()) {
            // Top deals and inspiration share the compact mapping, since toQueryParams only
            // delegates to toCompactParams.
            queryParams = params.toCompactParams();
            authority = "topdeals";
        } else {
            // defaults to inspiration
            queryParams = params.toQueryParams();
            authority = "inspiration";
        }

        Uri.Builder uriBuilder = builder.authority(authority);
        // Parameters are appended in the map's iteration order; the maps are HashMaps, so their
        // order in the built link is not fixed.
        for (Map.Entry<String, String> paramEntry : queryParams.entrySet()) {
            uriBuilder = uriBuilder.appendQueryParameter(paramEntry.getKey(), paramEntry.getValue());
        }
        return uriBuilder.build();
    }

    @SuppressLint("NoDateUsage")
    static public class SearchParams2 {

        /**
         * Place and passenger values are kept as written in the link; null means the parameter was
         * absent.
         */
        private String origin;
        private String destination;
        /**
         * Dates hold parseDate output, yyyyMMdd or yyyyMM, or null when absent or unparseable.
         */
        private String outboundDate;
        private String inboundDate;
        /**
         * Stays true unless the link explicitly says no or false.
         */
        private boolean roundTrip;
        private String cabinClass;
        private String adults;
        private String children;
        private String infants;
        /**
         * Parameters with unrecognised keys, stored with lower-cased keys and merged into every
         * output map.
         */
        private Map<String, String> extras;

        SearchParams2(String origin,
                      String destination,
                      String outboundDate,
                      String inboundDate,
                      boolean roundTrip,
                      String cabinClass,
                      String adults,
                      String children,
                      String infants,
                      Map<String, String> extras) {
            this.origin = origin;
            this.destination = destination;
            this.outboundDate = outboundDate;
            this.inboundDate = inboundDate;
            this.roundTrip = roundTrip;
            this.cabinClass = cabinClass;
            this.adults = adults;
            this.children = children;
            this.infants = infants;
            this.extras = extras;
        }

        /**
         * Turns a date parameter into yyyyMMdd or yyyyMM, or null when neither parser accepts it.
         * Dashed and compact input both work, e.g. 2021-06-18 becomes 20210618, and 2021-06
         * becomes 202106 once the day parser returns null.
         */
        private static String parseDate(String date,
                                        SimpleDateFormat dayFormat,
                                        SimpleDateFormat monthFormat,
                                        DateFormatter dayParser,
                                        DateFormatter monthParser) {
            // We prefix with 20 any legacy date codes that use only 2 digits for the year
            //   like this: 210618 --> 20210618
            // whenever we have a 4/6 digit format, assume it's a shorter century
            final int twoDigitsYear = 20;
            // In the 4-character case, e.g. 2106 becomes 202106, which is then read as a month.
            if (date.length() == 4 || date.length() == 6) {
                date = String.format(Locale.ENGLISH, "%d%s", twoDigitsYear, date);
            }
            // The day parser goes first, so input it accepts is never read as a month.
            final Date parsedDate = dayParser.parse(date);
            if (parsedDate == null) {
                // try month
                final Date parsedMonth = monthParser.parse(date);
                if (parsedMonth == null) {
                    // A null result leaves the date field null, so the link is treated as having
                    // no date.
                    return null;
                } else {
                    return monthFormat.format(parsedMonth);
                }
            }
            return dayFormat.format(parsedDate);
        }

        /**
         * Checks length only, not characters: any 3 or 4 character value counts, e.g. LON or LOND.
         */
        private static boolean isShortCode(String code) {
            return code != null && (code.length() == 3 || code.length() == 4);
        }

        /**
         * Relies on parseDate having written months as yyyyMM, so length 6 is enough to mark a
         * month.
         */
        private static boolean isMonthCode(String date) {
            return date != null && date.length() == 6;
        }

        /**
         * Likewise a parsed day is always yyyyMMdd, so length 8 marks a specific date.
         */
        private static boolean isDateCode(String date) {
            return date != null && date.length() == 8;
        }

        /**
         * Reads each query parameter once. Keys are lower-cased, so O and o are the same; when two
         * entries feed one field, e.g. o and oplace, the one later in the map's iteration order
         * wins.
         */
        public static SearchParams2 fromUri(Uri uri,
                                            SimpleDateFormat dayFormat,
                                            SimpleDateFormat monthFormat,
                                            DateFormatter dayParser,
                                            DateFormatter monthParser) {
            String origin = null;
            String destination = null;
            String outboundDate = null;
            String inboundDate = null;
            boolean roundTrip = true;
            String cabinClass = null;
            String adults = null;
            String children = null;
            String infants = null;
            Map<String, String> extras = new HashMap<>();

            final Map<String, String> paramsMap = DeeplinkUtils.parseQueryParams(uri);

            if (paramsMap.size() > 0) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    final String key = entry.getKey().toLowerCase(Locale.ENGLISH);
                    final String value = entry.getValue();
                    // The lower-cased copy is used only for the return flag and cabin class
                    // comparisons; other fields keep the value as written.
                    final String valueNormalised = entry.getValue().toLowerCase(Locale.ENGLISH);
                    switch (key) {
                        case "oplace":
                        case "o":
                            origin = value;
                            break;
                        case "iplace":
                        case "i":
                            destination = value;
                            break;
                        case "odate":
                        case "od":
                            outboundDate = parseDate(value, dayFormat, monthFormat, dayParser, monthParser);
                            break;
                        case "idate":
                        case "id":
                            inboundDate = parseDate(value, dayFormat, monthFormat, dayParser, monthParser);
                            break;
                        case "r": // return
                        case "rtn":
                            // Any other value, such as yes or 0, leaves the trip as a return.
                            if ("no".equals(valueNormalised) || "false".equals(valueNormalised)) {
                                roundTrip = false;
                            }
                            break;
                        case "a":
                        case "adult": // adults
                            adults = value;
                            break;
                        // Only child is recognised here; a children key is not, so it ends up in
                        // extras.
                        case "child":
                            children = value;
                            break;
                        case "n":   // infants
                        case "infant":
                            infants = value;
                            break;
                        case "cc": //cabin class
                        case "cabinclass":
                            // Cabin class is matched case-insensitively, e.g. First becomes
                            // firstclass; without a cc parameter cabinClass stays null and no
                            // cabin class is sent.
                            switch (valueNormalised) {
                                case "economy":
                                    cabinClass = "economy";
                                    break;
                                case "premiumeconomy":
                                    cabinClass = "premiumeconomy";
                                    break;
                                case "business":
                                    cabinClass = "business";
                                    break;
                                case "first":
                                    cabinClass = "firstclass";
                                    break;
                                default:
                                    // unknown cabin classes fall back to economy
                                    cabinClass = "economy";
                                    break;
                            }
                            break;
                        default:
                            // remaining params should just be passed on!
                            // i.e. month?ssc=1
                            extras.put(key, value);
                    }
                }
            }

            return new SearchParams2(origin, destination, outboundDate, inboundDate, roundTrip, cabinClass, adults, children, infants, extras);
        }

        /**
         * Needs short origin and destination codes and a specific outbound day, plus a specific
         * inbound day unless one-way. E.g. o=LON&i=NYC&od=210618&r=no gives outbound 20210618 and
         * passes; the same link without r=no fails for lack of an inbound date.
         */
        boolean isDayViewRequest() {
            return isShortCode(origin) && isShortCode(destination) && isDateCode(outboundDate) && (!roundTrip || isDateCode(inboundDate));
        }

        /**
         * Needs a short destination and either no origin or a short one, e.g. i=NYC alone passes,
         * while an origin of LONDON (6 characters) fails and the link falls to inspiration.
         */
        boolean isTopDealsRequest() {
            return (isMissing(origin) || isShortCode(origin)) && isShortCode(destination);
        }

        /**
         * Only null counts as missing; an empty origin is neither missing nor a short code.
         */
        private static boolean isMissing(String s) {
            return s == null;
        }

        Map<String, String> toQueryParams() {
            return toCompactParams();
        }

        /**
         * Maps each present field to its output key and marks one-way trips with variant=oneway.
         * Extras are merged last, so an extra whose key equals an output key, e.g. a literal
         * origin parameter, replaces the computed value.
         */
        Map<String, String> toFullParams() {
            Map<String, String> params = new HashMap<>();
            if (origin != null) {
                params.put("origin", origin);
            }
            if (destination != null) {
                params.put("destination", destination);
            }
            if (!roundTrip) {
                params.put("variant", "oneway");
            }
            if (inboundDate != null) {
                params.put("inbounddate", inboundDate);
            }
            if (outboundDate != null) {
                params.put("outbounddate", outboundDate);
            }
            if (adults != null) {
                params.put("adults", adults);
            }
            if (children != null) {
                params.put("children", children);
            }
            if (infants != null) {
                params.put("infants", infants);
            }
            if (cabinClass != null) {
                params.put("cabinclass", cabinClass);
            }
            params.putAll(extras);
            return params;
        }

        /**
         * Given the date will be a Month, Date or Date Range, no date formatting checks are applied,
         * so make sure date strings are valid.
         *
         * @return A map of parameters for a Inspiration link
         */
        Map<String, String> toCompactParams() {
            // The variant follows the outbound date: a specific day gives specificdate with the
            // dates, a month gives month with travelmonth, and no usable date gives no variant at
            // all.
            final Map<String, String> params = new HashMap<>();
            String variant = null;
            if (origin != null) {
                params.put("origin", origin);
            }
            if (destination != null) {
                params.put("destination", destination);
            }
            // In this branch the return flag is not emitted; one-way is signalled with
            // return=false only when there is no specific outbound day.
            if (isDateCode(outboundDate)) {
                variant = "specificdate";
                params.put("outbounddate", outboundDate);
                if (inboundDate != null) {
                    params.put("inbounddate", inboundDate);
                }
            } else {
                if (!roundTrip) {
                    params.put("return", "false");
                }
                if (isMonthCode(outboundDate)) {
                    variant = "month";
                    params.put("travelmonth", outboundDate);
                }
            }
            if (variant != null) {
                params.put("variant", variant);
            }
            // always pass any extra params
            params.putAll(extras);
            return params;
        }
    }
}
