package net.brasaro.go.module.app;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.brasaro.go.platform.util.PlayServicesUtil;

/**
 * Binds the helper that checks whether Google Play services are available.
 */
@Module
public class PlayServicesModule {

    @Provides
    PlayServicesUtil providePlayServicesUtil(Context context) {
        return new PlayServicesUtil(context);
    }
}
