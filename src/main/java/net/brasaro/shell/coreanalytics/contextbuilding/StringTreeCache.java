/*
 * Memoizes concatenations of two or three strings in a trie keyed by each part in turn, so
 * repeated requests return the same String instance instead of building a new one. Each get walks
 * or creates one child node per part and stores the joined result in the last node's leaf. The
 * two-part and three-part paths share nodes: get(a, b) stores its result at node b, while get(a,
 * b, c) stores it in a child of that node.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.HashMap;
import java.util.Map;

public class StringTreeCache {
    private Map<String, StringTreeCache> children; // keyed by the first, then second, then third part
    /**
     * Concatenated result for the path ending at this node; null until that path is first
     * requested.
     */
    private String leaf;

    public StringTreeCache() {
        children = new HashMap<>();
    }

    /**
     * Creates the child for a part on first use, so the trie only grows and entries are never
     * removed.
     */
    private StringTreeCache getChildOfTree(final String current, final StringTreeCache ancestor) {
        if (!ancestor.children.containsKey(current)) {
            final StringTreeCache child = new StringTreeCache();
            ancestor.children.put(current, child);
            return child;
        }

        return ancestor.children.get(current);
    }

    private String getLeafOfTree(final String key, final String current, final StringTreeCache ancestor) {
        // Computed once, and later calls return the cached instance; null parts concatenate as
        // "null", e.g. get(null, "Date") gives "nullDate".
        if (ancestor.leaf == null) {
            ancestor.leaf = key + current;
        }

        return ancestor.leaf;
    }

    private String getLeafOfTree(final String key, final String current, final String parent, final StringTreeCache ancestor) {
        if (ancestor.leaf == null) {
            ancestor.leaf = key + current + parent;
        }

        return ancestor.leaf;
    }

    public String get(final String key, final String current) {
        StringTreeCache parent = this;

        parent = getChildOfTree(key, parent);
        parent = getChildOfTree(current, parent);

        return getLeafOfTree(key, current, parent);
    }

    /**
     * Example: get("Raw__", "Start", "Date") walks the nodes Raw__, Start, Date and caches
     * "Raw__StartDate" in the last one.
     */
    public String get(final String key, final String current, final String parent) {
        StringTreeCache ancestor = this;

        ancestor = getChildOfTree(key, ancestor);
        ancestor = getChildOfTree(current, ancestor);
        ancestor = getChildOfTree(parent, ancestor);

        return getLeafOfTree(key, current, parent, ancestor);
    }
}
