/*
 * Labels a duration; it only passes its key and value to LabelPair.
 */
package net.brasaro.go.dayview.pojo;

public class DurationLabel extends LabelPair {

    public DurationLabel(String key, String value) {
        super(key, value);
    }
}
