/*
 * Maps StringResources into a ConsentItemsSource through
 * NavigationModule2.provideSwitchCellModelMapper. get() resolves the StringResources provider and
 * routes through the static provideSettingsResources. The resulting ConsentItemsSource is the type
 * SettingsPresenterFactory takes as its first input.
 */
package net.brasaro.app.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.consent.ConsentItemsSource;
import net.brasaro.shell.android.resources.StringResources;

public final class SettingsResourcesFactory implements Factory<ConsentItemsSource> {
    private final NavigationModule2 module;
    /**
     * The only dependency, resolved again on every get() call.
     */
    private final Provider<StringResources> resources;

    public SettingsResourcesFactory(NavigationModule2 navigationModule2, Provider<StringResources> provider) {
        this.module = navigationModule2;
        this.resources = provider;
    }

    @Override // javax.inject.Provider
    public ConsentItemsSource get() {
        return provideSettingsResources(this.module, this.resources.get());
    }

    /**
     * Static equivalent of the constructor; it performs no checks on its arguments.
     */
    public static SettingsResourcesFactory create(NavigationModule2 navigationModule2, Provider<StringResources> provider) {
        return new SettingsResourcesFactory(navigationModule2, provider);
    }

    public static ConsentItemsSource provideSettingsResources(NavigationModule2 navigationModule2, StringResources stringResources) {
        ConsentItemsSource consentItemsSource = navigationModule2.provideSwitchCellModelMapper(stringResources);
        // A null mapper from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(consentItemsSource);
        return consentItemsSource;
    }
}
