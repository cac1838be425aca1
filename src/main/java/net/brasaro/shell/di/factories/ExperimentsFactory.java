/*
 * Supplies an AppStartStateRepository from AppModule.provideDefaultConfig with no dependencies.
 * get() forwards to the static provideExperiments, which null-checks the module's result before
 * returning it.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.appstart3.AppStartStateRepository;

public final class ExperimentsFactory implements Factory<AppStartStateRepository> {
    private final AppModule module;

    public ExperimentsFactory(AppModule module) {
        this.module = module;
    }

    public static ExperimentsFactory create(AppModule module) {
        return new ExperimentsFactory(module);
    }

    public static AppStartStateRepository provideExperiments(AppModule module) {
        AppStartStateRepository repository = module.provideDefaultConfig();
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public AppStartStateRepository get() {
        return provideExperiments(module);
    }
}
