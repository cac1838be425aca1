/*
 * Memoises concatenations of two or three strings in a tree keyed by each part, so an identical
 * pair or triple returns the same String object. Each node maps a part to a child node and keeps
 * its joined string once computed. Two-part and three-part keys share nodes, so a node can hold a
 * two-part leaf and also have children for three-part keys.
 */
package net.brasaro.go.platform.analytics.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to help cache concatenations of 2 or 3 strings.
 * This class doesn't have a delete method, so if there are too many concatenations of
 * strings this cache won't clear up anything
 */
public class StringTreeCache {

    private Map<String, StringTreeCache> children;
    private String leaf;

    public StringTreeCache() {
        children = new HashMap<>();
    }

    public String get(String item1, String item2) {
        StringTreeCache level1Node = getChildOfTree(item1, this);
        StringTreeCache level2Node = getChildOfTree(item2, level1Node);
        return getLeafOfTree(item1, item2, level2Node);
    }

    public String get(String item1, String item2, String item3) {
        StringTreeCache level1Node = getChildOfTree(item1, this);
        StringTreeCache level2Node = getChildOfTree(item2, level1Node);
        StringTreeCache level3Node = getChildOfTree(item3, level2Node);

        return getLeafOfTree(item1, item2, item3, level3Node);
    }

    /**
     * The leaf is computed only once, so later calls on the same path return the cached String.
     */
    private String getLeafOfTree(String item1, String item2, String item3, StringTreeCache treeCache) {
        if (treeCache.leaf == null) {
            treeCache.leaf = item1 + item2 + item3;
        }
        return treeCache.leaf;
    }

    private String getLeafOfTree(String item1, String item2, StringTreeCache treeCache) {
        if (treeCache.leaf == null) {
            treeCache.leaf = item1 + item2;
        }
        return treeCache.leaf;
    }

    /**
     * Creates a missing child on first use, so every new key adds nodes. A null item is a valid
     * HashMap key and joins as the text "null".
     */
    private StringTreeCache getChildOfTree(String item, StringTreeCache treeCache) {
        StringTreeCache result;
        if (!treeCache.children.containsKey(item)) {
            result = new StringTreeCache();
            treeCache.children.put(item, result);
        } else {
            result = treeCache.children.get(item);
        }
        return result;
    }
}
