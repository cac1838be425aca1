/*
 * Holds a set of impression identifiers that can be loaded from and written back to a
 * comma-separated string. Loading adds to the current set rather than replacing it, and duplicates
 * collapse.
 */
package net.brasaro.go.inspiration.util;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import com.google.common.base.Joiner;

import java.util.HashSet;
import java.util.Set;

import net.brasaro.go.core.adapter.RecyclerViewAdapter;

public class StaggeredGridImpressionRegistry {

    private final StaggeredGridLayoutManager layoutManager;
    private final RecyclerViewAdapter adapter;
    /**
     * A HashSet, so "a,b,a" stores two entries and the output order is not the input order.
     */
    private final Set<String> impressions = new HashSet<>();
    private int[] cacheRecyclerViewPos = new int[2];
    private int[] cacheChildViewPos = new int[2];

    public StaggeredGridImpressionRegistry(StaggeredGridLayoutManager layoutManager, RecyclerViewAdapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    /**
     * Add impressions from String to a set
     *
     * @param impressionString csv String of impressions
     */
    public void addImpressionsFromString(String impressionString) {
        // Null or empty input leaves the set unchanged.
        if (TextUtils.isEmpty(impressionString)) {
            return;
        }

        // String.split keeps inner empty pieces, so "a,,b" adds an empty entry, while trailing
        // empty pieces are dropped.
        final String[] impressionsArray = impressionString.split(",");
        for (int i = 0; i < impressionsArray.length; i++) {
            impressions.add(impressionsArray[i]);
        }
    }

    /**
     * Produces a string of the registered impressions
     *
     * @return csv string of impressions
     */
    public String generateImpressionString() {
        // Joins in the set's iteration order, and an empty set gives an empty string.
        return Joiner.on(",").join(impressions);
    }
}
