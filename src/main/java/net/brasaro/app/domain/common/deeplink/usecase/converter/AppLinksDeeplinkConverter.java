/*
 * Rewrites http or https links on the site's web host into the app's own custom-scheme deeplinks,
 * picking the target screen from the first path segment. Each place code is classified purely by
 * how many ASCII letters it has: one or five letters mean a continent or region, two a country,
 * and three or four a city or airport. transform dispatches on the "routes", "booking",
 * "flights-from" and "flights-to" segments. Each create method formats a fixed query string tagged
 * creator=weblink. Any other link, or an unrecognised first segment, is returned unchanged, and
 * the class keeps no state.
 */
package net.brasaro.app.domain.common.deeplink.usecase.converter;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

public class AppLinksDeeplinkConverter implements DeeplinkConverter {
    @Override
    public String transform(String deeplink) {
        Uri uri = Uri.parse(deeplink);
        // Scheme and host are lowercased with Locale.ENGLISH, so HTTPS or a mixed-case host still
        // match whatever the device locale is.
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        if (scheme.equals("http") || scheme.equals("https")) {
            if (uri.getHost().toLowerCase(Locale.ENGLISH).equals("www.travelsearch.example")) {
                List<String> paths = uri.getPathSegments();
                if (paths != null && paths.size() > 0) {
                    // The segment match is case-sensitive; an unknown segment leaves the switch
                    // and the original string is returned at the end.
                    switch (paths.get(0)) {
                        case "routes":
                            // Needs routes/origin/destination. For example, /routes/lond/fr gives
                            // "lond" (four letters, so a city or airport) and "fr" (two letters,
                            // so a country), which leads to inspiration with both places defined.
                            if (paths.size() > 2) {
                                String departureCode = paths.get(1);
                                String destinationCode = paths.get(2);
                                if (departureCode != null && destinationCode != null) {
                                    if (isCityOrAirport(departureCode)) {
                                        if (isCityOrAirport(destinationCode)) {
                                            return createTopDeals(departureCode, destinationCode);
                                        } else if (isCountry(destinationCode)) {
                                            return createInspirationWithDefinedOriginDefinedDestination(departureCode, destinationCode);
                                        } else if (isContinentOrRegion(destinationCode)) {
                                            return createInspirationWithDefinedOriginUnknownDestination(departureCode);
                                        }
                                    } else if (isCountry(departureCode)) {
                                        // A country origin accepts any two-to-four-letter
                                        // destination, so both countries and cities or airports go
                                        // to inspiration with both places set.
                                        if (isValidIata(destinationCode)) {
                                            return createInspirationWithDefinedOriginDefinedDestination(departureCode, destinationCode);
                                        } else if (isContinentOrRegion(destinationCode)) {
                                            return createInspirationWithDefinedOriginUnknownDestination(departureCode);
                                        }
                                    } else if (isContinentOrRegion(departureCode)) {
                                        if (isCityOrAirport(destinationCode)) {
                                            return createTopDealsWithDefaultOriginDefinedDestination(destinationCode);
                                        } else if (isCountry(destinationCode)) {
                                            return createInspirationWithDefaultOriginDefinedDestination(destinationCode);
                                        } else if (isContinentOrRegion(destinationCode)) {
                                            return createInspirationWithDefaultOriginUnknownDestination();
                                        }
                                    }
                                }
                            }
                            // Any routes link not matched above lands here: fewer than three
                            // segments, codes with digits, codes of six or more letters, or an
                            // unhandled pairing such as a country origin with a single-letter
                            // destination that is not a region.
                            return createInspirationWithDefaultOriginUnknownDestination();
                        case "booking":
                            // Booking links ignore every further segment and the query.
                            return createHome();
                        case "flights-from":
                            if (paths.size() > 1) {
                                String departureCode = paths.get(1);
                                // A two-to-four-letter origin is used as given; a one- or
                                // five-letter region falls back to the default origin, as does
                                // everything else.
                                if (isValidIata(departureCode)) {
                                    return createInspirationWithDefinedOriginUnknownDestination(departureCode);
                                } else if (isContinentOrRegion(departureCode)) {
                                    return createInspirationWithDefaultOriginUnknownDestination();
                                }
                            }
                            return createInspirationWithDefaultOriginUnknownDestination();
                        // Mirrors the destination handling of a region-origin routes link, since
                        // the origin is unknown here.
                        case "flights-to":
                            if (paths.size() > 1) {
                                String destinationCode = paths.get(1);
                                if (isCityOrAirport(destinationCode)) {
                                    return createTopDealsWithDefaultOriginDefinedDestination(destinationCode);
                                } else if (isCountry(destinationCode)) {
                                    return createInspirationWithDefaultOriginDefinedDestination(destinationCode);
                                } else if (isContinentOrRegion(destinationCode)) {
                                    return createInspirationWithDefaultOriginUnknownDestination();
                                }
                            }
                            return createInspirationWithDefaultOriginUnknownDestination();
                    }
                }
            }
        }

        return deeplink;
    }

    /**
     * Exactly two ASCII letters; matches() must consume the whole string anyway.
     */
    private boolean isCountry(String departureCode) {
        return departureCode.matches("^[a-zA-Z]{2}$");
    }

    private boolean isCityOrAirport(String destinationCode) {
        // Three or four ASCII letters. This overlaps isValidIata but never isCountry, so the order
        // of the checks above decides only between the inspiration and top-deals targets.
        return destinationCode.matches("^[a-zA-Z]{3,4}$");
    }

    private boolean isContinentOrRegion(String departureCode) {
        // One letter or exactly five letters; four or six letters do not qualify.
        return departureCode.matches("^[a-zA-Z]$")
                || departureCode.matches("^[a-zA-Z]{5}$");
    }

    private boolean isValidIata(String departureCode) {
        // Two to four letters, so it accepts anything isCountry or isCityOrAirport accepts.
        return departureCode.matches("^[a-zA-Z]{2,4}$");
    }

    private String createInspirationWithDefaultOriginUnknownDestination() {
        // Produces the app scheme followed by
        // inspiration?variant=anytime&return=true&origin=defaultexplorelocation&creator=weblink.
        // The true argument is rendered as "true" by %s.
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&creator=weblink",
                "skyscanner://",
                "inspiration",
                "return",
                true,
                "origin",
                "defaultexplorelocation");
    }

    private String createTopDeals(String departureCode, String destinationCode) {
        // Only letters-only codes reach this method, and they are inserted exactly as they came,
        // without changing case. Origin comes before destination, and variant follows them.
        return String.format("%s%s?%s=%s&%s=%s&variant=anytime&%s=%s&creator=weblink",
                "skyscanner://",
                "topdeals",
                "origin",
                departureCode,
                "destination",
                destinationCode,
                "return",
                true);
    }

    private String createInspirationWithDefinedOriginDefinedDestination(String departureCode, String destinationCode) {
        // The destination parameter precedes origin here. The order only affects the string and
        // not the meaning.
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "skyscanner://",
                "inspiration",
                "return",
                true,
                "destination",
                destinationCode,
                "origin",
                departureCode);
    }

    private String createInspirationWithDefinedOriginUnknownDestination(String departureCode) {
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&creator=weblink",
                "skyscanner://",
                "inspiration",
                "return",
                true,
                "origin",
                departureCode);
    }

    private String createInspirationWithDefaultOriginDefinedDestination(String destinationCode) {
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "skyscanner://",
                "inspiration",
                "return",
                true,
                "destination",
                destinationCode,
                "origin",
                "defaultexplorelocation");
    }

    private String createTopDealsWithDefaultOriginDefinedDestination(String destinationCode) {
        // The origin is the default explore location, and the destination is the parsed city or
        // airport code.
        return String.format("%s%s?variant=anytime&%s=%s&%s=%s&%s=%s&creator=weblink",
                "skyscanner://",
                "topdeals",
                "return",
                true,
                "destination",
                destinationCode,
                "origin",
                "defaultexplorelocation");
    }

    private String createHome() {
        // The only parameter in this link is creator=weblink.
        return String.format("%s%s?creator=weblink",
                "skyscanner://",
                "home");
    }

}
