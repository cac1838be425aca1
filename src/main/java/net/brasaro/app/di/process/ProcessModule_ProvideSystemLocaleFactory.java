/*
 * Supplies a java.util.Locale binding by calling ProcessModule.provideSystemLocale with no inputs.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class ProcessModule_ProvideSystemLocaleFactory implements Factory<Locale> {
    private final ProcessModule module;

    public ProcessModule_ProvideSystemLocaleFactory(ProcessModule module) {
        this.module = module;
    }

    @Override
    public Locale get() {
        return provideInstance(module);
    }

    public static Locale provideInstance(ProcessModule module) {
        return proxyProvideSystemLocale(module);
    }

    public static ProcessModule_ProvideSystemLocaleFactory create(ProcessModule module) {
        return new ProcessModule_ProvideSystemLocaleFactory(module);
    }

    /**
     * Each get() asks the module again and caches nothing, so callers receive whatever the module
     * returns at that moment. A null result throws a NullPointerException.
     */
    public static Locale proxyProvideSystemLocale(ProcessModule instance) {
        return Preconditions.checkNotNull(instance.provideSystemLocale(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
