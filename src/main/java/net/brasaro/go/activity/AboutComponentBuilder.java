package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.ui.base.FieldInjector;

/**
 * Builds AboutActivity's component over the app graph: it fills the shell base's localization
 * manager and bundle size logger from the graph's platform getters, asked again on every inject.
 */
final class AboutComponentBuilder {
    private ShellAppComponent shellAppComponent;

    private AboutComponentBuilder() {
    }

    static AboutComponentBuilder builder() {
        return new AboutComponentBuilder();
    }

    AboutComponentBuilder shellAppComponent(ShellAppComponent shellAppComponent) {
        this.shellAppComponent = Preconditions.checkNotNull(shellAppComponent);
        return this;
    }

    AboutActivity.AboutComponent build() {
        Preconditions.checkBuilderRequirement(shellAppComponent, ShellAppComponent.class);
        final PlatformComponent platformComponent = (PlatformComponent) shellAppComponent;
        return new AboutActivity.AboutComponent() {
            @Override
            public void inject(AboutActivity target) {
                FieldInjector.inject(target, Preconditions.checkNotNullFromComponent(platformComponent.getLocalizationManager()));
                FieldInjector.inject(target, Preconditions.checkNotNullFromComponent(platformComponent.bundleSizeLogger()));
            }
        };
    }
}
