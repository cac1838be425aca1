/*
 * A tweak created disabled and non-persistent, with no default or current value.
 */
package net.brasaro.shell.config.step;

public class BasicTweak extends Tweak {
    public BasicTweak(int code, String name, String category, String description) {
        super(code, name, null, null, category, description, false, false);
    }
}
