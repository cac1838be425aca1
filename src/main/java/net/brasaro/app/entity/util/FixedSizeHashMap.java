package net.brasaro.app.entity.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries: putting one more drops the entry that was put
 * first.
 */
public class FixedSizeHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    public FixedSizeHashMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
