/*
 * Reports whether a key is new by recording each seen key in SharedPreferences. Only the key's
 * presence is checked, not its stored value. When the deferred_deeplink configuration flag is on,
 * every call returns true and nothing is stored.
 */
package net.brasaro.shell.firsttime;

import android.content.SharedPreferences;

import net.brasaro.shell.R;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.util.log.LogUtils;

public class FirstTimeCheckImpl implements FirstTimeCheck {

    private SharedPreferences preferences;
    private ACGConfigurationManager configManager;

    public FirstTimeCheckImpl(SharedPreferences preferences, ACGConfigurationManager configManager) {
        this.preferences = preferences;
        this.configManager = configManager;
    }

    @Override
    public boolean isFirstTime(String key) {
        // We always allow deferred deeplinks
        if (configManager.getBoolean(R.string.deferred_deeplink)) {
            return true;
        }

        if (preferences.contains(key)) {
            return false;
        }

        // commit() writes synchronously and reports failure. If it fails, the method still returns
        // true, and because the key was not saved, it reads as new again on the next call.
        if (!preferences.edit().putBoolean(key, true).commit()) {
            // we do log, but we ignore if we couldn't persist.
            LogUtils.warn("FirstTimeChecker", "Could not persist first time key");
        }

        return true;
    }
}
