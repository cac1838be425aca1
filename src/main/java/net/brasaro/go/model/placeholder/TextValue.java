/*
 * Holds one string value, set at construction and read-only.
 */
package net.brasaro.go.model.placeholder;

public class TextValue {
    private String value;
    public TextValue(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}
