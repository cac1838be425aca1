/*
 * Provides shared helpers for DTO-to-model converters. It indexes DTO collections by a key taken
 * from each element and holds a second, initially empty map for caching converted models under the
 * same keys. It also parses dash-separated date strings, optionally followed by a "T" time part,
 * into SkyDate values whose precision is day, month or year.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;

public abstract class ModelConverterBase {
    /**
     * Elements whose key function returns null are skipped. With duplicate keys, the later element
     * replaces the earlier one.
     */
    protected <T, V, K> DtoHighLevelMap<T, V, K> getMapFromArray(T[] values, Func<K, T> getValueFunc) {
        Map<K, T> dtoMap = new HashMap<>();
        if (values != null) {
            for (T value : values) {
                K key = getValueFunc.getValue(value);
                if (key != null) {
                    dtoMap.put(key, value);
                }
            }
        }
        return new DtoHighLevelMap<>(dtoMap);
    }

    /**
     * Same indexing as getMapFromArray, applied to a List.
     */
    protected <T, V, K> DtoHighLevelMap<T, V, K> getMapFromList(List<T> values, Func<K, T> getValueFunc) {
        Map<K, T> dtoMap = new HashMap<>();
        if (values != null) {
            for (T value : values) {
                K key = getValueFunc.getValue(value);
                if (key != null) {
                    dtoMap.put(key, value);
                }
            }
        }
        return new DtoHighLevelMap<>(dtoMap);
    }

    protected SkyDate convertStringToSkyDate(String str) throws ParseException {
        // Rounding day to midnight UTC
        String[] dateElements = str.split("-");
        // Parts that are not numeric make Integer.parseInt throw NumberFormatException.
        int year = dateElements.length > 0 ? Integer.parseInt(dateElements[0]) : 0;
        int month = dateElements.length > 1 ? Integer.parseInt(dateElements[1]) : 0;
        int day = dateElements.length > 2 ? Integer.parseInt(dateElements[2]) : 0;

        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Starting from the epoch clears the time-of-day fields, so only the date fields set below
        // differ from midnight UTC.
        calendar.setTime(new Date(0));

        switch (dateElements.length) {
            case 3:
                // Calendar months are zero-based, so month 3 in the string is set as index 2.
                calendar.set(year, month - 1, day);
                return new SkyDate(calendar.getTime(), SkyDateType.DAY);
            case 2:
                calendar.set(year, month - 1, 1);
                return new SkyDate(calendar.getTime(), SkyDateType.MONTH);
            case 1:
                calendar.set(year, 0, 1);
                return new SkyDate(calendar.getTime(), SkyDateType.YEAR);
            default:
                // Four or more parts, or a string of dashes alone that splits into no parts, ends
                // up here.
                throw new IllegalArgumentException(String.format("Invalid date format: %s", str));
        }
    }

    protected SkyDate convertTimeZoneDateToSkyDate(String str) throws ParseException {
        // Keeps only the text before "T", so the time and any offset are dropped and the date is
        // handled by convertStringToSkyDate.
        String[] dateElements = str.split("T");
        return convertStringToSkyDate(dateElements[0]);
    }

    interface Func<T, V> {
        T getValue(V v);
    }

    /**
     * Pairs the keyed DTOs with a cache of converted models under the same keys. Callers fill and
     * read the cache directly through getHighLevelMap.
     */
    protected class DtoHighLevelMap<T, V, K> {
        private Map<K, T> dtoMap;
        private Map<K, V> highLevelMap;

        public Map<K, V> getHighLevelMap() {
            return highLevelMap;
        }

        public Map<K, T> getDtoMap() {
            return dtoMap;
        }

        DtoHighLevelMap(Map<K, T> dtoMap) {
            this.dtoMap = dtoMap;
            this.highLevelMap = new HashMap<>();
        }

        public boolean containsKey(K id) {
            // Only the DTO map is checked, so this tells whether an id can be converted, not
            // whether it already has been.
            return dtoMap != null && dtoMap.containsKey(id);
        }
    }
}
