/*
 * Builds a ShieldsUp from the ACG configuration, a stored last-dismissed time and a CurrentTime.
 * It also supplies that stored time as a Storage<Long> kept in the app's default
 * SharedPreferences.
 */
package net.brasaro.app.di.shieldsup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.persistence.sharedpref.storage.LongStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.util.datetime.CurrentTime;

public class ShieldsUpModule {

    /* package */ ShieldsUp provideShieldsUp(ACGConfigurationRepository acgConfigurationRepository, Storage<Long> shieldsUpLastDismissed) {
        // A fresh CurrentTime is made for every ShieldsUp, so the clock cannot be swapped
        // through injection.
        return new ShieldsUp(acgConfigurationRepository, shieldsUpLastDismissed, new CurrentTime());
    }

    /* package */ Storage<Long> provideLastDismissTime(Context context) {
        // Uses the default SharedPreferences file for this context, so every LongStorage made here
        // shares the same file.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Data stored earlier is found through this fixed key; renaming it would make those saved
        // values unreachable.
        return new LongStorage(sharedPref, "SHIELDS_UP_LAST_DISMISSED_TIME");
    }
}
