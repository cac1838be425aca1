/*
 * Supplies the module's ErrorEventFactory for injection. It holds only the module and no
 * providers, since providesErrorEventFactory takes no arguments. Each get() calls that module
 * method anew.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.errorhandling.ErrorEvent;
import net.brasaro.shell.errorhandling.ErrorEventFactory;

/**
 * The wildcard type lets the module return a factory for any ErrorEvent subtype, while consumers
 * see only ErrorEventFactory<? extends ErrorEvent>.
 */
public final class InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory implements Factory<ErrorEventFactory<? extends ErrorEvent>> {
    private final InspirationFeedFragmentModule module;

    public InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory(InspirationFeedFragmentModule module) {
        this.module = module;
    }

    @Override
    public ErrorEventFactory<? extends ErrorEvent> get() {
        return provideInstance(module);
    }

    public static ErrorEventFactory<? extends ErrorEvent> provideInstance(InspirationFeedFragmentModule module) {
        return proxyProvidesErrorEventFactory(module);
    }

    public static InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory create(
            InspirationFeedFragmentModule module) {
        return new InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory(module);
    }

    public static ErrorEventFactory<? extends ErrorEvent> proxyProvidesErrorEventFactory(
            InspirationFeedFragmentModule instance) {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.providesErrorEventFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
