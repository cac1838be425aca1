/*
 * Turns places into display strings for search screens: names with optional region and code
 * suffixes, short names, parent-place lines, "from" titles and nearby-distance captions. It
 * handles two place models. The contract Place is formatted with StringResources and a
 * CommaProvider, which supplies the separator placed before the region. The older SDK Place is
 * formatted with a LocalizationManager. The static methods chain: formatName calls formatPlace,
 * which calls formatPlaceDetailed. The one instance method, format(Place), supplies the
 * constructor's resources and comma provider to formatName. removeAccents is a separate helper
 * that lowercases text and strips diacritics.
 */
package net.brasaro.go.platform.flights.util;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.Locale;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.util.string.StringUtils;

public class PlaceFormatter {

    /**
     * Used only by the instance method format(Place).
     */
    private StringResources resources;
    private CommaProvider commaProvider;

    public PlaceFormatter(StringResources resources, CommaProvider commaProvider){
        this.resources = resources;
        this.commaProvider = commaProvider;
    }

    /**
     * Always includes both the code suffix and the region.
     */
    public static String formatName(final Place place, @NonNull StringResources resources, CommaProvider commaProvider) {
        return formatPlace(place, resources, true, commaProvider);
    }

    public static String formatPlace(final Place place, @NonNull StringResources stringResources, final boolean withCode, CommaProvider commaProvider) {
        return formatPlaceDetailed(place, stringResources, withCode, true, commaProvider);
    }

    /**
     * The place must be non-null and have a type, or this throws. For an airport named N in region
     * R with id X, with both flags true, the result is N, the comma, R and " (X)".
     */
    public static String formatPlaceDetailed(final Place place, @NonNull StringResources stringResources, final boolean withCode, final boolean withRegion, CommaProvider commaProvider) {
        if (place.getType() == null) {
            throw new IllegalArgumentException("Missing Type property on Place instance during formatting!");
        }
        StringBuilder returnStringBuilder = new StringBuilder();


        switch (place.getType()) {
            case AIRPORT:
            case CITY:
                returnStringBuilder.append(place.getName());
                // A null or empty region adds nothing, not even the separator.
                if (withRegion && !StringUtils.isEmpty(place.getRegionId())) {
                    returnStringBuilder.append(commaProvider.getComma());
                    returnStringBuilder.append(place.getRegionId());
                }

                //We don't want the ID code appearing for COUNTRIES, Anywhere
                if (withCode) {
                    returnStringBuilder.append(" (");
                    // Only AIRPORT and CITY reach this branch, so the parentheses always hold
                    // either the airport id or the localized "any".
                    if (place.getType() == PlaceType.AIRPORT) {
                        returnStringBuilder.append(place.getId());
                    } else if (place.getType() == PlaceType.CITY) {
                        returnStringBuilder.append(stringResources.getString(R.string.key_common_any));
                    }
                    returnStringBuilder.append(")");
                }
                break;
            // ANYWHERE ignores the place's own name. The default branch, COUNTRY for example,
            // prints the bare name whatever the flags say.
            case ANYWHERE:
                returnStringBuilder.append(stringResources.getString(R.string.key_autosuggest_anywhere));
                break;
            default:
                returnStringBuilder.append(place.getName());
        }

        return returnStringBuilder.toString();
    }

    /**
     * Airports show their id rather than their name. For airport id X in region R, the result is
     * X, the comma and R. With no region, it is X alone.
     */
    public static String formatPlaceWithRegion(final Place place, @NonNull StringResources stringResources, CommaProvider commaProvider) {
        String formatted;
        String region = place.getRegionId();

        String regionStartString;
        if (region == null || region.isEmpty()) {
            regionStartString = "";
            region = "";
        } else {
            regionStartString = commaProvider.getComma();
        }

        // An airport with a null id falls through to the name in the final branch.
        if (place.getType() == PlaceType.AIRPORT && place.getId() != null) {
            formatted = place.getId();
        } else if (place.getType() == PlaceType.CITY && place.getName() != null) {
            formatted = place.getName();
        } else if (place.getType() == PlaceType.ANYWHERE) {
            formatted = stringResources.getString(R.string.key_autosuggest_anywhere);
        } else {
            formatted = place.getName();
        }

        return formatted + regionStartString + region;
    }

    /**
     * A null place reads as "anywhere". Every branch except ANYWHERE returns place.getName(), so
     * the type checks only single out ANYWHERE, and a null name yields null.
     */
    public static String formatPlaceShortName(final Place place, @NonNull StringResources stringResources) {
        String formatted;
        if (place == null) {
            formatted = stringResources.getString(R.string.key_autosuggest_anywhere);
            return formatted;
        }
        if (place.getType() == PlaceType.AIRPORT && place.getName() != null) {
            formatted = place.getName();
        } else if (place.getType() == PlaceType.CITY && place.getName() != null) {
            formatted = place.getName();
        } else if (place.getType() == PlaceType.COUNTRY && place.getName() != null) {
            formatted = place.getName();
        } else if (place.getType() == PlaceType.ANYWHERE) {
            formatted = stringResources.getString(R.string.key_autosuggest_anywhere);
        } else {
            formatted = place.getName();
        }

        return formatted;
    }

    /**
     * The place's own name, with no region or code, for the older SDK place the app indexing and
     * watched flight headers pass. ANYWHERE reads as the localized "anywhere"; a null place gives
     * null.
     */
    public static String formatNameOnly(final net.brasaro.go.sdk.flightssdk.model.Place place, @NonNull LocalizationManager localizationManager) {
        if (place == null) {
            return null;
        }
        if (place.getType() == net.brasaro.go.sdk.flightssdk.model.enums.PlaceType.ANYWHERE) {
            return localizationManager.getLocalizedString(R.string.key_autosuggest_anywhere);
        }
        return place.getName();
    }

    /**
     * The older SDK place as the older search rows and headers show it: "N (X)" for an airport
     * with id X, "N (any)" for a city, the localized "anywhere" for ANYWHERE, else the name; a null
     * place gives null.
     */
    public static String format(final net.brasaro.go.sdk.flightssdk.model.Place place, @NonNull LocalizationManager localizationManager) {
        String name = formatNameOnly(place, localizationManager);
        // formatNameOnly has already handled a null place. The type check is still needed because
        // switching on a null enum throws.
        if (place == null || place.getType() == null) {
            return name;
        }
        switch (place.getType()) {
            case AIRPORT:
                return name + " (" + place.getId() + ")";
            case CITY:
                return name + " (" + localizationManager.getLocalizedString(R.string.key_common_any) + ")";
            default:
                return name;
        }
    }

    /**
     * The older SDK place as the older day view toolbar shows it: its code for airports and cities,
     * the name for a country, the localized "anywhere" for ANYWHERE; a null place gives null.
     */
    public static String formatIdWithRegion(final net.brasaro.go.sdk.flightssdk.model.Place place, @NonNull LocalizationManager localizationManager) {
        if (place == null || place.getType() == null) return formatNameOnly(place, localizationManager);
        switch (place.getType()) {
            case AIRPORT:
            case CITY:
                return place.getId();
            default:
                return formatNameOnly(place, localizationManager);
        }
    }

    /**
     * The older SDK place's parent line: for an airport the place two levels up when it exists,
     * otherwise the direct parent, formatted as format does; null without a place or parent.
     */
    public static String formatParent(final net.brasaro.go.sdk.flightssdk.model.Place place, @NonNull LocalizationManager localizationManager) {
        if (place == null || place.getParent() == null) return null;
        net.brasaro.go.sdk.flightssdk.model.Place parent = place.getParent();
        if (place.getType() == net.brasaro.go.sdk.flightssdk.model.enums.PlaceType.AIRPORT && parent.getParent() != null) {
            parent = parent.getParent();
        }
        return format(parent, localizationManager);
    }

    /**
     * The older SDK place's "FROM ..." title: the place as format gives it, or only its name
     * (formatNameOnly) without the code.
     */
    public static String formatWithFromLabel(final net.brasaro.go.sdk.flightssdk.model.Place place, @NonNull LocalizationManager localizationManager, boolean withCode) {
        return localizationManager.getLocalizedString(R.string.key_common_fromplacecaps, withCode ? format(place, localizationManager) : formatNameOnly(place, localizationManager));
    }

    /**
     * Returns null when the nearby place, its reference place or its distance value is missing,
     * and throws when the reference has no type. Only a CITY reference fills the template; any
     * other type gives an empty string.
     */
    public static String formatNearbyDistance(final NearbyPlace nearbyPlace, @NonNull StringResources stringResources) {
        if (nearbyPlace == null || nearbyPlace.getReferencePlace() == null || nearbyPlace.getDistanceValue() == null) {
            return null;
        }

        Place parent = nearbyPlace.getReferencePlace();

        if (parent.getType() == null) {
            throw new IllegalArgumentException("Missing Type property on Place instance during formatting!");
        }

        // The template, miles or kilometres, is chosen from the distance object's own unit flag.
        String string = nearbyPlace.getDistance().isMiles() ? stringResources.getString(R.string.key_autosuggest_distance_from_place_miles) : stringResources.getString(R.string.key_autosuggest_distance_from_place_kilometres);

        if (parent.getType() == PlaceType.CITY) {
            // The distance is truncated, so 12.7 becomes "12". The country placeholder assumes a
            // city reference always has a parent.
            return string.replace("@@distance@@", String.valueOf(nearbyPlace.getDistanceValue().intValue()))
                    .replace("@@place@@", parent.getName())
                    .replace("@@country@@", parent.getParent().getName());
        }

        return "";
    }

    /**
     * The contract-model version of formatParent. For an airport it prefers the grandparent when
     * one exists. The result goes through formatName, so it carries the code and region, and the
     * chosen parent must have a type or formatPlaceDetailed throws.
     */
    public static String formatParentName(Place place, StringResources stringResources, CommaProvider commaProvider) {
        if (place == null || place.getParent() == null) return null;

        Place parent = place.getParent();

        if (place.getType() == PlaceType.AIRPORT) {
            Place findCountry = parent.getParent();

            if (findCountry != null) {
                return formatName(findCountry, stringResources, commaProvider);
            }
            return formatName(parent, stringResources, commaProvider);
        }
        return formatName(parent, stringResources, commaProvider);
    }

    /**
     * Method for generating the "From LHR" title string
     */
    public static String formatFromLabel(Place place, boolean withCode, CommaProvider commaProvider, StringResources stringResources) {
        // Goes through formatPlace, so the region is always included; only the code suffix follows
        // withCode.
        return stringResources.formatString(R.string.key_common_fromplacecaps, formatPlace(place, stringResources, withCode, commaProvider));
    }

    /**
     * Lowercases with the given locale first. NFD normalization then splits an accented letter
     * into its base letter and a combining mark, and the regex removes every non-ASCII character.
     * For example, "Zürich" becomes "zurich". Letters with no ASCII base, such as Greek or CJK,
     * are removed entirely.
     */
    public static String removeAccents(String input, Locale locale) {
        String lowerCased = input.toLowerCase(locale);
        String normalized = Normalizer.normalize(lowerCased, Normalizer.Form.NFD);
        return normalized.replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Uses the resources and comma provider given to the constructor.
     */
    public String format(Place place) {
        return PlaceFormatter.formatName(place, resources, commaProvider);
    }
}
