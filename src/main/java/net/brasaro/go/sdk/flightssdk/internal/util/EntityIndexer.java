/*
 * Lets subclasses build a lookup index from an array or list, turning each item into a key through
 * a KeyExtractor. The index keeps the keyed items plus an initially empty values map that the
 * subclass fills as a cache of converted results, as GeoPlaceConverter does for nearby places.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EntityIndexer {

    /**
     * A null array yields an empty index. Items whose key is null are skipped, and when two items
     * share a key the later one replaces the earlier.
     */
    protected <T, V, K> EntityIndex<T, V, K> indexArray(final T[] items, KeyExtractor<K, T> keyExtractor) {
        Map<K, T> indexedItems = new HashMap<>();

        if (items != null) {
            for (T item : items) {
                K key = keyExtractor.extractKey(item);
                if (key != null) {
                    indexedItems.put(key, item);
                }
            }
        }

        return new EntityIndex<T, V, K>(indexedItems);
    }

    /**
     * Same rules as indexArray, applied to a list.
     */
    protected <T, V, K> EntityIndex<T, V, K> indexList(final List<T> items, KeyExtractor<K, T> keyExtractor) {
        Map<K, T> indexedItems = new HashMap<>();

        if (items != null) {
            for (T item : items) {
                K key = keyExtractor.extractKey(item);
                if (key != null) {
                    indexedItems.put(key, item);
                }
            }
        }

        return new EntityIndex<T, V, K>(indexedItems);
    }

    protected class EntityIndex<T, V, K> {
        private Map<K, T> items;
        private Map<K, V> values;

        EntityIndex(Map<K, T> items) {
            this.items = items;
            this.values = new HashMap<>();
        }

        /**
         * Checks only the raw items, not the cached values, so it also reports keys not yet
         * converted.
         */
        public boolean containsKey(K key) {
            return items != null && items.containsKey(key);
        }

        public Map<K, T> getItems() {
            return items;
        }

        public Map<K, V> getValues() {
            return values;
        }
    }

    interface KeyExtractor<T, V> {
        T extractKey(V item);
    }
}
