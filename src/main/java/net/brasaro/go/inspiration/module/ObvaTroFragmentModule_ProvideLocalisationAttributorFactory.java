/*
 * Each get() call goes through provideInstance and proxyProvideLocalisationAttributor to the
 * module's provideLocalisationAttributor(). Nothing is cached here, so the module method is called
 * again every time.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.util.LocalisationAttributorFactory;

/**
 * A dagger factory to return {@link LocalisationAttributorFactory}
 */
public final class ObvaTroFragmentModule_ProvideLocalisationAttributorFactory implements Factory<LocalisationAttributorFactory> {
    private final ObvaTroFragmentModule module;

    public ObvaTroFragmentModule_ProvideLocalisationAttributorFactory(ObvaTroFragmentModule module) {
        this.module = module;
    }

    @Override
    public LocalisationAttributorFactory get() {
        return provideInstance(module);
    }

    /**
     * Static so that code holding only a module can obtain the value without building a factory.
     */
    public static LocalisationAttributorFactory provideInstance(ObvaTroFragmentModule module) {
        return proxyProvideLocalisationAttributor(module);
    }

    public static ObvaTroFragmentModule_ProvideLocalisationAttributorFactory create(ObvaTroFragmentModule module) {
        return new ObvaTroFragmentModule_ProvideLocalisationAttributorFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the
     * module returns null, so get() never hands out null.
     */
    public static LocalisationAttributorFactory proxyProvideLocalisationAttributor(ObvaTroFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideLocalisationAttributor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
