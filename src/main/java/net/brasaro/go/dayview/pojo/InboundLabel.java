/*
 * Labels the inbound leg; it only passes key and value to LabelPair.
 */
package net.brasaro.go.dayview.pojo;

public class InboundLabel extends LabelPair {

    public InboundLabel(String key, String value) {
        super(key, value);
    }
}
