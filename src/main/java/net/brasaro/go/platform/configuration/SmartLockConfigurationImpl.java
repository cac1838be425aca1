/*
 * Supplies fixed smart lock storage settings, returning the same string for both the
 * shared-preferences file name and the key.
 */
package net.brasaro.go.platform.configuration;

public class SmartLockConfigurationImpl implements SmartLockConfiguration {

    @Override
    public String getSharedPreferencesFileName() {
        return "smartlock";
    }

    @Override
    public String getSharedPreferencesKey() {
        return "smartlock";
    }
}
