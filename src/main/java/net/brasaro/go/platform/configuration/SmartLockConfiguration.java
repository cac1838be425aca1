package net.brasaro.go.platform.configuration;

/**
 * Where the smart lock state is kept: the shared preferences file and the key inside it.
 */
public interface SmartLockConfiguration {

    String getSharedPreferencesFileName();

    String getSharedPreferencesKey();
}
