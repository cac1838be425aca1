/*
 * Supplies CustomTabsConfig objects without any inputs. get() and provideInstance both call the
 * module's no-argument method, which constructs a new config each time, so no state is shared
 * between calls.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;

import net.brasaro.shell.ui.view.browser.CustomTabsConfig;

public final class UiStateHolderFactory implements Factory<CustomTabsConfig> {
    private final ServicesModule module;

    public UiStateHolderFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public CustomTabsConfig get() {
        return provideInstance(module);
    }

    public static UiStateHolderFactory create(ServicesModule module) {
        return new UiStateHolderFactory(module);
    }

    public static CustomTabsConfig provideInstance(ServicesModule module) {
        CustomTabsConfig holder = module.provideUiStateHolder();
        // A null from the module ends in NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }
}
