/*
 * Generic subclass that passes version, value and active flag straight to its parent.
 */
package net.brasaro.shell.config.local;

public class TypedValue2<T> extends ConfigurationAnalyticsData<T> {
    public TypedValue2(int version, T value, boolean active) {
        super(version, value, active);
    }
}
