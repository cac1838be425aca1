/*
 * Dagger factory that hands out the TabNavigationHolder built by
 * NavigationModule2.provideGlobalNavState; get() and the static provide() share one path, and
 * create() only wraps a module.
 */
package net.brasaro.shell.di.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;

public final class NavigationActivityFactory implements Factory<TabNavigationHolder> {
    private final NavigationModule2 module;

    public NavigationActivityFactory(NavigationModule2 module) {
        this.module = module;
    }

    @Override
    public TabNavigationHolder get() {
        return provide(module);
    }

    public static NavigationActivityFactory create(NavigationModule2 module) {
        return new NavigationActivityFactory(module);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw NullPointerException
     * instead of injecting null.
     */
    public static TabNavigationHolder provide(NavigationModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideGlobalNavState());
    }
}
