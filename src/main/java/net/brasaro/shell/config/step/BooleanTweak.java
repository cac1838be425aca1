/*
 * An enabled, persistent tweak over a nullable Boolean.
 */
package net.brasaro.shell.config.step;

public class BooleanTweak extends Tweak<Boolean> {
    public BooleanTweak(int code, String name, Boolean defaultValue, Boolean value, String category, String description) {
        super(code, name, defaultValue, value, category, description, true, true);
    }

    /**
     * Returns the next state without changing the tweak: null gives true, true gives false, and
     * false gives null, a three-step cycle.
     */
    public Boolean toggle() {
        if (defaultValue == null) {
            return true;
        } else if (defaultValue) {
            return false;
        }

        return null;
    }
}
