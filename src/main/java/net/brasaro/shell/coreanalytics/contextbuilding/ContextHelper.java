package net.brasaro.shell.coreanalytics.contextbuilding;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.util.string.StringDelimiter;

/**
 * This is a helper for searching deeper and extracting remarkable values from the analytics layer's context hashmap.
 * Along with retrieving properties and their type conversion it aggregates specific members and returns a part of the context.
 */
@SuppressLint({"NoDateUsage", "NoSimpleDateFormatUsage"})
public class ContextHelper {
    // Every caller shares this one instance and therefore its parsers and name caches.
    private static ContextHelper instance = ContextHelper.Holder.INSTANCE;

    public static ContextHelper getInstance() {
        return instance;
    }

    private Function1<String, Boolean> booleanParser = Boolean::parseBoolean;
    // The string fallback for dates expects epoch milliseconds, e.g. "1500000000000". Any other
    // text fails to parse, and getDate returns null.
    private Function1<String, Date> dateParser = value -> new Date(Long.parseLong(value));
    private Function1<String, Float> floatParser = Float::parseFloat;
    private Function1<String, Double> doubleParser = Double::parseDouble;
    private Function1<String, Integer> integerParser = Integer::parseInt;
    private Function1<String, Long> longParser = Long::parseLong;

    // Both caches live as long as the singleton and are never cleared, so they grow with each
    // distinct name.
    private StringTreeCache stringTreeCache = new StringTreeCache();
    private Map<String, String> eventNameCache = new HashMap<>();

    // Returns the stored value when it is already a T. Otherwise it parses the value's String
    // form, which getString also produces for boxed primitives. Example: a Long 42L read by
    // getInteger becomes "42", then 42. A Double 1.5 read by getInteger becomes "1.5", parseInt
    // fails, and the result is null.
    private <T> T getParameterWithStringFallback(final Map<String, Object> context, final String key, final Class<T> objectType,
                                                 final Function1<String, T> valueOfFunction) {
        final Object actualParam = getParameter(context, key, objectType);
        if (actualParam != null) {
            // Safe cast: getParameter only returns non-null after an isInstance check.
            return (T) actualParam;
        }
        final String asString = getString(context, key);
        if (asString == null) {
            return null;
        }

        // A NumberFormatException from bad text becomes null. Boolean.parseBoolean never throws;
        // any text other than "true" (case ignored) gives false.
        try {
            return valueOfFunction.invoke(asString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds 3 elements to delimiter, which can be 'Grouped By' or 'Filtered By'.
     * The order of the elements in the delimiter will be the order of the arguments.
     *
     * @param delimiter a string delimiter.
     * @param context   the context map to search in.
     * @param key1      the key used for retrieving first value.
     * @param key2      the key used for retrieving second value.
     * @param key3      the key used for retrieving third value.
     */
    public void addEventNameToDelimiter(final StringDelimiter delimiter, final Map<String, Object> context, final String key1, final String key2, final String key3) {
        // Each key is read independently, so the three appends always happen in argument order,
        // even when a value is null.
        String element1 = getString(context, key1);
        String element2 = getString(context, key2);
        String element3 = getString(context, key3);
        delimiter.append(element1);
        delimiter.append(element2);
        delimiter.append(element3);
    }

    /**
     * Adds navigation properties as different elements to the delimiter, which can be 'Grouped By' or 'Filtered By'.
     * Only if it is a NAVIGATED event.
     * The order of the element in the delimiter will be - FromPage, ToPage and Forward/Backward
     *
     * @param delimiter a string delimiter.
     * @param context   the context map to search in.
     */
    public void addNavigationPropertiesToDelimiter(final StringDelimiter delimiter, final Map<String, Object> context) {
        // Requires an EventType entry: equals is called on the stored value, so an absent key
        // throws NullPointerException.
        if (context.get("EventType").equals(CoreAnalyticsEvent.NAVIGATED.getEventName())) {
            String fromElement = getString(context, "FromPage");
            String toElement = getString(context, "ToPage");
            // Requires an IsBack entry: a missing or unconvertible value makes getBoolean return
            // null, and unboxing it throws. Any string other than "true" counts as Forward.
            String isBackElement = getBoolean(context, "IsBack") ? "Backward" : "Forward";
            delimiter.append(fromElement);
            delimiter.append(toElement);
            delimiter.append(isBackElement);
        }
    }

    /**
     * Fill the context hashmap with the formatted date, its precision and its raw time in milliseconds.
     * This helps having a date object readable by humans.
     *
     * @param context    the context map to fill.
     * @param dateToFill the date we have to fit in the context
     * @param key        prefix we want to add onto the fields
     */
    public void fillContext(final Map<String, Object> context, Date dateToFill, final String key) {
        if (dateToFill == null) {
            return;
        }

        // SimpleDateFormat is not thread-safe, so a new one per call avoids sharing it through the
        // singleton. It formats in the default time zone. Example: key "Departure" writes
        // "DepartureDate", "Raw__DeparturePrecision" = "MILLI" and "Raw__DepartureDate" = epoch
        // millis.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String formatedDate = df.format(dateToFill);
        if (!"".equals(formatedDate)) {
            context.put(getPropertyName(key, "Date"), formatedDate);
        }
        // The raw entries are written even when the formatted one is skipped, so a non-null date
        // always leaves its millisecond value.
        context.put(getPropertyName("Raw__", key, "Precision"), "MILLI");
        context.put(getPropertyName("Raw__", key, "Date"), dateToFill.getTime());
    }

    /**
     * This methods use Upper_Case_With_Underlines naming,
     * which increase readability for enum value.
     * For example FLIGHTS_APP will turn into FlightsApp
     *
     * @param providerName the enum value to provider name.
     * @return human readable name of provider.
     */
    public String formatEnumName(final String providerName) {
        // Null and empty input both give null rather than an empty string.
        if (providerName == null) {
            return null;
        }
        if ("".equals(providerName)) {
            return null;
        }

        // Results are memoized per exact input string.
        if (eventNameCache.containsKey(providerName)) {
            return eventNameCache.get(providerName);
        }

        final String providerNameLC = providerName.toLowerCase(Locale.ENGLISH);
        // Leading, trailing or repeated underscores give empty components, which are skipped
        // below. "__FLIGHTS__APP_" still gives "FlightsApp", and an input of only underscores
        // gives "".
        final String[] components = providerNameLC.split("_");
        StringBuilder nameBuilder = new StringBuilder();
        for (String component : components) {
            if (component == null || component.length() < 1) {
                continue;
            }

            nameBuilder.append(Character.toUpperCase(component.charAt(0)));
            nameBuilder.append(component.substring(1));
        }

        final String result = nameBuilder.toString();
        eventNameCache.put(providerName, result);
        return result;
    }

    /**
     * <code>context.get(key)</code> casted to <code>Boolean</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Boolean</code> value.
     */
    public Boolean getBoolean(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Boolean.class, booleanParser);
    }

    /**
     * <code>context.get(key)</code> casted to <code>Date</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Date</code> value.
     */
    public Date getDate(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Date.class, dateParser);
    }

    /**
     * <code>context.get(key)</code> casted to <code>Double</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Double</code> value.
     */
    public Double getDouble(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Double.class, doubleParser);
    }

    /**
     * <code>context.get(EventType)</code>
     *
     * @param context the current analytics context.
     * @return stored <code>String</code> event type.
     */
    public String getEvent(final Map<String, Object> context) {
        return getString(context, "EventType");
    }

    /**
     * <code>context.get(key)</code> casted to <code>Float</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Float</code> value.
     */
    public Float getFloat(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Float.class, floatParser);
    }

    /**
     * <code>context.get(key)</code> casted to <code>Integer</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Integer</code> value.
     */
    public Integer getInteger(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Integer.class, integerParser);
    }

    /**
     * <code>context.get(ProviderNames)[length - 1]</code>
     *
     * @param context the current analytics context.
     * @return stored <code>String</code> provider name.
     */
    public String getLastName(final Map<String, Object> context) {
        final ArrayList<String> names = getNames(context);
        if (names == null) {
            return null;
        }
        // An empty list is treated like a missing one.
        if (names.size() < 1) {
            return null;
        }

        return names.get(names.size() - 1);
    }

    /**
     * <code>context.get(key)</code> casted to <code>ArrayList</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>ArrayList</code> value.
     */
    public <T> ArrayList<T> getList(final Map<String, Object> context, final String key) {
        // The element type is not checked and there is no string fallback. A list of other types
        // fails with ClassCastException only when an element is read as T.
        return getParameter(context, key, ArrayList.class);
    }

    /**
     * <code>context.get(key)</code> casted to <code>Long</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Long</code> value.
     */
    public Long getLong(final Map<String, Object> context, final String key) {
        return getParameterWithStringFallback(context, key, Long.class, longParser);
    }

    /**
     * <code>context.get(key)</code> casted to <code>Map</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>Map</code> value.
     */
    public <T, V> Map<T, V> getMap(final Map<String, Object> context, final String key) {
        // Key and value types are unchecked, as in getList.
        return getParameter(context, key, Map.class);
    }

    /**
     * <code>context.get(ProviderNames)</code> casted to <code>ArrayList</code>
     *
     * @param context the current analytics context.
     * @return stored <code>ArrayList</code> provider name.
     */
    public ArrayList<String> getNames(final Map<String, Object> context) {
        return getList(context, "ProviderNames");
    }

    /**
     * Default method used directly or by extractors below
     * which retrieves the desired type from a key in
     * the analytics context map.
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @param <T>     the expected type of the value object.
     * @param tClass  the object type to parse
     * @return the object.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParameter(final Map<String, Object> context, final String key, final Class<T> tClass) {
        // A null, empty or absent key gives null. A key mapped to null also gives null, because
        // isInstance(null) is false.
        if (key == null) {
            return null;
        }
        if ("".equals(key)) {
            return null;
        }
        if (!context.containsKey(key)) {
            return null;
        }
        final Object s = context.get(key);
        // The exact type or a subtype is returned unchanged.
        if (tClass.isInstance(s)) {
            return tClass.cast(s);
        } else if (tClass.equals(String.class)) {
            if (s instanceof Integer
                    || s instanceof Boolean
                    || s instanceof Double
                    || s instanceof Float
                    || s instanceof Long
                    || s instanceof Byte
                    || s instanceof Short
                    || s instanceof Character) {
                return tClass.cast(s.toString());
            }
        }

        return null;
    }

    /**
     * Concatenates the two parts into a property name, caching the result.
     *
     * @param elementProviderName the first part of the name
     * @param parentName          the second part of the name
     * @return The concatenated property name.
     */
    public String getPropertyName(final String elementProviderName, final String parentName) {
        // Plain concatenation with no separator, cached per pair: ("Departure", "Date") gives
        // "DepartureDate".
        return stringTreeCache.get(elementProviderName, parentName);
    }

    /**
     * <code>context.get(key)</code> casted to <code>String</code>
     *
     * @param context the current analytics context.
     * @param key     the key of the value.
     * @return stored <code>String</code> value.
     */
    public String getString(final Map<String, Object> context, final String key) {
        return getParameter(context, key, String.class);
    }

    /**
     * <code>context.get(Property)</code> as <code>boolean</code>
     *
     * @param context  the current analytics context.
     * @param property the property we are interested in.
     * @return the property's value.
     */
    public boolean isTrue(final Map<String, Object> context, final String property) {
        final Boolean result = getBoolean(context, property);
        // Missing, null or unparsable values count as false.
        return result != null && result;
    }

    /**
     * Concatenates the three parts into a property name, caching the result.
     *
     * @param parentThirdName  the first part of the name
     * @param parentSecondName the second part of the name
     * @param parentFirstName  the third part of the name
     * @return The concatenated property name.
     */
    public String getPropertyName(final String parentThirdName, final String parentSecondName, final String parentFirstName) {
        return stringTreeCache.get(parentThirdName, parentSecondName, parentFirstName);
    }

    public static class Holder {
        static final ContextHelper INSTANCE = new ContextHelper();
    }
}
