/*
 * Exposes an AppStartCounterGateway as a StartupTask for Dagger. bindAppStart calls the module's
 * provideAppLaunchGateway with the gateway, but the return value of that call is not used. What it
 * returns is the gateway that was passed in, null-checked and cast.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.applaunch.appstart.AppStartCounterGateway;
import net.brasaro.shell.gateway.StartupTask;

public final class AppStartFactory implements Factory<StartupTask> {
    private final StartupModule module;
    private final Provider<AppStartCounterGateway> appStartProvider;

    public AppStartFactory(StartupModule module, Provider<AppStartCounterGateway> startupProvider) {
        this.module = module;
        this.appStartProvider = startupProvider;
    }

    public static StartupTask bindAppStart(StartupModule module, AppStartCounterGateway asg) {
        module.provideAppLaunchGateway(asg);
        Preconditions.checkNotNullFromProvides(asg);
        // The gateway object must implement StartupTask, otherwise this cast throws
        // ClassCastException.
        return (StartupTask) asg;
    }

    @Override
    public StartupTask get() {
        return bindAppStart(module, appStartProvider.get());
    }
}
