/*
 * Collects search ids from comma-separated strings into a set and writes them back out as one
 * comma-separated string.
 */
package net.brasaro.go.recentsearch;

import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import net.brasaro.go.core.adapter.ResultsAdapter;

public class RecentSearchIdsTracker {

    /**
     * Repeated ids collapse because this is a HashSet, and output order need not match insertion
     * order.
     */
    private final Set<String> ids = new HashSet<>();

    public RecentSearchIdsTracker(StaggeredGridLayoutManager recyclerViewLayoutManager, ResultsAdapter resultsAdapter) {
        // The layout manager and adapter are not used.
    }

    public void addCommaSeparated(String ids) {
        // TextUtils.isEmpty is true for null as well as a zero-length string, so both are ignored.
        if (TextUtils.isEmpty(ids)) {
            return;
        }

        // For example, "a,b" followed by "b,c" leaves the set {a, b, c}.
        this.ids.addAll(Arrays.asList(ids.split(",")));
    }

    public String toCommaSeparated() {
        // Joins with a comma separator, no prefix or suffix and no limit. An empty set gives an
        // empty string.
        return CollectionsKt.joinToString(ids, ",", "", "", -1, "", null);
    }
}
