package net.brasaro.shell.config.step;

/**
 * Wraps one string set at construction, read through getValue.
 */
public class TextHolder {

    String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
