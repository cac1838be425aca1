package net.brasaro.app.di.shieldsup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpImpl;
import net.brasaro.go.datahandler.general.SharedPrefsLongStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class ShieldsUpModule {

    /* package */ ShieldsUp provideShieldsUp(ACGConfigurationRepository acgConfigurationRepository, Storage<Long> shieldsUpLastDismissed) {
        // A fresh CurrentTime is made for every ShieldsUpImpl, so the clock cannot be swapped
        // through injection.
        return new ShieldsUpImpl(acgConfigurationRepository, shieldsUpLastDismissed, new CurrentTime());
    }

    /* package */ Storage<Long> provideLastDismissTime(Context context) {
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The key selects the entry in the default shared preferences. Renaming it orphans any
        // dismiss time already stored.
        return new SharedPrefsLongStorage(sharedPref, "SHIELDS_UP_LAST_DISMISSED_TIME");
    }
}
