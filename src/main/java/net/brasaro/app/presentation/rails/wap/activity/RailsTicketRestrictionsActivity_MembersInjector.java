package net.brasaro.app.presentation.rails.wap.activity;

import dagger.MembersInjector;

import java.util.HashMap;

import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Sets the package-private fields directly, which only compiles from inside this package.
 */
public final class RailsTicketRestrictionsActivity_MembersInjector
        implements MembersInjector<RailsTicketRestrictionsActivity> {

    public static void injectHeaders(RailsTicketRestrictionsActivity instance, HashMap<String, String> headers) {
        instance.headers = headers;
    }

    public static void injectLocalizationManager(RailsTicketRestrictionsActivity instance, LocalizationManager localizationManager) {
        instance.localizationManager = localizationManager;
    }
}
