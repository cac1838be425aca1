package net.brasaro.go.attachment.core.analytics;

import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Base of the vertical analytics helpers. Holds the localization manager that
 * BaseAnalytics_MembersInjector sets on the field.
 */
public class BaseAnalytics {

    protected LocalizationManager localizationManager;
}
