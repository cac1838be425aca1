/*
 * Injects the privacy settings activity from a parent AppComponent. builder() collects the
 * AppComponent, and build() checks that one was set. inject() then takes the activity's
 * dependencies from that AppComponent, making a new presenter chain and disclaimer factory on each
 * call.
 */
package net.brasaro.go.profile.privacysettings;

import dagger.internal.Preconditions;

import net.brasaro.go.dagger.AppComponent;
import net.brasaro.privacy.repository.PrivacySettingsRepository;
import net.brasaro.privacy.settings.storage.SharedPreferencesPrivacyStorage;
import net.brasaro.shell.component.ComponentModule;
import net.brasaro.shell.ui.base.FieldInjector;

/**
 * View-scoped graph of the older privacy settings screen, on go.dagger.AppComponent: the consent
 * store over the default preferences (as the app graph's privacy module builds it), the shell
 * disclaimer formatter and the ACG repository.
 */
public final class PrivacySettingsComponent implements PrivacySettingsActivity.PrivacySettingsInjector {

    /**
     * The only source of dependencies; every value passed to the activity comes from it or is
     * built from its parts.
     */
    private final AppComponent appComponent;

    private PrivacySettingsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PrivacySettingsActivity instance) {
        FieldInjector.inject(instance, appComponent.getLocalizationManager());
        FieldInjector.inject(instance, appComponent.getBundleSizeLogger());
        instance.setAcgConfigurationRepository(appComponent.getAcgConfigurationRepository());
        // Presenter, repository and storage are all built new per inject call, and the storage is
        // backed by the app's default shared preferences.
        instance.setPresenter(new PrivacySettingsPresenter(new PrivacySettingsRepository(
                new SharedPreferencesPrivacyStorage(appComponent.getSharedPreferencesProvider()
                        .getDefaultSharedPreference(appComponent.getContext())))));
        // A throwaway ComponentModule is made only to call its string provider method with the
        // page navigation helper; the result becomes the disclaimer factory.
        instance.setDisclaimerSpannableFactory(
                new ComponentModule().provideStringProvider(appComponent.getPageNavigationHelper()));
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here at once, with a NullPointerException, rather than
            // later in inject.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrivacySettingsComponent build() {
            // Throws IllegalStateException if appComponent(...) was never called, so the component
            // never holds a null parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PrivacySettingsComponent(appComponent);
        }
    }
}
