/*
 * Supplies the first-time check with its own "FirstTime" preference file, and exposes three
 * startup gateways as StartupTask. Each gateway provider returns its argument unchanged, only
 * typed as a nullable StartupTask, so the injection graph can bind each one as a startup task.
 */
package net.brasaro.shell.di.factories

import android.content.Context
import android.content.SharedPreferences
import net.brasaro.app.application.launch.appstart.AppStartGateway
import net.brasaro.shell.applaunch.appstart.AppStartCounterGateway
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.shell.firsttime.FirstTimeCheckImpl
import net.brasaro.shell.threading.rx.RxErrorHandlerGateway

class StartupModule {

    fun provideFirstTimePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("FirstTime", Context.MODE_PRIVATE)
    }

    /**
     * Pairs the given preferences with the ACG configuration manager to build the first-time
     * check.
     */
    fun provideAppStartRepository(sharedPreferences: SharedPreferences, acgConfigurationManager: ACGConfigurationManager): FirstTimeCheck {
        return FirstTimeCheckImpl(sharedPreferences, acgConfigurationManager)
    }

    /**
     * Upcast only; nothing is wrapped or created here.
     */
    fun provideRxAppStartGateway(appStartGateway: RxErrorHandlerGateway): StartupTask? {
        return appStartGateway
    }

    fun provideAppLaunchGateway(appStartGateway: AppStartCounterGateway): StartupTask? {
        return appStartGateway
    }

    fun provideAppStartGateway(appStartGateway: AppStartGateway): StartupTask? {
        return appStartGateway
    }


    /**
     * Declared empty; it holds no members.
     */
    companion object
}
