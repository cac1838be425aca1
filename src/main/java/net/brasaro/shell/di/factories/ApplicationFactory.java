/*
 * Exposes an AppStartGateway as a StartupTask for Dagger. bindApplication calls the module's
 * provideAppStartGateway with the gateway, and the return value of that call is not used. The
 * result is the incoming gateway itself, null-checked and then cast.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartGateway;
import net.brasaro.shell.gateway.StartupTask;

public final class ApplicationFactory implements Factory<StartupTask> {
    private final StartupModule module;
    private final Provider<AppStartGateway> applicationProvider;

    public ApplicationFactory(StartupModule module, Provider<AppStartGateway> startupProvider) {
        this.module = module;
        this.applicationProvider = startupProvider;
    }

    public static StartupTask bindApplication(StartupModule module, AppStartGateway asg) {
        module.provideAppStartGateway(asg);
        Preconditions.checkNotNullFromProvides(asg);
        // Only works when the gateway instance also implements StartupTask; any other instance
        // fails here with ClassCastException.
        return (StartupTask) asg;
    }

    @Override
    public StartupTask get() {
        return bindApplication(module, applicationProvider.get());
    }
}
