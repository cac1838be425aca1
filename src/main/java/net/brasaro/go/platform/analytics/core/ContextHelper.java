/*
 * Flattens flight-search values (dates, places, legs, locations) into analytics property maps
 * under prefixed keys, and reads typed values back out of such maps. Keys are built through a
 * shared StringTreeCache, so a repeated prefix and suffix pair reuses one String, and enum names
 * become capitalised words through a memo map. The typed readers first look for a value of the
 * wanted type, then fall back to parsing its string form, returning null instead of throwing. One
 * instance is shared through getInstance, and its two caches only grow.
 */
package net.brasaro.go.platform.analytics.core;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.shell.util.string.StringDelimiter;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

import rx.functions.Func1;

public class ContextHelper {

    /**
     * Read from Holder while ContextHelper is initialised, so getInstance returns the same object
     * every time.
     */
    private static ContextHelper instance = Holder.INSTANCE;

    /**
     * Boolean.parseBoolean never throws: any string other than "true" (in any case) gives false,
     * so a stored "yes" reads as false, not null.
     */
    private Func1<String, Boolean> booleanParser = new Func1<String, Boolean>() {
        @Override
        public Boolean call(String s) {
            return Boolean.parseBoolean(s);
        }
    };

    /**
     * Reads the text as epoch milliseconds; non-numeric text throws NumberFormatException, which
     * getParameterWithStringFallback swallows.
     */
    private Func1<String, Date> dateParser = new Func1<String, Date>() {
        @Override
        public Date call(String s) {
            long timestamp = Long.parseLong(s);
            return new Date(timestamp);
        }
    };

    private Func1<String, Float> floatParser = new Func1<String, Float>() {
        @Override
        public Float call(String s) {
            return Float.parseFloat(s);
        }
    };

    private Func1<String, Double> doubleParser = new Func1<String, Double>() {
        @Override
        public Double call(String s) {
            return Double.parseDouble(s);
        }
    };

    private Func1<String, Integer> integerParser = new Func1<String, Integer>() {
        @Override
        public Integer call(String s) {
            return Integer.parseInt(s);
        }
    };

    private Func1<String, Long> longParser = new Func1<String, Long>() {
        @Override
        public Long call(String s) {
            return Long.parseLong(s);
        }
    };

    /**
     * Builds property names such as prefix + "Date" once and hands back the same String on later
     * calls.
     */
    private StringTreeCache stringTreeCache = new StringTreeCache();
    /**
     * Memo of formatEnumName results, keyed by the raw enum string.
     */
    private Map<String, String> eventNameCache = new HashMap<>();

    /**
     * Appends the string values of three named properties in level order; getString gives null for
     * an absent key or for a value that is neither a String nor a boxed primitive.
     */
    public void addEventNameToDelimiter(StringDelimiter sd, Map<String, Object> properties, String level1, String level2, String level3) {
        String level1String = getString(properties, level1);
        String level2String = getString(properties, level2);
        String level3String = getString(properties, level3);
        sd.append(level1String).append(level2String).append(level3String);
    }

    public void addNavigationPropertiesToDelimiter(StringDelimiter sd, Map<String, Object> properties) {
        // Only navigation events append anything. The event-type entry must be present, because a
        // null from get() makes the equals call throw NullPointerException.
        if (properties.get(AnalyticsProperties.EventType).equals(CoreAnalyticsEvent.NAVIGATED.getEventName())) {
            sd.append(getString(properties, "FromPage"));
            sd.append(getString(properties, "ToPage"));
            // IsBack is unboxed, so it must be stored as a Boolean or a string-like value; any
            // string parses, and text other than "true" means Forward.
            sd.append(getBoolean(properties, "IsBack") ? "Backward" : "Forward");
        }

    }

    public static ContextHelper getInstance() {
        return instance;
    }

    /**
     * Writes up to three keys: prefix + "Date" with the SkyDate's own text, plus Raw + prefix +
     * "Precision" and Raw + prefix + "Date" (epoch millis) when the type and the date are set. For
     * example, prefix "Departure" gives "DepartureDate".
     */
    public void fillContext(Map<String, Object> properties, SkyDate date, String prefixName) {
        if (date == null) {
            return;
        }

        properties.put(getPropertyName(prefixName, "Date"), date.toString());

        SkyDateType type = date.getType();
        if (type != null) {
            properties.put(getPropertyName(AnalyticsProperties.Raw, prefixName, "Precision"), type.toString());
        }

        Date javaDate = date.getDate();
        if (javaDate != null) {
            properties.put(getPropertyName(AnalyticsProperties.Raw, prefixName, "Date"), javaDate.getTime());
        }
    }

    /**
     * Equal pairs return the same cached String; for example, ("Leg", "From") gives "LegFrom".
     */
    public String getPropertyName(String prefix, String suffixName) {
        return stringTreeCache.get(prefix, suffixName);
    }

    public String getPropertyName(String prefix, String suffixName, String propertyName) {
        return stringTreeCache.get(prefix, suffixName, propertyName);

    }

    /**
     * Writes the same three keys as the SkyDate version. The display text is minute-precision and
     * formatted in the default time zone, so it can differ between devices while the raw
     * millisecond value does not; the precision is always "MILLI".
     */
    public void fillContext(Map<String, Object> properties, Date date, String prefixName) {
        if (date == null) {
            return;
        }
        // A new formatter is made on each call, because a SimpleDateFormat instance is not safe to
        // share between threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String formattedDate = df.format(date);
        if (!"".equals(formattedDate)) {
            properties.put(getPropertyName(prefixName, "Date"), formattedDate);
        }
        properties.put(getPropertyName(AnalyticsProperties.Raw, prefixName, "Precision"), "MILLI");
        properties.put(getPropertyName(AnalyticsProperties.Raw, prefixName, "Date"), date.getTime());
    }


    /**
     * Writes each field only when it is non-null and non-empty. The type goes through
     * formatEnumName, so a type whose text is "ABC_DEF" is stored as "AbcDef".
     */
    public void fillContext(Map<String, Object> properties, Place place, String prefixName) {
        if (place == null) {
            return;
        }

        String placeId = place.getId();
        if (placeId != null && !"".equals(placeId)) {
            properties.put(getPropertyName(prefixName, "PlaceId"), placeId);
        }

        PlaceType placeType = place.getType();
        if (placeType != null && !"".equals(placeType.toString())) {
            properties.put(getPropertyName(prefixName, "PlaceType"), formatEnumName(placeType.toString()));
        }

        String placeName = place.getName();
        if (placeName != null && !"".equals(placeName))
            properties.put(getPropertyName(prefixName, "PlaceName"), placeName);
    }

    public void fillContext(Map<String, Object> properties, Location location) {
        if (location == null) {
            return;
        }

        // These keys take no prefix, so a second location overwrites the first.
        properties.put("Latitude", truncateCoordinate(location.getLatitude()));
        properties.put("Longitude", truncateCoordinate(location.getLongitude()));
    }

    /**
     * Rounds half up to three decimals: 51.50749 * 1000 + 0.5 = 51507.99, floor gives 51507, and
     * dividing by 1000 gives 51.507; -1.2345 gives -1234.0, so -1.234.
     */
    private double truncateCoordinate(double coordinateValue) {
        return Math.floor(coordinateValue * 1000 + 0.5) / 1000;
    }

    /**
     * Stops and duration go under the prefix, and places and dates go under nested prefixes. For
     * example, prefix "Outbound" gives "OutboundNumberOfStops", "OutboundFromPlaceId" and
     * "OutboundDepartureDate".
     */
    public void fillContext(Map<String, Object> properties, DetailedFlightLeg detailedLeg, String prefixName) {
        // Leg can be null.
        if (detailedLeg == null) {
            return;
        }

        properties.put(getPropertyName(prefixName, "NumberOfStops"), detailedLeg.getStopsCount());
        properties.put(getPropertyName(prefixName, "DurationInMinutes"), detailedLeg.getDurationMinutes());

        fillContext(properties, detailedLeg.getOrigin(), getPropertyName(prefixName, "From"));
        fillContext(properties, detailedLeg.getDestination(), getPropertyName(prefixName, "To"));
        fillContext(properties, detailedLeg.getDepartureDate(), getPropertyName(prefixName, "Departure"));
        fillContext(properties, detailedLeg.getArrivalDate(), getPropertyName(prefixName, "Arrival"));
    }

    /**
     * Reads the ProviderNames key from the shell's AnalyticsProperties, not the one imported
     * above. Only an ArrayList matches.
     */
    public ArrayList<String> getNames(Map<String, Object> data) {
        return getList(data, net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.ProviderNames);
    }

    public String getEvent(Map<String, Object> data) {
        return getString(data, net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.EventType);
    }

    /**
     * Returns the last provider name, or null when the list is absent or empty.
     */
    public String getLastName(Map<String, Object> data) {
        ArrayList<String> names = getNames(data);
        if (names == null) {
            return null;
        }

        if (names.size() < 1) {
            return null;
        }
        return names.get(names.size() - 1);
    }

    /**
     * Treats a missing or unreadable value as false.
     */
    public boolean isTrue(Map<String, Object> data, String propertyName) {
        Boolean value = getBoolean(data, propertyName);
        return value != null && value.booleanValue();
    }

    /**
     * An Integer 5 is not a Long, but getString turns it into "5", which longParser reads as 5L. A
     * Double 2.5 gives "2.5", which fails Long.parseLong and yields null.
     */
    public Long getLong(Map<String, Object> data, String propertyName) {
        return getParameterWithStringFallback(data, propertyName, Long.class, longParser);
    }

    public Integer getInteger(Map<String, Object> data, String propertyName) {
        return getParameterWithStringFallback(data, propertyName, Integer.class, integerParser);
    }

    public Float getFloat(Map<String, Object> data, String propertyName) {
        return getParameterWithStringFallback(data, propertyName, Float.class, floatParser);
    }

    public Double getDouble(Map<String, Object> data, String propertyName) {
        return getParameterWithStringFallback(data, propertyName, Double.class, doubleParser);
    }

    public Boolean getBoolean(Map<String, Object> data, String propertyName) {
        return getParameterWithStringFallback(data, propertyName, Boolean.class, booleanParser);
    }

    /**
     * Only ArrayList instances match, so any other List gives null. The element type is not
     * checked, so a wrong T shows up only when an element is used.
     */
    public <T> ArrayList<T> getList(Map<String, Object> data, String propertyName) {
        return getParameter(data, propertyName, ArrayList.class);
    }

    /**
     * Any Map implementation matches, with unchecked key and value types.
     */
    public <T, V> Map<T, V> getMap(Map<String, Object> data, String propertyName) {
        return getParameter(data, propertyName, Map.class);
    }

    public String getString(Map<String, Object> data, String propertyName) {
        return getParameter(data, propertyName, String.class);
    }

    /**
     * This method try to get a property from a map in the required type
     * AND if after failing will try to get the string representation of the property and
     * deserialise it in the required type
     *
     * @param data         map containing the values
     * @param propertyName the name of the property to read
     * @param type         type required from the property
     * @param parser       function that can deserialise the string representation of the value in a Type T
     * @param <T>          class of data from the property
     * @return Returns null if failing to get the data from the map
     * or data from the string representation of the property. Parse errors are swallowed.
     */
    private <T> T getParameterWithStringFallback(Map<String, Object> data, String propertyName, Class<T> type, Func1<String, T> parser) {
        // A missing key makes this null, and the string lookup below then returns null as well.
        T value = getParameter(data, propertyName, type);
        if (value != null) {
            return value;
        }

        // The string lookup also converts boxed primitives, so a Float 1.5f stored where a Double
        // is wanted gives "1.5", which parses to 1.5.
        String stringValue = getString(data, propertyName);
        if (stringValue == null) {
            return null;
        }

        try {
            // On a parse failure value keeps its earlier null, which is then returned.
            value = parser.call(stringValue);
        } catch (Exception ex) {
            //malformed string
        }

        return value;
    }

    /**
     * data must not be null. A null or empty name, a missing key, or a value of another type gives
     * null. Only String requests convert boxed Integer, Boolean, Double, Float, Long, Byte, Short
     * and Character values with toString.
     */
    public <T> T getParameter(Map<String, Object> data, String propertyName, Class<T> type) {
        if (propertyName == null || "".equals(propertyName)) {
            return null;
        }

        // A key mapped to null fails isInstance and also every instanceof check, so it gives null
        // like a missing key.
        if (data.containsKey(propertyName)) {
            Object value = data.get(propertyName);
            if (type.isInstance(value)) {
                return type.cast(value);
            }

            // Conversion applies only to String requests; asking for a Long when an Integer is
            // stored returns null here.
            if (type.equals(String.class)) {
                //try to convert the value to a string
                if (value instanceof Integer
                        || value instanceof Boolean
                        || value instanceof Double
                        || value instanceof Float
                        || value instanceof Long
                        || value instanceof Byte
                        || value instanceof Short
                        || value instanceof Character) {
                    return type.cast(value.toString());
                }
            }
        }

        return null;
    }

    /**
     * Lowercases the text, splits it on underscores, capitalises each part and joins the parts
     * without separators: "ONE_WAY" gives "OneWay". Empty parts are skipped, so "_A__B_" gives
     * "AB". Null or empty input gives null, and such input is not cached.
     */
    public String formatEnumName(String enumName) {
        if (enumName == null) {
            return null;
        }

        if ("".equals(enumName)) {
            return null;
        }

        // Results are keyed by the exact input text, so "ONE_WAY" and "one_way" are cached
        // separately.
        if (eventNameCache.containsKey(enumName)) {
            // Short circuit for perf
            return eventNameCache.get(enumName);
        }

        String[] words = enumName.toLowerCase(Locale.ENGLISH).split("_");

        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (word == null) {
                continue;
            }
            if (word.length() < 1) {
                continue;
            }

            sb.append(Character.toUpperCase(word.charAt(0)));
            sb.append(word.substring(1));
        }

        String name = sb.toString();

        eventNameCache.put(enumName, name);
        return name;
    }


    /**
     * Holds the single instance that the static field above reads.
     */
    public static class Holder {
        static final ContextHelper INSTANCE = new ContextHelper();
    }
}
