/*
 * Builds the push-campaign configurator from the identity handler, localization, remote
 * configuration and the installed app's version, and wraps it in the start and stop callback that
 * activities receive. The configurator is created first; the callback holds it and forwards each
 * activity start and stop to it. Neither provider carries a scope annotation, so each request for
 * either builds a new instance.
 */
package net.brasaro.go.module.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dagger.Module;
import dagger.Provides;

import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.application.configurator.KahunaConfiguratorImpl;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Binds the push-campaign configurator and the activity callback that starts and stops it.
 */
@Module
public class KahunaModule {

    @Provides
    KahunaConfigurator provideKahunaConfigurator(Context context,
                                                 TravellerIdentityHandler travellerIdentityHandler,
                                                 LocalizationManager localizationManager,
                                                 ACGConfigurationRepository acgConfigurationRepository) {
        // The app version is sent to the SDK as user attributes (app_version, app_version_code).
        String versionName = null;
        // Defaults kept when the package lookup fails: the configurator then receives a null
        // version name and version code 0.
        int versionCode = 0;
        try {
            // Flags 0 ask for the basic PackageInfo only, which already holds both version fields.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new KahunaConfiguratorImpl(travellerIdentityHandler, localizationManager, versionName, versionCode,
                acgConfigurationRepository);
    }

    /**
     * The callback is injected into GoActivityBase only, which hands itself in.
     */
    @Provides
    ActivityStartStopCallback provideActivityStartStopCallback(final KahunaConfigurator kahunaConfigurator) {
        return new ActivityStartStopCallback() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The cast throws ClassCastException for any activity that is not a
                // GoActivityBase, so only that base class may hand itself to this callback.
                kahunaConfigurator.onActivityStarted((GoActivityBase) activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                kahunaConfigurator.onActivityStopped((GoActivityBase) activity);
            }
        };
    }
}
