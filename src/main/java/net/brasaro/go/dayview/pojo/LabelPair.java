/*
 * Abstract key and value string pair. Subclasses add no state, so their type alone tells label
 * kinds apart.
 */
package net.brasaro.go.dayview.pojo;

public abstract class LabelPair {

    String key;

    String value;

    public LabelPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
