/*
 * An enabled, persistent tweak whose default and current values are strings, saved through the
 * manager's string path.
 */
package net.brasaro.shell.config.step;

public class StringTweak extends Tweak<String> {
    public StringTweak(int code, String name, String defaultValue, String value, String category, String description) {
        super(code, name, defaultValue, value, category, description, true, true);
    }
}
