/*
 * Answers whether a key is being seen for the first time, remembering each key in
 * SharedPreferences so later calls with the same key return false. Before the stored keys are
 * consulted, a boolean from ACGConfigurationManager can short-circuit the check.
 */
package net.brasaro.app.domain.common.application;

import android.content.SharedPreferences;

import net.brasaro.go.R;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.utilities.SLOG;

public class PersistentFirstTimeChecker implements FirstTimeCheck {

    private SharedPreferences sharedPreferences;
    private ACGConfigurationManager acgConfigurationManager;

    public PersistentFirstTimeChecker(SharedPreferences sharedPreferences, ACGConfigurationManager acgConfigurationManager) {
        this.sharedPreferences = sharedPreferences;
        this.acgConfigurationManager = acgConfigurationManager;
    }

    @Override
    public boolean isFirstTime(String key) {
        // while the deferred deeplink flag is on, every check counts as the first time
        if (acgConfigurationManager.getBoolean(R.string.deferred_deeplink)) {
            return true;
        }

        // Only the presence of the key matters; the stored boolean value is never read.
        if (sharedPreferences.contains(key)) {
            return false;
        }

        // commit() writes synchronously and reports whether it succeeded. A failed write is only
        // logged, and the call still returns true.
        if (!sharedPreferences.edit().putBoolean(key, true).commit()) {
            SLOG.w("FirstTimeChecker", "Could not persist first time key");
        }

        return true;
    }
}
