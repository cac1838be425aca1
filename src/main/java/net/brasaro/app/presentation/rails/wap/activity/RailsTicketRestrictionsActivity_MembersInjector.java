/*
 * Writes the header map and localization manager into the activity's package-private fields.
 * injectMembers takes one value from each provider, while the static setters let the component
 * pass values it obtained itself.
 */
package net.brasaro.app.presentation.rails.wap.activity;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsTicketRestrictionsActivity_MembersInjector
        implements MembersInjector<RailsTicketRestrictionsActivity> {
    private final Provider<HashMap<String, String>> headersProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    public RailsTicketRestrictionsActivity_MembersInjector(Provider<HashMap<String, String>> headersProvider, Provider<LocalizationManager> localizationManagerProvider) {
        this.headersProvider = headersProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public void injectMembers(RailsTicketRestrictionsActivity instance) {
        // The two fields are independent, so either assignment can come first.
        injectHeaders(instance, headersProvider.get());
        injectLocalizationManager(instance, localizationManagerProvider.get());
    }

    /**
     * Assigns the field directly, which works only because this class shares the activity's
     * package.
     */
    public static void injectHeaders(RailsTicketRestrictionsActivity instance, HashMap<String, String> headers) {
        instance.headers = headers;
    }

    public static void injectLocalizationManager(RailsTicketRestrictionsActivity instance, LocalizationManager localizationManager) {
        instance.localizationManager = localizationManager;
    }
}
