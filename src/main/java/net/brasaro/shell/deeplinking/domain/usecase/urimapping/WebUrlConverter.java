/*
 * Maps web links on a tripfinder domain to app deeplinks and returns any other link unchanged.
 * convert checks the scheme and the registrable domain, then dispatches on the first path segment:
 * booking goes home, and routes, flights-from and flights-to pass the following segments to
 * routing methods that classify each code by its letter count. The classifiers pick one of the
 * link builders, each producing a fixed tripfinder scheme string ending in creator=weblink, and
 * most unmatched shapes fall back to the default inspiration link.
 */
package net.brasaro.shell.deeplinking.domain.usecase.urimapping;

import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

/**
 * Convert Web Urls to app deeplinks.
 */
public class WebUrlConverter implements LinkConverter {

    @Override
    public String convert(String link) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL, and
        // such a link is returned as given.
        HttpUrl httpUrl = HttpUrl.parse(link);
        if (httpUrl == null) {
            return link;
        }
        String scheme = httpUrl.scheme().toLowerCase(Locale.ENGLISH);

        boolean isWebScheme = (scheme.equals("http") || scheme.equals("https"));
        if (!isWebScheme) {
            return link;
        }

        // topPrivateDomain is the domain just below the public suffix and is null for an IP
        // address; the match is a case-insensitive substring test on it.
        String host = httpUrl.topPrivateDomain();
        boolean isAppWeb = host != null &&
                host.toLowerCase(Locale.ENGLISH).contains("tripfinder");
        if (!isAppWeb) {
            return link;
        }

        List<String> segments = httpUrl.pathSegments();
        if (segments.isEmpty()) {
            return link;
        }
        // A known first segment with too few following segments still yields the default
        // inspiration link, e.g. /routes/lon; an unknown first segment returns the link unchanged.
        switch (segments.get(0)) {
            case "booking":
                return homeLink();
            case "routes":
                return segments.size() > 2 ?
                        routes(segments.get(1), segments.get(2)) :
                        defaultInspirationLink();
            case "flights-from":
                return segments.size() > 1 ?
                        flightsFrom(segments.get(1)) :
                        defaultInspirationLink();
            case "flights-to":
                return segments.size() > 1 ?
                        flightsTo(segments.get(1)) :
                        defaultInspirationLink();
        }
        return link;
    }

    /**
     * Any 2 to 4 letter code becomes an inspiration link from that origin; everything else gets
     * the default link.
     */
    private String flightsFrom(String origin) {
        if (isShortPlaceCode(origin)) {
            return inspirationFromOrigin(origin);
        } else if (isOneOrFiveLetters(origin)) {
            return defaultInspirationLink();
        }
        return defaultInspirationLink();
    }

    /**
     * Three or four letters are tested before two, so NYC gives top deals to NYC and US gives
     * inspiration to US; other shapes get the default link.
     */
    private String flightsTo(String destination) {
        if (isCityCode(destination)) {
            return topDealsToDestination(destination);
        } else if (isTwoLetterCode(destination)) {
            return inspirationToDestination(destination);
        } else if (isOneOrFiveLetters(destination)) {
            return defaultInspirationLink();
        }
        return defaultInspirationLink();
    }

    /**
     * Classifies origin, then destination, by letter count. E.g. lon/nyc gives top deals, lon/us
     * and us/lon give inspiration between the two, lon/paris keeps only the origin, paris/nyc
     * keeps only the destination, and a pair that matches no branch, such as london/nyc, gets the
     * default link.
     */
    private String routes(String origin, String destination) {
        if (origin != null && destination != null) {
            if (isCityCode(origin)) {
                if (isCityCode(destination)) {
                    return topDealsFromTo(origin, destination);
                } else if (isTwoLetterCode(destination)) {
                    return inspirationFromTo(origin, destination);
                } else if (isOneOrFiveLetters(destination)) {
                    return inspirationFromOrigin(origin);
                }
            } else if (isTwoLetterCode(origin)) {
                if (isShortPlaceCode(destination)) {
                    return inspirationFromTo(origin, destination);
                } else if (isOneOrFiveLetters(destination)) {
                    return inspirationFromOrigin(origin);
                }
            } else if (isOneOrFiveLetters(origin)) {
                if (isCityCode(destination)) {
                    return topDealsToDestination(destination);
                } else if (isTwoLetterCode(destination)) {
                    return inspirationToDestination(destination);
                } else if (isOneOrFiveLetters(destination)) {
                    return defaultInspirationLink();
                }
            }
        }
        return defaultInspirationLink();
    }

    // region app schemes

    private String homeLink() {
        return "tripfinder://home?creator=weblink";
    }

    private String inspirationFromOrigin(String from) {
        // Boolean true is formatted as the text true; codes go in as passed, keeping their case.
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&creator=weblink",
                "tripfinder://",
                "inspiration",
                "return", true,
                "origin", from
        );
    }

    private String inspirationFromTo(String from, String to) {
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "tripfinder://",
                "inspiration",
                "return", true,
                "destination", to,
                "origin", from
        );
    }

    private String inspirationToDestination(String to) {
        // The fixed origin value defaultexplorelocation is used when only a destination is known.
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "tripfinder://",
                "inspiration",
                "return", true,
                "destination", to,
                "origin", "defaultexplorelocation"
        );
    }

    private String topDealsFromTo(String from, String to) {
        return String.format("%s%s?%s=%s&%s=%s&variant=anytime&%s=%s&creator=weblink",
                "tripfinder://",
                "topdeals",
                "origin", from,
                "destination", to,
                "return", true
        );
    }

    private String topDealsToDestination(String to) {
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "tripfinder://",
                "topdeals",
                "return", true,
                "destination", to,
                "origin", "defaultexplorelocation"
        );
    }

    private String defaultInspirationLink() {
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&creator=weblink",
                "tripfinder://",
                "inspiration",
                "return", true,
                "origin", "defaultexplorelocation"
        );
    }
    // endregion

    // region airport code detection

    private boolean isCityCode(String code) {
        // matches tests the whole string against ASCII letters in either case, so a code with
        // digits or accents fails every check and ends at the default link.
        return code.matches("^[a-zA-Z]{3,4}$");
    }

    private boolean isOneOrFiveLetters(String code) {
        return code.matches("^[a-zA-Z]$") || code.matches("^[a-zA-Z]{5}$");
    }

    private boolean isTwoLetterCode(String code) {
        return code.matches("^[a-zA-Z]{2}$");
    }

    /**
     * Covers both the two-letter and the three-or-four-letter lengths, so it accepts any code
     * isTwoLetterCode or isCityCode accepts.
     */
    private boolean isShortPlaceCode(String code) {
        return code.matches("^[a-zA-Z]{2,4}$");
    }
    // endregion
}
