package net.brasaro.go.attachment.core.analytics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Base of the vertical analytics helpers. Holds the localization manager that
 * BaseAnalytics_MembersInjector sets on the field.
 */
public class BaseAnalytics {

    protected LocalizationManager localizationManager;

    /** Dates in analytics properties; a helper may apply its own pattern in its constructor. */
    protected final SimpleDateFormat analyticsDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
}
